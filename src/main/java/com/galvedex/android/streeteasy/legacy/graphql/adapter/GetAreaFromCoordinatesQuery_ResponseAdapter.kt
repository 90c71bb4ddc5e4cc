/*
 * Reads and writes the response of the coordinates-to-area lookup. Data holds one nullable
 * area_lat_lon object, which Area_lat_lon decodes through obj().nullable(). A JSON null therefore
 * yields no area instead of an error, while Area_lat_lon itself requires all three of its fields.
 * toJson goes through the same adapters in the same field order.
 */
package com.galvedex.android.streeteasy.legacy.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

import com.galvedex.android.streeteasy.legacy.graphql.GetAreaFromCoordinatesQuery

public object GetAreaFromCoordinatesQuery_ResponseAdapter {
  public object Data : Adapter<GetAreaFromCoordinatesQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("area_lat_lon")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetAreaFromCoordinatesQuery.Data {
      var area_lat_lon: GetAreaFromCoordinatesQuery.Area_lat_lon? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() checks for a null token first, and only otherwise lets obj() open the
          // object and call Area_lat_lon.fromJson.
          0 -> area_lat_lon = Area_lat_lon.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // area_lat_lon is passed through without !!, so a response that omits the key also gives
      // null here.
      return GetAreaFromCoordinatesQuery.Data(
        area_lat_lon = area_lat_lon
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetAreaFromCoordinatesQuery.Data,
    ) {

      writer.name("area_lat_lon")
      Area_lat_lon.obj().nullable().toJson(writer, customScalarAdapters, value.area_lat_lon)
    }
  }

  public object Area_lat_lon : Adapter<GetAreaFromCoordinatesQuery.Area_lat_lon> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "name")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetAreaFromCoordinatesQuery.Area_lat_lon {
      var __typename: String? = null
      var id: String? = null
      var name: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Unlike the outer field, id and name must be present once the object exists:
      // {"__typename":"Area","id":"5"} with no name makes name!! throw NullPointerException.
      return GetAreaFromCoordinatesQuery.Area_lat_lon(
        __typename = __typename!!,
        id = id!!,
        name = name!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetAreaFromCoordinatesQuery.Area_lat_lon,
    ) {
      // Writes all three fields in RESPONSE_NAMES order; every value is non-null, so StringAdapter
      // is used throughout.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }
}
