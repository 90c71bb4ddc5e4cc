/*
 * Parses and re-emits the response of ConsumerIdQuery. Data reads the top-level object and hands
 * the nested premier_agent object to Premier_agent. It wraps that adapter with obj(), so the
 * nested braces are consumed around it, and with nullable(), so a JSON null becomes a null field.
 * Each fromJson loops on selectName against its RESPONSE_NAMES, fills locals by index until no
 * known field remains, and then builds the model. toJson writes the same fields back in a fixed
 * order.
 */
package com.galvedex.android.streeteasy.legacy.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

import com.galvedex.android.streeteasy.legacy.graphql.ConsumerIdQuery

public object ConsumerIdQuery_ResponseAdapter {
  public object Data : Adapter<ConsumerIdQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("premier_agent")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ConsumerIdQuery.Data {
      var premier_agent: ConsumerIdQuery.Premier_agent? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> premier_agent = Premier_agent.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return ConsumerIdQuery.Data(
        premier_agent = premier_agent
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ConsumerIdQuery.Data,
    ) {

      writer.name("premier_agent")
      Premier_agent.obj().nullable().toJson(writer, customScalarAdapters, value.premier_agent)
    }
  }

  public object Premier_agent : Adapter<ConsumerIdQuery.Premier_agent> {
    /**
     * Order matters here: selectName returns an index into this list, so 0 is __typename and 1 is
     * beth_id in the when branches below.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "beth_id")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ConsumerIdQuery.Premier_agent {
      var __typename: String? = null
      var beth_id: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> beth_id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // __typename is required, so if the object lacked it the local stays null and !! throws
      // NullPointerException. beth_id may stay null: {"__typename":"X"} gives Premier_agent("X",
      // null).
      return ConsumerIdQuery.Premier_agent(
        __typename = __typename!!,
        beth_id = beth_id
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ConsumerIdQuery.Premier_agent,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("beth_id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.beth_id)
    }
  }
}
