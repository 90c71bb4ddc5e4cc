/*
 * Writes the single sale_id variable of AgentSpotlightQuery as a name/value pair, and refuses to
 * read variables back from JSON.
 */
package com.galvedex.android.streeteasy.legacy.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

import com.galvedex.android.streeteasy.legacy.graphql.AgentSpotlightQuery

public object AgentSpotlightQuery_VariablesAdapter : Adapter<AgentSpotlightQuery> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      AgentSpotlightQuery {
    // Reading variables is rejected outright: error() throws IllegalStateException with this
    // message.
    error("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AgentSpotlightQuery,
  ) {
    writer.name("sale_id")
    // StringAdapter writes sale_id as a JSON string; the key is emitted first, as JsonWriter
    // expects inside an object.
    StringAdapter.toJson(writer, customScalarAdapters, value.sale_id)
  }
}
