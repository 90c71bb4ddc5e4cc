/*
 * Parses and writes NearbySubwayFragment for the Apollo runtime with the same pattern as the
 * school adapter. fromJson fills four nullable locals from matching keys and then demands every
 * one of them. toJson emits the four keys in RESPONSE_NAMES order.
 */
package com.galvedex.android.streeteasy.legacy.graphql.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list

public object NearbySubwayFragmentImpl_ResponseAdapter {
  public object NearbySubwayFragment : Adapter<com.galvedex.android.streeteasy.legacy.graphql.fragment.NearbySubwayFragment> {
    /**
     * Index i here is when branch i in fromJson; for example "station_name" is 3 and lands in the
     * station_name local.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "distance", "routes", "station_name")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.streeteasy.legacy.graphql.fragment.NearbySubwayFragment {
      var __typename: String? = null
      var distance: Double? = null
      var routes: List<String>? = null
      var station_name: String? = null

      while (true) {
        // Any result outside 0..3 stops the loop, so reading ends once selectName stops returning
        // one of these indices.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // DoubleAdapter reads a JSON number, so an integer such as 2 in the response becomes 2.0
          // here.
          1 -> distance = DoubleAdapter.fromJson(reader, customScalarAdapters)
          2 -> routes = StringAdapter.list().fromJson(reader, customScalarAdapters)
          3 -> station_name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Every field is non-null in the data class, so a missing key makes the matching !! throw
      // NullPointerException.
      return com.galvedex.android.streeteasy.legacy.graphql.fragment.NearbySubwayFragment(
        __typename = __typename!!,
        distance = distance!!,
        routes = routes!!,
        station_name = station_name!!
      )
    }

    /**
     * Writes only name/value pairs with no beginObject or endObject, so the caller must already
     * have opened the enclosing JSON object.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.streeteasy.legacy.graphql.fragment.NearbySubwayFragment,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("distance")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.distance)

      writer.name("routes")
      StringAdapter.list().toJson(writer, customScalarAdapters, value.routes)

      writer.name("station_name")
      StringAdapter.toJson(writer, customScalarAdapters, value.station_name)
    }
  }
}
