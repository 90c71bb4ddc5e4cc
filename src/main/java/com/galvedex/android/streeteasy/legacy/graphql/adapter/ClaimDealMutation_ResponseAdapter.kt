/*
 * Parses and writes the response of ClaimDealMutation as a chain of nested adapters. Data reads an
 * optional "claim_closing", Claim_closing reads a required "closing", Closing reads an optional
 * list of "buyers_agents", and Buyers_agent reads three required strings. Each level passes the
 * nested JSON object to the next through obj(), which opens and closes the object around the inner
 * adapter. Every fromJson loops over keys with selectName against its RESPONSE_NAMES and then
 * builds the model. Every toJson writes the same keys in the same order.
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

import com.galvedex.android.streeteasy.legacy.graphql.ClaimDealMutation

public object ClaimDealMutation_ResponseAdapter {
  public object Data : Adapter<ClaimDealMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("claim_closing")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ClaimDealMutation.Data {
      var claim_closing: ClaimDealMutation.Claim_closing? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A null "claim_closing" gives Data with claim_closing = null rather than an error.
          0 -> claim_closing = Claim_closing.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return ClaimDealMutation.Data(
        claim_closing = claim_closing
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ClaimDealMutation.Data,
    ) {

      writer.name("claim_closing")
      Claim_closing.obj().nullable().toJson(writer, customScalarAdapters, value.claim_closing)
    }
  }

  public object Claim_closing : Adapter<ClaimDealMutation.Claim_closing> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "closing")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ClaimDealMutation.Claim_closing {
      var __typename: String? = null
      var closing: ClaimDealMutation.Closing? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // closing is read with obj() but without nullable(), so this position must hold a JSON
          // object.
          1 -> closing = Closing.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Both fields are required. A response such as {"__typename":"ClaimClosing"} with no
      // "closing" key makes closing!! throw NullPointerException.
      return ClaimDealMutation.Claim_closing(
        __typename = __typename!!,
        closing = closing!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ClaimDealMutation.Claim_closing,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("closing")
      Closing.obj().toJson(writer, customScalarAdapters, value.closing)
    }
  }

  public object Closing : Adapter<ClaimDealMutation.Closing> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "buyers_agents")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ClaimDealMutation.Closing {
      var __typename: String? = null
      var buyers_agents: List<ClaimDealMutation.Buyers_agent>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // Each array element is an object parsed by Buyers_agent. The array as a whole may be
          // null, but its elements are not nullable.
          1 -> buyers_agents = Buyers_agent.obj().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return ClaimDealMutation.Closing(
        __typename = __typename!!,
        buyers_agents = buyers_agents
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ClaimDealMutation.Closing,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("buyers_agents")
      // A null buyers_agents is written as JSON null; otherwise an array is written with one
      // object per agent.
      Buyers_agent.obj().list().nullable().toJson(writer, customScalarAdapters, value.buyers_agents)
    }
  }

  public object Buyers_agent : Adapter<ClaimDealMutation.Buyers_agent> {
    /**
     * Indexes 0, 1 and 2 map to "__typename", "name" and "user_id", matching the when branches
     * below.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "name", "user_id")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ClaimDealMutation.Buyers_agent {
      var __typename: String? = null
      var name: String? = null
      var user_id: String? = null

      // Keys may arrive in any order, since each match just stores its value. A repeated key
      // overwrites the value read earlier.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> user_id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // All three fields are required, so {"__typename":"A","name":"B"} without "user_id" throws
      // at user_id!!.
      return ClaimDealMutation.Buyers_agent(
        __typename = __typename!!,
        name = name!!,
        user_id = user_id!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ClaimDealMutation.Buyers_agent,
    ) {
      // Keys are always written in the fixed order "__typename", "name", "user_id", whatever order
      // they were read in.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("user_id")
      StringAdapter.toJson(writer, customScalarAdapters, value.user_id)
    }
  }
}
