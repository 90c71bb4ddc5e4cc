/*
 * Reads and writes the JSON result of BuildingActiveRentalsQuery. Data holds a nullable building,
 * and Building needs its __typename and an active_rentals array. Each array element is parsed
 * twice: first for its __typename, then, after a rewind, by the large rental card fragment
 * adapter, whose result becomes a property of Active_rental. Reading matches keys by name, so
 * their order in the JSON does not matter. Writing always follows RESPONSE_NAMES order.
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

import com.galvedex.android.streeteasy.legacy.graphql.BuildingActiveRentalsQuery
import com.galvedex.android.streeteasy.legacy.graphql.fragment.LargeRentalCardFragmentImpl_ResponseAdapter

public object BuildingActiveRentalsQuery_ResponseAdapter {
  public object Data : Adapter<BuildingActiveRentalsQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("building")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BuildingActiveRentalsQuery.Data {
      var building: BuildingActiveRentalsQuery.Building? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // For a JSON null building, nullable() returns null without entering the object.
          // Otherwise obj() opens and closes the object around Building.fromJson.
          0 -> building = Building.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return BuildingActiveRentalsQuery.Data(
        building = building
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: BuildingActiveRentalsQuery.Data,
    ) {

      writer.name("building")
      Building.obj().nullable().toJson(writer, customScalarAdapters, value.building)
    }
  }

  public object Building : Adapter<BuildingActiveRentalsQuery.Building> {
    /**
     * The when branches below depend on these positions: "__typename" is 0 and "active_rentals" is
     * 1.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "active_rentals")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BuildingActiveRentalsQuery.Building {
      var __typename: String? = null
      var active_rentals: List<BuildingActiveRentalsQuery.Active_rental>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // Buffered element objects are what make the later rewind in Active_rental possible.
          1 -> active_rentals = Active_rental.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A missing key leaves its variable null, and the !! throws NullPointerException. If a key
      // appears twice, the later value wins, because the variable is simply reassigned.
      return BuildingActiveRentalsQuery.Building(
        __typename = __typename!!,
        active_rentals = active_rentals!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: BuildingActiveRentalsQuery.Building,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("active_rentals")
      Active_rental.obj(true).list().toJson(writer, customScalarAdapters, value.active_rentals)
    }
  }

  public object Active_rental : Adapter<BuildingActiveRentalsQuery.Active_rental> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BuildingActiveRentalsQuery.Active_rental {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The loop above consumed the object up to its end. Rewinding lets the fragment adapter read
      // every key of the same element from the start.
      reader.rewind()
      val largeRentalCardFragment = LargeRentalCardFragmentImpl_ResponseAdapter.LargeRentalCardFragment.fromJson(reader, customScalarAdapters)

      return BuildingActiveRentalsQuery.Active_rental(
        __typename = __typename!!,
        largeRentalCardFragment = largeRentalCardFragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: BuildingActiveRentalsQuery.Active_rental,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // No name call comes before this, because the fragment writes its own fields directly into
      // the current element object.
      LargeRentalCardFragmentImpl_ResponseAdapter.LargeRentalCardFragment.toJson(writer, customScalarAdapters, value.largeRentalCardFragment)
    }
  }
}
