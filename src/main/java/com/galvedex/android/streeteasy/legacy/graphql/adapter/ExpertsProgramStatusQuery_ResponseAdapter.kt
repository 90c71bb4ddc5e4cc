/*
 * Decodes and encodes the ExpertsProgramStatusQuery response, a chain of three required levels.
 * Data holds experts_program, which holds enrollment, which holds __typename and a status value
 * read by ExpertEnrollmentStatus_ResponseAdapter. Each fromJson collects its keys in a selectName
 * loop, skips any it does not list and then asserts every field with !!, so a missing level or
 * value fails the whole parse. toJson writes each key in RESPONSE_NAMES order and goes through
 * obj() for the nested objects.
 */
package com.galvedex.android.streeteasy.legacy.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import com.galvedex.android.streeteasy.legacy.graphql.ExpertsProgramStatusQuery
import com.galvedex.android.streeteasy.legacy.graphql.type.ExpertEnrollmentStatus
import com.galvedex.android.streeteasy.legacy.graphql.type.adapter.ExpertEnrollmentStatus_ResponseAdapter

public object ExpertsProgramStatusQuery_ResponseAdapter {
  public object Data : Adapter<ExpertsProgramStatusQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("experts_program")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ExpertsProgramStatusQuery.Data {
      var experts_program: ExpertsProgramStatusQuery.Experts_program? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() handles beginObject and endObject around Experts_program, so its fromJson only
          // deals with the keys inside.
          0 -> experts_program = Experts_program.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A response without experts_program throws here instead of producing a Data with a missing
      // program.
      return ExpertsProgramStatusQuery.Data(
        experts_program = experts_program!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ExpertsProgramStatusQuery.Data,
    ) {

      writer.name("experts_program")
      Experts_program.obj().toJson(writer, customScalarAdapters, value.experts_program)
    }
  }

  public object Experts_program : Adapter<ExpertsProgramStatusQuery.Experts_program> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "enrollment")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ExpertsProgramStatusQuery.Experts_program {
      var __typename: String? = null
      var enrollment: ExpertsProgramStatusQuery.Enrollment? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // enrollment has no nullable() wrapper and is asserted with !! below, so the enrollment
          // object must be present.
          1 -> enrollment = Enrollment.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return ExpertsProgramStatusQuery.Experts_program(
        __typename = __typename!!,
        enrollment = enrollment!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ExpertsProgramStatusQuery.Experts_program,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("enrollment")
      Enrollment.obj().toJson(writer, customScalarAdapters, value.enrollment)
    }
  }

  public object Enrollment : Adapter<ExpertsProgramStatusQuery.Enrollment> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "status")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ExpertsProgramStatusQuery.Enrollment {
      var __typename: String? = null
      var status: ExpertEnrollmentStatus? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // How the status text maps to ExpertEnrollmentStatus is decided by
          // ExpertEnrollmentStatus_ResponseAdapter, not by this loop.
          1 -> status = ExpertEnrollmentStatus_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Both values are required; a missing __typename or status throws NullPointerException from
      // !!.
      return ExpertsProgramStatusQuery.Enrollment(
        __typename = __typename!!,
        status = status!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ExpertsProgramStatusQuery.Enrollment,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("status")
      // status is written back through the same enum adapter that read it, so the JSON matches
      // what fromJson accepts.
      ExpertEnrollmentStatus_ResponseAdapter.toJson(writer, customScalarAdapters, value.status)
    }
  }
}
