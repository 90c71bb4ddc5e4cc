/*
 * Writes the single homeClaimPropertyId variable of HomeClaimValuationQuery as a JSON string.
 * Reading variables back is refused.
 */
package com.galvedex.android.streeteasy.legacy.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

import com.galvedex.android.streeteasy.legacy.graphql.HomeClaimValuationQuery

public object HomeClaimValuationQuery_VariablesAdapter : Adapter<HomeClaimValuationQuery> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      HomeClaimValuationQuery {
    // Always throws IllegalStateException through error().
    error("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: HomeClaimValuationQuery,
  ) {
    // The key is written exactly as homeClaimPropertyId. Renaming it changes the variable name
    // that is sent, and StringAdapter requires a non-null id.
    writer.name("homeClaimPropertyId")
    StringAdapter.toJson(writer, customScalarAdapters, value.homeClaimPropertyId)
  }
}
