/*
 * Writes the single required "closing_id" variable of ClaimDealMutation as a JSON string; parsing
 * variables is not supported.
 */
package com.galvedex.android.streeteasy.legacy.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

import com.galvedex.android.streeteasy.legacy.graphql.ClaimDealMutation

public object ClaimDealMutation_VariablesAdapter : Adapter<ClaimDealMutation> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ClaimDealMutation {
    // Variables flow only outward from the client, so reading them throws IllegalStateException at
    // once.
    error("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ClaimDealMutation,
  ) {
    writer.name("closing_id")
    // StringAdapter expects a non-null string, so closing_id must always be set.
    StringAdapter.toJson(writer, customScalarAdapters, value.closing_id)
  }
}
