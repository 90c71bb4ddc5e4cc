/*
 * Converts the JSON response of GenerateShowingTimeListingConfigurationUrlQuery to and from its
 * Data model. Data.fromJson reads the top-level field and passes its nested object to
 * Generate_showing_time_listing_configuration_url through obj(), which opens and closes that JSON
 * object around the inner adapter. The inner adapter collects __typename and url. Both levels
 * gather nullable locals in a name-matching loop and then require every field with !!. toJson
 * writes the same fields back in a fixed order.
 */
package com.galvedex.android.streeteasy.legacy.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import com.galvedex.android.streeteasy.legacy.graphql.GenerateShowingTimeListingConfigurationUrlQuery

public object GenerateShowingTimeListingConfigurationUrlQuery_ResponseAdapter {
  public object Data : Adapter<GenerateShowingTimeListingConfigurationUrlQuery.Data> {
    /**
     * The position in this list is the index that selectName returns, so entry 0 must stay in step
     * with the 0 branch of the loop below.
     */
    public val RESPONSE_NAMES: List<String> = listOf("generate_showing_time_listing_configuration_url")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GenerateShowingTimeListingConfigurationUrlQuery.Data {
      var _generate_showing_time_listing_configuration_url:
          GenerateShowingTimeListingConfigurationUrlQuery.Generate_showing_time_listing_configuration_url?
          = null


      // Loops until selectName returns an index with no branch. Fields may arrive in any order,
      // and a repeated name overwrites the value read earlier.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _generate_showing_time_listing_configuration_url = Generate_showing_time_listing_configuration_url.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A response without this field throws through the !! check instead of yielding a half-built
      // Data.
      return GenerateShowingTimeListingConfigurationUrlQuery.Data(
          generate_showing_time_listing_configuration_url = _generate_showing_time_listing_configuration_url!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GenerateShowingTimeListingConfigurationUrlQuery.Data
    ) {
      // Only the name is written here; obj() emits the braces of the nested object around the
      // inner adapter's fields.
      writer.name("generate_showing_time_listing_configuration_url")
      Generate_showing_time_listing_configuration_url.obj().toJson(writer, customScalarAdapters, value.generate_showing_time_listing_configuration_url)
    }
  }

  public object Generate_showing_time_listing_configuration_url : Adapter<GenerateShowingTimeListingConfigurationUrlQuery.Generate_showing_time_listing_configuration_url> {
    /**
     * Indices 0 and 1 map to the __typename and url branches below, so reordering this list means
     * reordering those branches.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "url")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GenerateShowingTimeListingConfigurationUrlQuery.Generate_showing_time_listing_configuration_url {
      var __typename: String? = null
      var url: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // If either field is missing, !! throws instead of returning a partial object. For example,
      // {"url":"x"} with no __typename fails here.
      return GenerateShowingTimeListingConfigurationUrlQuery.Generate_showing_time_listing_configuration_url(
         __typename = __typename!!,
         url = url!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GenerateShowingTimeListingConfigurationUrlQuery.Generate_showing_time_listing_configuration_url
    ) {
      // Writes bare name/value pairs without opening an object; the obj() wrapper in Data.toJson
      // supplies the enclosing braces.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }
}
