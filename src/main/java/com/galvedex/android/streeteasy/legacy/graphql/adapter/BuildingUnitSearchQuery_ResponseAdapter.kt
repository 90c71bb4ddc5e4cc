/*
 * Parses and writes the response of BuildingUnitSearchQuery as a chain of adapters. Data holds an
 * optional Building, Building holds a required list of Property entries, and each Property holds a
 * required Property_address whose unit may be null. Each fromJson collects fields into local
 * nullable variables while selectName walks the object, then builds the result and asserts the
 * required fields. Each toJson writes the same fields in list order. No level here is buffered or
 * rewound, so plain obj() is used throughout.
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

import com.galvedex.android.streeteasy.legacy.graphql.BuildingUnitSearchQuery

public object BuildingUnitSearchQuery_ResponseAdapter {
  public object Data : Adapter<BuildingUnitSearchQuery.Data> {
    /**
     * selectName returns 0 for "building", which is the only name this level reads.
     */
    public val RESPONSE_NAMES: List<String> = listOf("building")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BuildingUnitSearchQuery.Data {
      var building: BuildingUnitSearchQuery.Building? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A JSON null and a missing building field both leave building null, giving
          // Data(building = null).
          0 -> building = Building.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return BuildingUnitSearchQuery.Data(
        building = building
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: BuildingUnitSearchQuery.Data,
    ) {

      writer.name("building")
      Building.obj().nullable().toJson(writer, customScalarAdapters, value.building)
    }
  }

  public object Building : Adapter<BuildingUnitSearchQuery.Building> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "properties")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BuildingUnitSearchQuery.Building {
      var __typename: String? = null
      var properties: List<BuildingUnitSearchQuery.Property>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // Property.obj() has no nullable() wrapper, so every array element must be an object. A
          // null element fails as soon as parsing reaches it.
          1 -> properties = Property.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // properties!! throws when the field is missing, yet an empty array is accepted and yields
      // an empty list.
      return BuildingUnitSearchQuery.Building(
        __typename = __typename!!,
        properties = properties!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: BuildingUnitSearchQuery.Building,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("properties")
      Property.obj().list().toJson(writer, customScalarAdapters, value.properties)
    }
  }

  public object Property : Adapter<BuildingUnitSearchQuery.Property> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "property_address")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BuildingUnitSearchQuery.Property {
      var __typename: String? = null
      var id: String? = null
      var property_address: BuildingUnitSearchQuery.Property_address? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // property_address is required in two ways: plain obj() rejects a JSON null, and
          // property_address!! below rejects a missing field.
          2 -> property_address = Property_address.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A property that has an id and an address but no __typename fails at __typename!! with
      // NullPointerException.
      return BuildingUnitSearchQuery.Property(
        __typename = __typename!!,
        id = id!!,
        property_address = property_address!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: BuildingUnitSearchQuery.Property,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("property_address")
      Property_address.obj().toJson(writer, customScalarAdapters, value.property_address)
    }
  }

  public object Property_address : Adapter<BuildingUnitSearchQuery.Property_address> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "unit")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BuildingUnitSearchQuery.Property_address {
      var __typename: String? = null
      var unit: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // unit uses NullableStringAdapter, so {"__typename":"A","unit":null} parses to unit =
          // null instead of failing.
          1 -> unit = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return BuildingUnitSearchQuery.Property_address(
        __typename = __typename!!,
        unit = unit
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: BuildingUnitSearchQuery.Property_address,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("unit")
      // A null unit is written back as an explicit JSON null, so the key stays present.
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.unit)
    }
  }
}
