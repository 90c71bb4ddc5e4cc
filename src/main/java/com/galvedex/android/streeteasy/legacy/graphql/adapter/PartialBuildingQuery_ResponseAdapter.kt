/*
 * Converts the JSON response of PartialBuildingQuery to and from its Kotlin model. Data reads the
 * optional building field and hands its object to Building. Building reads __typename, then
 * rewinds the buffered object so the PartialBuildingFragment adapter can parse the same fields a
 * second time. Writing mirrors this: Data writes the building key, and Building emits __typename
 * followed by the fragment's own fields inside that one object.
 */
package com.galvedex.android.streeteasy.legacy.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

import com.galvedex.android.streeteasy.legacy.graphql.PartialBuildingQuery
import com.galvedex.android.streeteasy.legacy.graphql.fragment.PartialBuildingFragmentImpl_ResponseAdapter

public object PartialBuildingQuery_ResponseAdapter {
  public object Data : Adapter<PartialBuildingQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("building")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PartialBuildingQuery.Data {
      var building: PartialBuildingQuery.Building? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the building object so Building can rewind it, and nullable() turns
          // a JSON null into a null building.
          0 -> building = Building.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return PartialBuildingQuery.Data(
        building = building
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PartialBuildingQuery.Data,
    ) {

      writer.name("building")
      Building.obj(true).nullable().toJson(writer, customScalarAdapters, value.building)
    }
  }

  public object Building : Adapter<PartialBuildingQuery.Building> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PartialBuildingQuery.Building {
      var __typename: String? = null

      while (true) {
        // selectName skips names not in RESPONSE_NAMES, so this loop ends only after consuming the
        // whole object.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The loop above has consumed every field, so without the rewind the fragment adapter would
      // start at the end of the object and see nothing.
      reader.rewind()
      val partialBuildingFragment = PartialBuildingFragmentImpl_ResponseAdapter.PartialBuildingFragment.fromJson(reader, customScalarAdapters)

      // __typename!! throws if the response object lacked __typename; the fragment model is stored
      // next to it.
      return PartialBuildingQuery.Building(
        __typename = __typename!!,
        partialBuildingFragment = partialBuildingFragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PartialBuildingQuery.Building,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment writes its fields into the same object as __typename rather than into a
      // nested one.
      PartialBuildingFragmentImpl_ResponseAdapter.PartialBuildingFragment.toJson(writer, customScalarAdapters, value.partialBuildingFragment)
    }
  }
}
