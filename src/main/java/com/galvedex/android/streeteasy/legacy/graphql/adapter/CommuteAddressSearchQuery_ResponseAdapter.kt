/*
 * Converts the JSON response of the address search query to and from Kotlin objects. Data holds an
 * optional list of results; each result holds a required building, each building a required
 * address, and each address its city, coordinates and pretty_address. Reading descends from Data
 * to Search_building_address, Building and Address through obj() wrappers, collecting keys into
 * nullable locals in any order and checking the required ones with !! once the object ends.
 * Writing walks the same chain and emits keys in RESPONSE_NAMES order. None of these types carries
 * a fragment, so no rewind or buffering is involved.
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

import com.galvedex.android.streeteasy.legacy.graphql.CommuteAddressSearchQuery
import com.galvedex.android.streeteasy.legacy.graphql.type.BigDecimal

public object CommuteAddressSearchQuery_ResponseAdapter {
  public object Data : Adapter<CommuteAddressSearchQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("search_building_addresses")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CommuteAddressSearchQuery.Data {
      var search_building_addresses: List<CommuteAddressSearchQuery.Search_building_address>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // list().nullable() lets the whole list be JSON null, which gives a null
          // search_building_addresses, but each element must be an object. An empty array gives an
          // empty list.
          0 -> search_building_addresses = Search_building_address.obj().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // There is no !! here, so a missing key and a JSON null both leave search_building_addresses
      // null.
      return CommuteAddressSearchQuery.Data(
        search_building_addresses = search_building_addresses
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CommuteAddressSearchQuery.Data,
    ) {

      writer.name("search_building_addresses")
      Search_building_address.obj().list().nullable().toJson(writer, customScalarAdapters, value.search_building_addresses)
    }
  }

  public object Search_building_address : Adapter<CommuteAddressSearchQuery.Search_building_address> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "building")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CommuteAddressSearchQuery.Search_building_address {
      var __typename: String? = null
      var building: CommuteAddressSearchQuery.Building? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // building has no nullable(), so the key must hold an object; if the key is missing, the
          // parse fails at building!! below.
          1 -> building = Building.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return CommuteAddressSearchQuery.Search_building_address(
        __typename = __typename!!,
        building = building!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CommuteAddressSearchQuery.Search_building_address,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("building")
      Building.obj().toJson(writer, customScalarAdapters, value.building)
    }
  }

  public object Building : Adapter<CommuteAddressSearchQuery.Building> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "address")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CommuteAddressSearchQuery.Building {
      var __typename: String? = null
      var address: CommuteAddressSearchQuery.Address? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // address follows the same rule: it must be an object, and a missing key fails at
          // address!!.
          1 -> address = Address.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return CommuteAddressSearchQuery.Building(
        __typename = __typename!!,
        address = address!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CommuteAddressSearchQuery.Building,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("address")
      Address.obj().toJson(writer, customScalarAdapters, value.address)
    }
  }

  public object Address : Adapter<CommuteAddressSearchQuery.Address> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "city", "latitude", "longitude", "pretty_address")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CommuteAddressSearchQuery.Address {
      var __typename: String? = null
      var city: String? = null
      var latitude: Double? = null
      var longitude: Double? = null
      var pretty_address: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> city = StringAdapter.fromJson(reader, customScalarAdapters)
          // Coordinates go through the adapter registered for the BigDecimal scalar, typed as
          // Double, and either may be null. city and pretty_address are required strings.
          2 -> latitude = customScalarAdapters.responseAdapterFor<Double>(BigDecimal.type).nullable().fromJson(reader, customScalarAdapters)
          3 -> longitude = customScalarAdapters.responseAdapterFor<Double>(BigDecimal.type).nullable().fromJson(reader, customScalarAdapters)
          4 -> pretty_address = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Example: {"__typename":"A","city":"c","pretty_address":"p"} with no latitude or longitude
      // yields an Address with null coordinates. The same object without "city" fails at city!!.
      return CommuteAddressSearchQuery.Address(
        __typename = __typename!!,
        city = city!!,
        latitude = latitude,
        longitude = longitude,
        pretty_address = pretty_address!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CommuteAddressSearchQuery.Address,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("city")
      StringAdapter.toJson(writer, customScalarAdapters, value.city)

      // A null latitude or longitude is written as JSON null through nullable(), so the key is
      // still present in the output.
      writer.name("latitude")
      customScalarAdapters.responseAdapterFor<Double>(BigDecimal.type).nullable().toJson(writer, customScalarAdapters, value.latitude)

      writer.name("longitude")
      customScalarAdapters.responseAdapterFor<Double>(BigDecimal.type).nullable().toJson(writer, customScalarAdapters, value.longitude)

      writer.name("pretty_address")
      StringAdapter.toJson(writer, customScalarAdapters, value.pretty_address)
    }
  }
}
