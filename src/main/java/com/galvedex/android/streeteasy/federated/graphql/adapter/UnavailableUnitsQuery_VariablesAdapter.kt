/*
 * Writes UnavailableUnitsQuery's single variable, the String "id", into the caller's variables
 * object, and rejects reading variables back.
 */
package com.galvedex.android.streeteasy.federated.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

import com.galvedex.android.streeteasy.federated.graphql.UnavailableUnitsQuery

public object UnavailableUnitsQuery_VariablesAdapter : Adapter<UnavailableUnitsQuery> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UnavailableUnitsQuery {
    // Variables are only sent, never parsed, so this always throws IllegalStateException.
    error("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UnavailableUnitsQuery,
  ) {
    writer.name("id")
    // StringAdapter writes value.id as a JSON string.
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
  }
}
