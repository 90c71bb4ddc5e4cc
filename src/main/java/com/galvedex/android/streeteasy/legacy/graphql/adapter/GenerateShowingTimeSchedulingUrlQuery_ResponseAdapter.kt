/*
 * Converts the JSON response of GenerateShowingTimeSchedulingUrlQuery to and from its Data model.
 * Data handles the single top-level field and delegates its nested object to
 * Generate_showing_time_scheduling_url, wrapped in obj() so that the braces are read and written
 * around it. The nested adapter collects __typename and url in any order and demands both with !!.
 * toJson emits __typename before url.
 */
package com.galvedex.android.streeteasy.legacy.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import com.galvedex.android.streeteasy.legacy.graphql.GenerateShowingTimeSchedulingUrlQuery

public object GenerateShowingTimeSchedulingUrlQuery_ResponseAdapter {
  public object Data : Adapter<GenerateShowingTimeSchedulingUrlQuery.Data> {
    /**
     * selectName returns the position of a matched name in this list; index 0 drives the only
     * branch in the loop below.
     */
    public val RESPONSE_NAMES: List<String> = listOf("generate_showing_time_scheduling_url")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GenerateShowingTimeSchedulingUrlQuery.Data {
      var _generate_showing_time_scheduling_url: GenerateShowingTimeSchedulingUrlQuery.Generate_showing_time_scheduling_url? = null


      // Runs until selectName reports no listed name; that result falls to else and ends the loop.
      // A duplicated field keeps its last value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _generate_showing_time_scheduling_url = Generate_showing_time_scheduling_url.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Absence of the field makes the !! check throw, so Data never holds a null here.
      return GenerateShowingTimeSchedulingUrlQuery.Data(
          generate_showing_time_scheduling_url = _generate_showing_time_scheduling_url!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GenerateShowingTimeSchedulingUrlQuery.Data
    ) {
      // The nested value is written as an object because obj() adds the braces that the inner
      // toJson leaves out.
      writer.name("generate_showing_time_scheduling_url")
      Generate_showing_time_scheduling_url.obj().toJson(writer, customScalarAdapters, value.generate_showing_time_scheduling_url)
    }
  }

  public object Generate_showing_time_scheduling_url : Adapter<GenerateShowingTimeSchedulingUrlQuery.Generate_showing_time_scheduling_url> {
    /**
     * The order here fixes the meaning of indices 0 and 1 in the when branches below.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "url")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GenerateShowingTimeSchedulingUrlQuery.Generate_showing_time_scheduling_url {
      var __typename: String? = null
      var url: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A response lacking __typename or url makes !! throw, so a partial scheduling-url object is
      // not returned.
      return GenerateShowingTimeSchedulingUrlQuery.Generate_showing_time_scheduling_url(
         __typename = __typename!!,
         url = url!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GenerateShowingTimeSchedulingUrlQuery.Generate_showing_time_scheduling_url
    ) {
      // Writes fields only, with no braces; the caller's obj() wrapper opens and closes the object
      // around them.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }
}
