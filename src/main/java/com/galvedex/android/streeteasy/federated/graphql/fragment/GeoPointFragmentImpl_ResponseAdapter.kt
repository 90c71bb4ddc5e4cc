/*
 * Parses and writes the geo point fragment, a typename and two optional coordinates. Reading
 * collects each known key into a local and builds the model once the keys run out; writing emits
 * the same three keys in a fixed order.
 */
package com.galvedex.android.streeteasy.federated.graphql.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object GeoPointFragmentImpl_ResponseAdapter {
  public object GeoPointFragment : Adapter<com.galvedex.android.streeteasy.federated.graphql.fragment.GeoPointFragment> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "latitude", "longitude")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.streeteasy.federated.graphql.fragment.GeoPointFragment {
      var __typename: String? = null
      var latitude: Double? = null
      var longitude: Double? = null

      // Only the typename is required; an absent or null latitude or longitude stays null, so a
      // point with one missing coordinate still parses.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> latitude = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          2 -> longitude = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.streeteasy.federated.graphql.fragment.GeoPointFragment(
        __typename = __typename!!,
        latitude = latitude,
        longitude = longitude
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.streeteasy.federated.graphql.fragment.GeoPointFragment,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Null coordinates are written as JSON null rather than omitted, so the output always has
      // all three keys.
      writer.name("latitude")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.latitude)

      writer.name("longitude")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.longitude)
    }
  }
}
