/*
 * Reads and writes the Data result of UnsubscribeFromMediumMutation, whose only field is a
 * nullable String under unsubscribe_from_medium.
 */
package com.galvedex.android.streeteasy.legacy.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

import com.galvedex.android.streeteasy.legacy.graphql.UnsubscribeFromMediumMutation

public object UnsubscribeFromMediumMutation_ResponseAdapter {
  public object Data : Adapter<UnsubscribeFromMediumMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("unsubscribe_from_medium")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UnsubscribeFromMediumMutation.Data {
      var unsubscribe_from_medium: String? = null

      // The loop ends once selectName stops matching. If the key never appears, the field stays
      // null and no error is raised.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> unsubscribe_from_medium = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return UnsubscribeFromMediumMutation.Data(
        unsubscribe_from_medium = unsubscribe_from_medium
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UnsubscribeFromMediumMutation.Data,
    ) {

      // The key is always written, and a null value is written as a JSON null.
      writer.name("unsubscribe_from_medium")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.unsubscribe_from_medium)
    }
  }
}
