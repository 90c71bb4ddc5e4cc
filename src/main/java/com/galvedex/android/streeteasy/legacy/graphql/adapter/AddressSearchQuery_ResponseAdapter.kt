/*
 * Converts the JSON reply of AddressSearchQuery into its Kotlin classes and back, with one adapter
 * per nested object. Data reads a nullable list of building results; each result holds a
 * Building_address and a list of Property entries, and each Property holds a Property_address.
 * Every fromJson walks the object's keys with selectName, stores each known value in a local, then
 * builds the class, while toJson writes the same keys in the same order. The readers never open or
 * close the JSON object themselves; the obj() wrapper around each one does that.
 */
package com.galvedex.android.streeteasy.legacy.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

import com.galvedex.android.streeteasy.legacy.graphql.AddressSearchQuery

public object AddressSearchQuery_ResponseAdapter {
  public object Data : Adapter<AddressSearchQuery.Data> {
    /**
     * selectName returns a position in this list, and the when branches below are keyed by that
     * position, so list order and branch numbers must change together.
     */
    public val RESPONSE_NAMES: List<String> = listOf("search_building_addresses_on_slp")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AddressSearchQuery.Data {
      var search_building_addresses_on_slp: List<AddressSearchQuery.Search_building_addresses_on_slp>? = null

      while (true) {
        // Any result not matching a branch, including the end of the object, ends the loop; a key
        // that never appears simply leaves its local null.
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() lets JSON null become a null list, list() reads the array element by
          // element, and obj() opens each element before Search_building_addresses_on_slp reads
          // its fields.
          0 -> search_building_addresses_on_slp = Search_building_addresses_on_slp.obj().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // There is no !! here, so a reply without this key, or with null, still gives Data with a
      // null list.
      return AddressSearchQuery.Data(
        search_building_addresses_on_slp = search_building_addresses_on_slp
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AddressSearchQuery.Data,
    ) {

      // Only the key and value are written; the enclosing object is opened by the obj() wrapper
      // that calls this method.
      writer.name("search_building_addresses_on_slp")
      Search_building_addresses_on_slp.obj().list().nullable().toJson(writer, customScalarAdapters, value.search_building_addresses_on_slp)
    }
  }

  public object Search_building_addresses_on_slp : Adapter<AddressSearchQuery.Search_building_addresses_on_slp> {
    /**
     * Four keys: index 0 is __typename and index 3 is properties, matching the branches in
     * fromJson.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "building_address", "properties")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AddressSearchQuery.Search_building_addresses_on_slp {
      var __typename: String? = null
      var id: String? = null
      var building_address: AddressSearchQuery.Building_address? = null
      var properties: List<AddressSearchQuery.Property>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> building_address = Building_address.obj().fromJson(reader, customScalarAdapters)
          // There is no nullable() wrapper here, unlike the top-level list; if properties is
          // missing, the !! below throws, while an empty array yields an empty list.
          3 -> properties = Property.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Each !! throws NullPointerException when its key was missing, so a partial result fails
      // the whole parse instead of giving a half-filled object.
      return AddressSearchQuery.Search_building_addresses_on_slp(
        __typename = __typename!!,
        id = id!!,
        building_address = building_address!!,
        properties = properties!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AddressSearchQuery.Search_building_addresses_on_slp,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("building_address")
      Building_address.obj().toJson(writer, customScalarAdapters, value.building_address)

      writer.name("properties")
      // Writes the list as a JSON array with each Property as an object, mirroring the read in
      // fromJson.
      Property.obj().list().toJson(writer, customScalarAdapters, value.properties)
    }
  }

  /**
   * Reads one element of the properties array; its property_address is a nested object read
   * through Property_address.
   */
  public object Property : Adapter<AddressSearchQuery.Property> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "property_address")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AddressSearchQuery.Property {
      var __typename: String? = null
      var id: String? = null
      var property_address: AddressSearchQuery.Property_address? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> property_address = Property_address.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return AddressSearchQuery.Property(
        __typename = __typename!!,
        id = id!!,
        property_address = property_address!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AddressSearchQuery.Property,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("property_address")
      Property_address.obj().toJson(writer, customScalarAdapters, value.property_address)
    }
  }

  public object Property_address : Adapter<AddressSearchQuery.Property_address> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "unit")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AddressSearchQuery.Property_address {
      var __typename: String? = null
      var unit: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // unit is the one field in this file read with NullableStringAdapter, so a JSON null
          // keeps unit null instead of failing.
          1 -> unit = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Only __typename is forced with !!; unit stays null both for JSON null and for a missing
      // key.
      return AddressSearchQuery.Property_address(
        __typename = __typename!!,
        unit = unit
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AddressSearchQuery.Property_address,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("unit")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.unit)
    }
  }

  public object Building_address : Adapter<AddressSearchQuery.Building_address> {
    /**
     * Five string keys; for example, a key of zip selects index 4 and stores its value in the zip
     * local.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "city", "pretty_address", "state", "zip")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AddressSearchQuery.Building_address {
      var __typename: String? = null
      var city: String? = null
      var pretty_address: String? = null
      var state: String? = null
      var zip: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> city = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> pretty_address = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> state = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> zip = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // All five address parts are required; a missing city, for instance, throws at city!!.
      return AddressSearchQuery.Building_address(
        __typename = __typename!!,
        city = city!!,
        pretty_address = pretty_address!!,
        state = state!!,
        zip = zip!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AddressSearchQuery.Building_address,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("city")
      StringAdapter.toJson(writer, customScalarAdapters, value.city)

      writer.name("pretty_address")
      StringAdapter.toJson(writer, customScalarAdapters, value.pretty_address)

      writer.name("state")
      StringAdapter.toJson(writer, customScalarAdapters, value.state)

      writer.name("zip")
      StringAdapter.toJson(writer, customScalarAdapters, value.zip)
    }
  }
}
