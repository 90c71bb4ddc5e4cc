/*
 * Converts ListingBuildingDetailsFragment to and from Apollo JSON. The outer adapter reads
 * __typename and geoCenter, and passes geoCenter to the GeoCenter adapter through a buffered,
 * nullable object wrapper. GeoCenter reads its own __typename, then rewinds to the start of the
 * same object so the GeoPointFragment adapter can read its fields from that one object. Buffering
 * is what makes the rewind possible. Writing mirrors this: the fragment's fields go inline into
 * the geoCenter object.
 */
package com.galvedex.android.streeteasy.federated.graphql.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

public object ListingBuildingDetailsFragmentImpl_ResponseAdapter {
  public object ListingBuildingDetailsFragment : Adapter<com.galvedex.android.streeteasy.federated.graphql.fragment.ListingBuildingDetailsFragment> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "geoCenter")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.streeteasy.federated.graphql.fragment.ListingBuildingDetailsFragment {
      var __typename: String? = null
      var geoCenter: com.galvedex.android.streeteasy.federated.graphql.fragment.ListingBuildingDetailsFragment.GeoCenter? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the whole geoCenter object so the rewind in GeoCenter.fromJson
          // works, and nullable() turns a JSON null into a null geoCenter.
          1 -> geoCenter = GeoCenter.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // If __typename never arrived, the !! throws a NullPointerException; an absent geoCenter key
      // just leaves geoCenter null.
      return com.galvedex.android.streeteasy.federated.graphql.fragment.ListingBuildingDetailsFragment(
        __typename = __typename!!,
        geoCenter = geoCenter
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.streeteasy.federated.graphql.fragment.ListingBuildingDetailsFragment,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("geoCenter")
      GeoCenter.obj(true).nullable().toJson(writer, customScalarAdapters, value.geoCenter)
    }
  }

  public object GeoCenter : Adapter<com.galvedex.android.streeteasy.federated.graphql.fragment.ListingBuildingDetailsFragment.GeoCenter> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.streeteasy.federated.graphql.fragment.ListingBuildingDetailsFragment.GeoCenter {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The loop above has already consumed this object's keys. Rewinding returns to the first
      // key, so the GeoPointFragment adapter scans every key again and picks out its own.
      reader.rewind()
      val geoPointFragment = GeoPointFragmentImpl_ResponseAdapter.GeoPointFragment.fromJson(reader, customScalarAdapters)

      return com.galvedex.android.streeteasy.federated.graphql.fragment.ListingBuildingDetailsFragment.GeoCenter(
        __typename = __typename!!,
        geoPointFragment = geoPointFragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.streeteasy.federated.graphql.fragment.ListingBuildingDetailsFragment.GeoCenter,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // No name is written first, so the fragment's fields land directly in the object already
      // being written, next to __typename.
      GeoPointFragmentImpl_ResponseAdapter.GeoPointFragment.toJson(writer, customScalarAdapters, value.geoPointFragment)
    }
  }
}
