/*
 * Converts the RentalBuildingQuery response between JSON and its models, with adapters nested in
 * order. Data reads rental, Rental reads __typename and building, and Building reads __typename
 * before handing the same object to BuildingFactsFragmentImpl_ResponseAdapter. Each fromJson fills
 * local nullable variables while selectName returns a handled index. It then requires every listed
 * field to be present before building the model. Each toJson writes the same names back in list
 * order.
 */
package com.galvedex.android.streeteasy.legacy.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.checkFieldNotMissing
import com.apollographql.apollo3.api.obj

import com.galvedex.android.streeteasy.legacy.graphql.RentalBuildingQuery
import com.galvedex.android.streeteasy.legacy.graphql.fragment.BuildingFactsFragment
import com.galvedex.android.streeteasy.legacy.graphql.fragment.BuildingFactsFragmentImpl_ResponseAdapter

// Type

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object RentalBuildingQuery_ResponseAdapter {

  // Type

  object Data: Adapter<RentalBuildingQuery.Data> {
    /**
     * Positions in this list are the indexes selectName returns, so index 0 matches the rental
     * branch below.
     */
    val RESPONSE_NAMES = listOf("rental")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RentalBuildingQuery.Data {
      var rental: RentalBuildingQuery.Rental? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(false) makes Rental open and close the nested JSON object itself, without
          // buffering it.
          0 -> rental = Rental.obj(false).fromJson(reader, customScalarAdapters)

          else -> break
        }
      }
      // Throws when rental never appeared, so the !! that follows cannot fail.
      checkFieldNotMissing(rental, "rental")

      return RentalBuildingQuery.Data(
        rental = rental!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RentalBuildingQuery.Data) {
      writer.name("rental")
      Rental.obj(false).toJson(writer, customScalarAdapters, value.rental)

    }
  }

  // Type

  object Rental: Adapter<RentalBuildingQuery.Rental> {
    /**
     * Order matters: 0 is __typename and 1 is building in the when below, so reordering this list
     * would swap the branches.
     */
    val RESPONSE_NAMES = listOf("__typename", "building")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RentalBuildingQuery.Rental {
      var __typename: String? = null
      var building: RentalBuildingQuery.Building? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)

          // obj(true) buffers the building object because Building.fromJson rewinds the reader to
          // read the same object a second time for its fragment.
          1 -> building = Building.obj(true).fromJson(reader, customScalarAdapters)

          else -> break
        }
      }
      checkFieldNotMissing(__typename, "__typename")
      checkFieldNotMissing(building, "building")

      return RentalBuildingQuery.Rental(
        __typename = __typename!!,
        building = building!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RentalBuildingQuery.Rental) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("building")
      Building.obj(true).toJson(writer, customScalarAdapters, value.building)

    }
  }

  // Type

  object Building: Adapter<RentalBuildingQuery.Building> {
    /**
     * Only __typename is matched here; the fragment's fields are read in the second pass after the
     * rewind.
     */
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RentalBuildingQuery.Building {
      var __typename: String? = null

      var buildingFactsFragment: BuildingFactsFragment? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)

          else -> break
        }
      }

      // The fragment is read from the start of the same object
      reader.rewind()

      // The result is stored as nullable and, unlike __typename, is not checked for presence.
      buildingFactsFragment = BuildingFactsFragmentImpl_ResponseAdapter.BuildingFactsFragment.fromJson(reader, customScalarAdapters)

      checkFieldNotMissing(__typename, "__typename")

      return RentalBuildingQuery.Building(
        __typename = __typename!!,
        buildingFactsFragment = buildingFactsFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RentalBuildingQuery.Building) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No writer.name comes before this call, so the fragment's fields are written flat into the
      // same building object, after __typename.
      BuildingFactsFragmentImpl_ResponseAdapter.BuildingFactsFragment.toJson(writer, customScalarAdapters, value.buildingFactsFragment)
    }
  }
}
