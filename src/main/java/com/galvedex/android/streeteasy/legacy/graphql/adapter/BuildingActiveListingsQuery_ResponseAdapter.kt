/*
 * Converts the JSON result of BuildingActiveListingsQuery into its model and back. Data reads the
 * optional building object. Building reads its __typename and two lists. Each list element is read
 * by Active_sale or Active_rental, which take the __typename and then hand the same object to a
 * card fragment adapter. Every fromJson walks the current object with selectName, which matches
 * keys against RESPONSE_NAMES in any order, and stops when the object ends. Every toJson writes
 * its keys in RESPONSE_NAMES order. The obj() wrapper opens the object before each nested fromJson
 * runs.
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

import com.galvedex.android.streeteasy.legacy.graphql.BuildingActiveListingsQuery
import com.galvedex.android.streeteasy.legacy.graphql.fragment.LargeRentalCardFragmentImpl_ResponseAdapter
import com.galvedex.android.streeteasy.legacy.graphql.fragment.LargeSaleCardFragmentImpl_ResponseAdapter

public object BuildingActiveListingsQuery_ResponseAdapter {
  public object Data : Adapter<BuildingActiveListingsQuery.Data> {
    /**
     * Positions in this list are the numbers the when branches below match on. Reordering it
     * without reordering the branches would put values into the wrong variables.
     */
    public val RESPONSE_NAMES: List<String> = listOf("building")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BuildingActiveListingsQuery.Data {
      // Stays null when the key is missing or its JSON value is null. Data accepts that, because
      // building is nullable.
      var building: BuildingActiveListingsQuery.Building? = null

      while (true) {
        // selectName skips keys that are not in RESPONSE_NAMES and returns -1 once the object has
        // no more keys, which the else branch turns into the loop exit.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> building = Building.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return BuildingActiveListingsQuery.Data(
        building = building
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: BuildingActiveListingsQuery.Data,
    ) {

      writer.name("building")
      Building.obj().nullable().toJson(writer, customScalarAdapters, value.building)
    }
  }

  public object Building : Adapter<BuildingActiveListingsQuery.Building> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "active_sales", "active_rentals")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BuildingActiveListingsQuery.Building {
      var __typename: String? = null
      var active_sales: List<BuildingActiveListingsQuery.Active_sale>? = null
      var active_rentals: List<BuildingActiveListingsQuery.Active_rental>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers each list element so the element adapter can rewind and re-read it
          // for its fragment. A plain obj() would hand over a reader that cannot rewind.
          1 -> active_sales = Active_sale.obj(true).list().fromJson(reader, customScalarAdapters)
          2 -> active_rentals = Active_rental.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A missing __typename, active_sales or active_rentals key fails here with
      // NullPointerException instead of producing a partial Building. An empty JSON array still
      // passes and gives an empty list.
      return BuildingActiveListingsQuery.Building(
        __typename = __typename!!,
        active_sales = active_sales!!,
        active_rentals = active_rentals!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: BuildingActiveListingsQuery.Building,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("active_sales")
      Active_sale.obj(true).list().toJson(writer, customScalarAdapters, value.active_sales)

      writer.name("active_rentals")
      Active_rental.obj(true).list().toJson(writer, customScalarAdapters, value.active_rentals)
    }
  }

  public object Active_rental : Adapter<BuildingActiveListingsQuery.Active_rental> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BuildingActiveListingsQuery.Active_rental {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Returns the reader to the start of this element's object, so the fragment adapter sees
      // every key, including those the loop above skipped.
      reader.rewind()
      val largeRentalCardFragment = LargeRentalCardFragmentImpl_ResponseAdapter.LargeRentalCardFragment.fromJson(reader, customScalarAdapters)

      return BuildingActiveListingsQuery.Active_rental(
        __typename = __typename!!,
        largeRentalCardFragment = largeRentalCardFragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: BuildingActiveListingsQuery.Active_rental,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Writes the fragment's fields into the same JSON object right after __typename. The output
      // is one flat object rather than a nested fragment key.
      LargeRentalCardFragmentImpl_ResponseAdapter.LargeRentalCardFragment.toJson(writer, customScalarAdapters, value.largeRentalCardFragment)
    }
  }

  public object Active_sale : Adapter<BuildingActiveListingsQuery.Active_sale> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BuildingActiveListingsQuery.Active_sale {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      reader.rewind()
      // Same rewind-and-reparse step as for rentals, here using the sale card fragment adapter.
      val largeSaleCardFragment = LargeSaleCardFragmentImpl_ResponseAdapter.LargeSaleCardFragment.fromJson(reader, customScalarAdapters)

      return BuildingActiveListingsQuery.Active_sale(
        __typename = __typename!!,
        largeSaleCardFragment = largeSaleCardFragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: BuildingActiveListingsQuery.Active_sale,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      LargeSaleCardFragmentImpl_ResponseAdapter.LargeSaleCardFragment.toJson(writer, customScalarAdapters, value.largeSaleCardFragment)
    }
  }
}
