/*
 * Converts a transit station object between JSON and TransitStationFragment for the Apollo
 * runtime. fromJson reads the fields in any order into locals and builds the value at the end.
 * toJson writes the four fields back in a fixed order. Neither method opens or closes the JSON
 * object, so the caller must already have the reader or writer positioned inside it.
 */
package com.galvedex.android.streeteasy.federated.graphql.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list

public object TransitStationFragmentImpl_ResponseAdapter {
  public object TransitStationFragment : Adapter<com.galvedex.android.streeteasy.federated.graphql.fragment.TransitStationFragment> {
    /**
     * Order matters: selectName returns a position in this list, and the when branches in fromJson
     * map positions 0 to 3 to fields.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "name", "distance", "routes")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.streeteasy.federated.graphql.fragment.TransitStationFragment {
      var __typename: String? = null
      var name: String? = null
      var distance: Double? = null
      var routes: List<String>? = null

      // The loop ends at the first index outside 0..3. A key seen twice keeps its last value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> distance = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          3 -> routes = StringAdapter.list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // __typename and routes must have been read; if either is absent, the !! throws
      // NullPointerException, while a missing name or distance stays null.
      return com.galvedex.android.streeteasy.federated.graphql.fragment.TransitStationFragment(
        __typename = __typename!!,
        name = name,
        distance = distance,
        routes = routes!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.streeteasy.federated.graphql.fragment.TransitStationFragment,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("distance")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.distance)

      writer.name("routes")
      StringAdapter.list().toJson(writer, customScalarAdapters, value.routes)
    }
  }
}
