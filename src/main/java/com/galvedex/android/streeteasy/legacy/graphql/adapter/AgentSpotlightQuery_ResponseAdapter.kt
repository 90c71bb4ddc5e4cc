/*
 * Converts the agent spotlight query's JSON response to and from AgentSpotlightQuery.Data, one
 * adapter object per level of nesting. Reading runs top-down. Data reads the sale key and hands
 * its value to Sale, which hands current_agent_spotlight to the innermost adapter. Each level is
 * wrapped by obj(), so the wrapper opens and closes the JSON object around the inner field loop.
 * Writing follows the same path and emits keys in RESPONSE_NAMES order. The adapters hold no state
 * of their own, so every call depends only on the reader or writer passed in.
 */
package com.galvedex.android.streeteasy.legacy.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

import com.galvedex.android.streeteasy.legacy.graphql.AgentSpotlightQuery

public object AgentSpotlightQuery_ResponseAdapter {
  public object Data : Adapter<AgentSpotlightQuery.Data> {
    /**
     * A name's position in this list is the index selectName returns, so the when branches below
     * must stay aligned with it.
     */
    public val RESPONSE_NAMES: List<String> = listOf("sale")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AgentSpotlightQuery.Data {
      var sale: AgentSpotlightQuery.Sale? = null

      // Loops until selectName returns -1 at the end of the object, skipping keys not in
      // RESPONSE_NAMES; keys may arrive in any order, and a repeated key overwrites the earlier
      // value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() lets a JSON null for sale produce a null Data.sale instead of reaching the
          // object adapter.
          0 -> sale = Sale.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return AgentSpotlightQuery.Data(
        sale = sale
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AgentSpotlightQuery.Data,
    ) {

      // The inner adapters write only name/value pairs, and obj() supplies the enclosing braces,
      // so the key has to be written here before delegating.
      writer.name("sale")
      Sale.obj().nullable().toJson(writer, customScalarAdapters, value.sale)
    }
  }

  public object Sale : Adapter<AgentSpotlightQuery.Sale> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "current_agent_spotlight")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AgentSpotlightQuery.Sale {
      var __typename: String? = null
      var current_agent_spotlight: AgentSpotlightQuery.Current_agent_spotlight? = null

      while (true) {
        // For input {"current_agent_spotlight": {...}, "__typename": "Sale"}, selectName returns
        // 1, then 0, then -1, which ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> current_agent_spotlight = Current_agent_spotlight.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // __typename is required, so an absent key throws NullPointerException at the !!, while an
      // absent or null current_agent_spotlight just stays null.
      return AgentSpotlightQuery.Sale(
        __typename = __typename!!,
        current_agent_spotlight = current_agent_spotlight
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AgentSpotlightQuery.Sale,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("current_agent_spotlight")
      Current_agent_spotlight.obj().nullable().toJson(writer, customScalarAdapters, value.current_agent_spotlight)
    }
  }

  public object Current_agent_spotlight : Adapter<AgentSpotlightQuery.Current_agent_spotlight> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "id")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AgentSpotlightQuery.Current_agent_spotlight {
      var __typename: String? = null
      var id: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Both fields are required, so an object such as {"__typename": "X"} with no id fails at
      // id!! with a NullPointerException.
      return AgentSpotlightQuery.Current_agent_spotlight(
        __typename = __typename!!,
        id = id!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AgentSpotlightQuery.Current_agent_spotlight,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }
}
