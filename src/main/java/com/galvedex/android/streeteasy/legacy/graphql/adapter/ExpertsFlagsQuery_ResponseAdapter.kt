/*
 * Decodes and encodes the ExpertsFlagsQuery response: a required experts_program object that holds
 * an optional message_flags object with two required booleans. At each level a selectName loop
 * collects the listed keys and skips the rest, and the model is built afterwards. toJson writes
 * the same keys back in RESPONSE_NAMES order. Required values are checked with !! after the loop,
 * so a missing key fails the parse, while a null message_flags is kept as null.
 */
package com.galvedex.android.streeteasy.legacy.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

import com.galvedex.android.streeteasy.legacy.graphql.ExpertsFlagsQuery

public object ExpertsFlagsQuery_ResponseAdapter {
  public object Data : Adapter<ExpertsFlagsQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("experts_program")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ExpertsFlagsQuery.Data {
      var experts_program: ExpertsFlagsQuery.Experts_program? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Plain obj() opens and closes the nested object around Experts_program. No buffering is
          // needed because nothing in this file rewinds.
          0 -> experts_program = Experts_program.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // experts_program is required; if the key never appeared, !! throws NullPointerException.
      return ExpertsFlagsQuery.Data(
        experts_program = experts_program!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ExpertsFlagsQuery.Data,
    ) {

      writer.name("experts_program")
      Experts_program.obj().toJson(writer, customScalarAdapters, value.experts_program)
    }
  }

  public object Experts_program : Adapter<ExpertsFlagsQuery.Experts_program> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "message_flags")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ExpertsFlagsQuery.Experts_program {
      var __typename: String? = null
      var message_flags: ExpertsFlagsQuery.Message_flags? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // nullable() lets the server send message_flags as null. In that case Message_flags is
          // never invoked and the field stays null.
          1 -> message_flags = Message_flags.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return ExpertsFlagsQuery.Experts_program(
        __typename = __typename!!,
        message_flags = message_flags
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ExpertsFlagsQuery.Experts_program,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("message_flags")
      Message_flags.obj().nullable().toJson(writer, customScalarAdapters, value.message_flags)
    }
  }

  public object Message_flags : Adapter<ExpertsFlagsQuery.Message_flags> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "agent_flag", "rent_flag")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ExpertsFlagsQuery.Message_flags {
      var __typename: String? = null
      // Both flags are read with the non-null BooleanAdapter and asserted below, so each must be
      // present whenever message_flags is an object.
      var agent_flag: Boolean? = null
      var rent_flag: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> agent_flag = BooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> rent_flag = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Example: an object with agent_flag true but no rent_flag key leaves rent_flag null. Then
      // rent_flag!! throws and the whole response fails, not just this object.
      return ExpertsFlagsQuery.Message_flags(
        __typename = __typename!!,
        agent_flag = agent_flag!!,
        rent_flag = rent_flag!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ExpertsFlagsQuery.Message_flags,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("agent_flag")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.agent_flag)

      writer.name("rent_flag")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.rent_flag)
    }
  }
}
