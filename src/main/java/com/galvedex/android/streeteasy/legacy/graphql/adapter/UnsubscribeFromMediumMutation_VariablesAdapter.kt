/*
 * Writes the single medium variable of UnsubscribeFromMediumMutation as JSON. fromJson always
 * throws IllegalStateException, so reading it back is not supported.
 */
package com.galvedex.android.streeteasy.legacy.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

import com.galvedex.android.streeteasy.legacy.graphql.UnsubscribeFromMediumMutation
import com.galvedex.android.streeteasy.legacy.graphql.type.adapter.NotificationMedium_ResponseAdapter

public object UnsubscribeFromMediumMutation_VariablesAdapter : Adapter<UnsubscribeFromMediumMutation> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UnsubscribeFromMediumMutation {
    error("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UnsubscribeFromMediumMutation,
  ) {
    // medium is required and is written through NotificationMedium_ResponseAdapter.
    writer.name("medium")
    NotificationMedium_ResponseAdapter.toJson(writer, customScalarAdapters, value.medium)
  }
}
