/*
 * Converts the response data of ResubscribeToMediumMutation between JSON and its Data object,
 * which holds one nullable Boolean. fromJson scans field names against RESPONSE_NAMES, and toJson
 * writes the same field back under the same name.
 */
package com.galvedex.android.streeteasy.legacy.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

import com.galvedex.android.streeteasy.legacy.graphql.ResubscribeToMediumMutation

public object ResubscribeToMediumMutation_ResponseAdapter {
  public object Data : Adapter<ResubscribeToMediumMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("resubscribe_to_medium")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ResubscribeToMediumMutation.Data {
      var resubscribe_to_medium: Boolean? = null

      // selectName returns the index of the current name in RESPONSE_NAMES, so 0 means
      // resubscribe_to_medium, and any other result ends the loop. If the field never appears the
      // value stays null, which is the same result the nullable adapter gives for an explicit JSON
      // null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> resubscribe_to_medium = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return ResubscribeToMediumMutation.Data(
        resubscribe_to_medium = resubscribe_to_medium
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ResubscribeToMediumMutation.Data,
    ) {

      writer.name("resubscribe_to_medium")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.resubscribe_to_medium)
    }
  }
}
