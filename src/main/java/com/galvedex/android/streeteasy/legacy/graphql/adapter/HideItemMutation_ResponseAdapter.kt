/*
 * Converts the JSON result of HideItemMutation to and from its model. Data reads one key,
 * hide_item, as a nullable Boolean, and toJson writes it back under the same name.
 */
package com.galvedex.android.streeteasy.legacy.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

import com.galvedex.android.streeteasy.legacy.graphql.HideItemMutation

public object HideItemMutation_ResponseAdapter {
  public object Data : Adapter<HideItemMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("hide_item")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        HideItemMutation.Data {
      // There is no !! when the model is built. hide_item stays null when the key is absent or
      // explicitly null, so those two cases look the same to callers.
      var hide_item: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> hide_item = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return HideItemMutation.Data(
        hide_item = hide_item
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: HideItemMutation.Data,
    ) {

      writer.name("hide_item")
      // NullableBooleanAdapter writes a JSON null when hide_item is null, so the key is always
      // present in the output.
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.hide_item)
    }
  }
}
