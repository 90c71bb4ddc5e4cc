/*
 * Reads and writes the Data result of UnhideItemMutation, whose only field is a nullable Boolean
 * under unhide_item.
 */
package com.galvedex.android.streeteasy.legacy.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

import com.galvedex.android.streeteasy.legacy.graphql.UnhideItemMutation

public object UnhideItemMutation_ResponseAdapter {
  public object Data : Adapter<UnhideItemMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("unhide_item")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UnhideItemMutation.Data {
      var unhide_item: Boolean? = null

      // The loop ends once selectName finds no more matching key. A missing unhide_item leaves the
      // field null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> unhide_item = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return UnhideItemMutation.Data(
        unhide_item = unhide_item
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UnhideItemMutation.Data,
    ) {

      // The key is always written, even when the result is null.
      writer.name("unhide_item")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.unhide_item)
    }
  }
}
