/*
 * Converts the nullable boolean result of the item-viewed mutation between JSON and
 * MarkItemAsViewedMutation.Data. fromJson collects the single field by name, and toJson writes it
 * back in the same shape.
 */
package com.galvedex.android.streeteasy.legacy.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

import com.galvedex.android.streeteasy.legacy.graphql.MarkItemAsViewedMutation

public object MarkItemAsViewedMutation_ResponseAdapter {
  public object Data : Adapter<MarkItemAsViewedMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("mark_item_as_viewed")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MarkItemAsViewedMutation.Data {
      var mark_item_as_viewed: Boolean? = null

      // Reads until selectName returns anything but 0. If mark_item_as_viewed never appears or is
      // JSON null, Data is built with null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> mark_item_as_viewed = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return MarkItemAsViewedMutation.Data(
        mark_item_as_viewed = mark_item_as_viewed
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MarkItemAsViewedMutation.Data,
    ) {

      // This method opens no object of its own, so the caller must already be inside the enclosing
      // JSON object when it calls toJson.
      writer.name("mark_item_as_viewed")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.mark_item_as_viewed)
    }
  }
}
