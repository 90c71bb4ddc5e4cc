/*
 * Converts CommunityBuildingsQuery responses between JSON and Kotlin. Data reads an optional array
 * of buildings. Each building keeps its __typename, and the PartialBuildingFragment adapter builds
 * the rest from the same JSON object. Data wraps Building in obj(true) so that each element is
 * buffered and Building can rewind and read it twice.
 */
package com.galvedex.android.streeteasy.legacy.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

import com.galvedex.android.streeteasy.legacy.graphql.CommunityBuildingsQuery
import com.galvedex.android.streeteasy.legacy.graphql.fragment.PartialBuildingFragmentImpl_ResponseAdapter

public object CommunityBuildingsQuery_ResponseAdapter {
  public object Data : Adapter<CommunityBuildingsQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("buildings")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CommunityBuildingsQuery.Data {
      var buildings: List<CommunityBuildingsQuery.Building>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The array may be null, which leaves buildings null. Its elements must be objects, and
          // obj(true) buffers each one for the rewind in Building.fromJson.
          0 -> buildings = Building.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return CommunityBuildingsQuery.Data(
        buildings = buildings
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CommunityBuildingsQuery.Data,
    ) {

      writer.name("buildings")
      Building.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.buildings)
    }
  }

  public object Building : Adapter<CommunityBuildingsQuery.Building> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CommunityBuildingsQuery.Building {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Only __typename is matched in this pass; the fragment adapter reads the building again
          // afterwards.
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Goes back to the start of this building object so the fragment adapter reads all its keys,
      // __typename included. This needs the buffering set up by obj(true) in Data.
      reader.rewind()
      val partialBuildingFragment = PartialBuildingFragmentImpl_ResponseAdapter.PartialBuildingFragment.fromJson(reader, customScalarAdapters)

      // A building without __typename throws at the !!.
      return CommunityBuildingsQuery.Building(
        __typename = __typename!!,
        partialBuildingFragment = partialBuildingFragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CommunityBuildingsQuery.Building,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment adapter writes its part after __typename, with no key of its own.
      PartialBuildingFragmentImpl_ResponseAdapter.PartialBuildingFragment.toJson(writer, customScalarAdapters, value.partialBuildingFragment)
    }
  }
}
