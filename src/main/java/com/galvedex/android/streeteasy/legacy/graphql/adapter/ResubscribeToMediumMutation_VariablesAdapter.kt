/*
 * Serializes the single medium variable of ResubscribeToMediumMutation by delegating to
 * ResubscribeMedium_ResponseAdapter; parsing variables back is refused with error().
 */
package com.galvedex.android.streeteasy.legacy.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

import com.galvedex.android.streeteasy.legacy.graphql.ResubscribeToMediumMutation
import com.galvedex.android.streeteasy.legacy.graphql.type.adapter.ResubscribeMedium_ResponseAdapter

public object ResubscribeToMediumMutation_VariablesAdapter : Adapter<ResubscribeToMediumMutation> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ResubscribeToMediumMutation {
    error("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ResubscribeToMediumMutation,
  ) {
    // Only a name/value pair is written, with no beginObject, so the caller must already have
    // opened the enclosing JSON object.
    writer.name("medium")
    ResubscribeMedium_ResponseAdapter.toJson(writer, customScalarAdapters, value.medium)
  }
}
