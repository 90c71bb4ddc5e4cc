/*
 * Converts the JSON response of IsBuildingHiddenQuery to and from its Data model. Data reads the
 * top-level building field and delegates the nested object to Building through obj(), which
 * handles its braces. Building reads __typename and the excluded_from_search_results flag in any
 * order, then requires both with !!. toJson writes them back in list order.
 */
package com.galvedex.android.streeteasy.legacy.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import com.galvedex.android.streeteasy.legacy.graphql.IsBuildingHiddenQuery

public object IsBuildingHiddenQuery_ResponseAdapter {
  public object Data : Adapter<IsBuildingHiddenQuery.Data> {
    /**
     * The index of building here (0) is what selectName returns for that field and what the single
     * when branch matches.
     */
    public val RESPONSE_NAMES: List<String> = listOf("building")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        IsBuildingHiddenQuery.Data {
      var _building: IsBuildingHiddenQuery.Building? = null


      // Stops as soon as selectName returns anything other than 0. A missing building leaves the
      // local null, so the !! below throws.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _building = Building.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return IsBuildingHiddenQuery.Data(
          building = _building!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: IsBuildingHiddenQuery.Data
    ) {
      writer.name("building")
      Building.obj().toJson(writer, customScalarAdapters, value.building)
    }
  }

  public object Building : Adapter<IsBuildingHiddenQuery.Building> {
    /**
     * Index 0 maps to __typename and index 1 to excluded_from_search_results in the branches
     * below.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "excluded_from_search_results")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        IsBuildingHiddenQuery.Building {
      var __typename: String? = null
      // Kept nullable while reading so that a missing flag can be told apart from false; the !!
      // check at construction then rejects the missing case.
      var excluded_from_search_results: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> excluded_from_search_results = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Both fields are required: a JSON null or an absent excluded_from_search_results throws
      // here rather than defaulting to false.
      return IsBuildingHiddenQuery.Building(
         __typename = __typename!!,
         excluded_from_search_results = excluded_from_search_results!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: IsBuildingHiddenQuery.Building
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The flag is written as a JSON boolean, matching BooleanAdapter on the read side.
      writer.name("excluded_from_search_results")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.excluded_from_search_results)
    }
  }
}
