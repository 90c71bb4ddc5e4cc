/*
 * Converts the response of UpdateTopicRoundupsMutation between JSON and its Data model, which
 * holds one optional Boolean, update_topic_roundups.
 */
package com.galvedex.android.streeteasy.legacy.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

import com.galvedex.android.streeteasy.legacy.graphql.UpdateTopicRoundupsMutation

public object UpdateTopicRoundupsMutation_ResponseAdapter {
  public object Data : Adapter<UpdateTopicRoundupsMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("update_topic_roundups")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdateTopicRoundupsMutation.Data {
      var update_topic_roundups: Boolean? = null

      // Fields are matched by name, so their order in the JSON does not matter; as soon as
      // selectName gives anything other than 0, the loop stops.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // NullableBooleanAdapter maps JSON null to null. If the field never appears, the value
          // also stays null, so the result can't tell a missing field from a null one.
          0 -> update_topic_roundups = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return UpdateTopicRoundupsMutation.Data(
        update_topic_roundups = update_topic_roundups
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UpdateTopicRoundupsMutation.Data,
    ) {

      writer.name("update_topic_roundups")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.update_topic_roundups)
    }
  }
}
