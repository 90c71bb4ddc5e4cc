/*
 * Turns the JSON response of the save mutation into SaveMutation.Data and back. Data.fromJson
 * reads the "save" field and hands its object to Save, which fills __typename and result. toJson
 * walks the same path in reverse, writing Data's key first and then Save's two fields. Each nested
 * adapter is wrapped with obj() so that it handles the braces of its own JSON object.
 */
package com.galvedex.android.streeteasy.legacy.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import com.galvedex.android.streeteasy.legacy.graphql.SaveMutation

object SaveMutation_ResponseAdapter {
  object Data : Adapter<SaveMutation.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SaveMutation.Data {
      var _save: SaveMutation.Save? = null
      while (true) {
        // selectName gives the position of the field in RESPONSE_NAMES, so index 0 means "save";
        // any other result ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _save =
              Save.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A response without "save" fails through the !! check instead of yielding a Data with a
      // null payload.
      return SaveMutation.Data(
        save = _save!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SaveMutation.Data,
    ) {
      writer.name("save")
      Save.obj().toJson(writer, customScalarAdapters, value.save)
    }

    /**
     * Order matters, because fromJson matches the when branches against these positions.
     */
    val RESPONSE_NAMES: List<String> = listOf("save")
  }

  object Save : Adapter<SaveMutation.Save> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SaveMutation.Save {
      var __typename: String? = null
      var result: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> result = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both fields are required: a missing __typename or result throws at the !! instead of
      // building a partial Save.
      return SaveMutation.Save(
        __typename = __typename!!,
        result = result!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SaveMutation.Save,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("result")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.result)
    }

    /**
     * Positions 0 and 1 here select the __typename and result branches in fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "result")
  }
}
