/*
 * Decodes and encodes the areas list response in three nested levels. Data reads the areas array,
 * Area decodes each element, and Map_coordinates decodes an element's optional map_coordinates
 * object. list(), obj() and nullable() wrap each adapter so that it only sees the inside of one
 * object, and toJson repeats the same chain to write output. At every level, fields are collected
 * into nullable locals while the loop runs, and the required ones are checked with !! when the
 * result is built.
 */
package com.galvedex.android.streeteasy.legacy.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

import com.galvedex.android.streeteasy.legacy.graphql.GetAreasQuery

public object GetAreasQuery_ResponseAdapter {
  public object Data : Adapter<GetAreasQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("areas")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetAreasQuery.Data {
      var areas: List<GetAreasQuery.Area>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A missing areas key makes areas!! below throw; an empty array is accepted and gives an
          // empty list.
          0 -> areas = Area.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetAreasQuery.Data(
        areas = areas!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetAreasQuery.Data,
    ) {

      writer.name("areas")
      Area.obj().list().toJson(writer, customScalarAdapters, value.areas)
    }
  }

  public object Area : Adapter<GetAreasQuery.Area> {
    /**
     * The indices 0 to 5 that selectName returns follow this list's order and must match the when
     * branches in fromJson.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "level", "name", "parent_id", "map_coordinates")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetAreasQuery.Area {
      var __typename: String? = null
      var id: String? = null
      // level and parent_id are both Int? here, but only level is required. parent_id is read with
      // NullableIntAdapter, so it stays null when it is absent or JSON null.
      var level: Int? = null
      var name: String? = null
      var parent_id: Int? = null
      var map_coordinates: GetAreasQuery.Map_coordinates? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> level = IntAdapter.fromJson(reader, customScalarAdapters)
          3 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> parent_id = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // nullable() returns null for a JSON null without calling Map_coordinates, so an area
          // with no map_coordinates still parses.
          5 -> map_coordinates = Map_coordinates.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Example: {"__typename":"Area","id":"7","level":2,"name":"A"} gives parent_id and
      // map_coordinates null. Without "level", level!! throws NullPointerException and the whole
      // list fails.
      return GetAreasQuery.Area(
        __typename = __typename!!,
        id = id!!,
        level = level!!,
        name = name!!,
        parent_id = parent_id,
        map_coordinates = map_coordinates
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetAreasQuery.Area,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("level")
      IntAdapter.toJson(writer, customScalarAdapters, value.level)

      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("parent_id")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.parent_id)

      writer.name("map_coordinates")
      Map_coordinates.obj().nullable().toJson(writer, customScalarAdapters, value.map_coordinates)
    }
  }

  public object Map_coordinates : Adapter<GetAreasQuery.Map_coordinates> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "encoded_boundary")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetAreasQuery.Map_coordinates {
      // encoded_boundary is optional: a Map_coordinates object with only __typename decodes with
      // encoded_boundary null.
      var __typename: String? = null
      var encoded_boundary: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> encoded_boundary = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetAreasQuery.Map_coordinates(
        __typename = __typename!!,
        encoded_boundary = encoded_boundary
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetAreasQuery.Map_coordinates,
    ) {
      // A null boundary is written as JSON null, so the encoded_boundary key is always present in
      // the output.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("encoded_boundary")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.encoded_boundary)
    }
  }
}
