/*
 * Serializes the single id variable of AgentTestimonialsQuery as a JSON string field, and rejects
 * any attempt to parse variables.
 */
package com.galvedex.android.streeteasy.legacy.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

import com.galvedex.android.streeteasy.legacy.graphql.AgentTestimonialsQuery

public object AgentTestimonialsQuery_VariablesAdapter : Adapter<AgentTestimonialsQuery> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      AgentTestimonialsQuery {
    // Parsing variables always fails here, with IllegalStateException from error().
    error("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AgentTestimonialsQuery,
  ) {
    writer.name("id")
    // The key is written before its value, and StringAdapter emits the id as a JSON string.
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
  }
}
