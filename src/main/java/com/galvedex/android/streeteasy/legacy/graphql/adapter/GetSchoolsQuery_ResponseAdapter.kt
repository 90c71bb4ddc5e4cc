/*
 * Parses and writes the schools query response. Data reads the schools array and School decodes
 * each element, with obj() and list() handling object boundaries and iteration. School requires
 * __typename, id and name, and allows district to be null or absent. toJson writes the same shape
 * back in RESPONSE_NAMES order.
 */
package com.galvedex.android.streeteasy.legacy.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj

import com.galvedex.android.streeteasy.legacy.graphql.GetSchoolsQuery

public object GetSchoolsQuery_ResponseAdapter {
  public object Data : Adapter<GetSchoolsQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("schools")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetSchoolsQuery.Data {
      // schools is required: an absent key throws at schools!!, while an empty array yields an
      // empty list.
      var schools: List<GetSchoolsQuery.School>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> schools = School.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetSchoolsQuery.Data(
        schools = schools!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetSchoolsQuery.Data,
    ) {

      writer.name("schools")
      School.obj().list().toJson(writer, customScalarAdapters, value.schools)
    }
  }

  public object School : Adapter<GetSchoolsQuery.School> {
    /**
     * selectName returns a position in this list, so 3 means district; reordering the entries
     * would send values to the wrong fields.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "name", "district")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetSchoolsQuery.School {
      var __typename: String? = null
      var id: String? = null
      var name: String? = null
      var district: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          // NullableStringAdapter accepts JSON null here, unlike the StringAdapter calls above,
          // which take only strings.
          3 -> district = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Example: {"__typename":"School","id":"10","name":"PS 1"} builds a School with district
      // null. Dropping "id" makes id!! throw NullPointerException.
      return GetSchoolsQuery.School(
        __typename = __typename!!,
        id = id!!,
        name = name!!,
        district = district
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetSchoolsQuery.School,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("district")
      // A null district is written as JSON null, so the district key is always emitted.
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.district)
    }
  }
}
