/*
 * Maps the single boolean toggle_rello field of the ToggleRelloMutation response to
 * ToggleRelloMutation.Data and writes it back. The value is a plain Boolean rather than an object,
 * so BooleanAdapter reads it directly with no obj() wrapper.
 */
package com.galvedex.android.streeteasy.legacy.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

import com.galvedex.android.streeteasy.legacy.graphql.ToggleRelloMutation

object ToggleRelloMutation_ResponseAdapter {
  object Data : Adapter<ToggleRelloMutation.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ToggleRelloMutation.Data {
      var _toggle_rello: Boolean? = null
      while (true) {
        // Index 0 is "toggle_rello" in RESPONSE_NAMES. If the same name is read a second time,
        // that value simply overwrites the earlier one.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _toggle_rello = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Fails through the !! check when "toggle_rello" is absent, so callers never see a null
      // result.
      return ToggleRelloMutation.Data(
        toggle_rello = _toggle_rello!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ToggleRelloMutation.Data,
    ) {
      writer.name("toggle_rello")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.toggle_rello)
    }

    val RESPONSE_NAMES: List<String> = listOf("toggle_rello")
  }
}
