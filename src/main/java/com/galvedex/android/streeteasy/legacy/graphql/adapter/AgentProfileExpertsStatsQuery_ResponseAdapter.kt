/*
 * Maps the JSON response of AgentProfileExpertsStatsQuery to and from its Kotlin classes, with one
 * nested adapter object per JSON object level. Data reads experts_program through Experts_program,
 * which reads agent_profile_stats through Agent_profile_stats, so parsing walks down the three
 * levels in that order and writing follows the same path. Each fromJson keeps the fields in local
 * nullables as they arrive, in any order, and builds the class at the end. It throws if a required
 * field never appeared. Each toJson writes every field in a fixed order, nulls included.
 */
package com.galvedex.android.streeteasy.legacy.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

import com.galvedex.android.streeteasy.legacy.graphql.AgentProfileExpertsStatsQuery


object AgentProfileExpertsStatsQuery_ResponseAdapter {

  object Data : Adapter<AgentProfileExpertsStatsQuery.Data> {
    /**
     * A name's position in this list is the index selectName returns, so the when branches below
     * depend on this order; reordering the names without renumbering the branches would store
     * values in the wrong variables.
     */
    val RESPONSE_NAMES: List<String> = listOf("experts_program")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AgentProfileExpertsStatsQuery.Data {
      var experts_program: AgentProfileExpertsStatsQuery.Experts_program? = null

      // Reads fields until selectName returns an index with no branch, which ends the object; each
      // value waits in its local until the loop is done.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() wraps the nested adapter so that it opens and closes the nested JSON object
          // around that adapter's own field reads.
          0 -> experts_program = Experts_program.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // If the response lacked experts_program, the !! throws NullPointerException instead of
      // building a Data without this required field.
      return AgentProfileExpertsStatsQuery.Data(
        experts_program = experts_program!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AgentProfileExpertsStatsQuery.Data) {
      // No braces are written here, so the writer must already be inside an open object; only the
      // name and its value are emitted.
      writer.name("experts_program")
      Experts_program.obj().toJson(writer, customScalarAdapters, value.experts_program)
    }
  }

  object Experts_program : Adapter<AgentProfileExpertsStatsQuery.Experts_program> {
    val RESPONSE_NAMES: List<String> = listOf("__typename", "agent_profile_stats")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AgentProfileExpertsStatsQuery.Experts_program {
      // __typename is read with the non-null StringAdapter and is then required by the !! below,
      // while agent_profile_stats may stay null.
      var __typename: String? = null
      var agent_profile_stats: AgentProfileExpertsStatsQuery.Agent_profile_stats? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // Wrapped in JsonWriter.b on top of JsonWriter.d, unlike experts_program, so a null
          // agent_profile_stats is accepted here and passed through as null.
          1 -> agent_profile_stats = Agent_profile_stats.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A missing __typename throws here; a missing or JSON-null agent_profile_stats simply
      // becomes null in the result.
      return AgentProfileExpertsStatsQuery.Experts_program(
        __typename = __typename!!,
        agent_profile_stats = agent_profile_stats
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AgentProfileExpertsStatsQuery.Experts_program) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("agent_profile_stats")
      // A null agent_profile_stats is written as JSON null, matching the nullable read, so a round
      // trip keeps the null.
      Agent_profile_stats.obj().nullable().toJson(writer, customScalarAdapters, value.agent_profile_stats)
    }
  }

  object Agent_profile_stats : Adapter<AgentProfileExpertsStatsQuery.Agent_profile_stats> {
    /**
     * Seven names map to indexes 0 through 6, one per branch in fromJson below.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "deals_near_price", "deals_property_type", "deals_where_looking", "homes_sold_building", "homes_sold_nearby", "homes_sold_similar")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AgentProfileExpertsStatsQuery.Agent_profile_stats {
      var __typename: String? = null
      // The six counts stay null if their field is missing or is JSON null, since
      // NullableIntAdapter accepts null.
      var deals_near_price: Int? = null
      var deals_property_type: Int? = null
      var deals_where_looking: Int? = null
      var homes_sold_building: Int? = null
      var homes_sold_nearby: Int? = null
      var homes_sold_similar: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // __typename uses the JsonWriter.a adapter, while the six counts use JsonWriter.k and remain nullable.
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // Example: {"__typename":"X","deals_near_price":3,"homes_sold_nearby":null} yields index
          // 0, then 1 storing 3, then 5 storing null; the four counts never seen also end as null.
          1 -> deals_near_price = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          2 -> deals_property_type = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          3 -> deals_where_looking = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          4 -> homes_sold_building = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          5 -> homes_sold_nearby = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          6 -> homes_sold_similar = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Only __typename is enforced, so absent counts never make parsing fail.
      return AgentProfileExpertsStatsQuery.Agent_profile_stats(
        __typename = __typename!!,
        deals_near_price = deals_near_price,
        deals_property_type = deals_property_type,
        deals_where_looking = deals_where_looking,
        homes_sold_building = homes_sold_building,
        homes_sold_nearby = homes_sold_nearby,
        homes_sold_similar = homes_sold_similar
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AgentProfileExpertsStatsQuery.Agent_profile_stats) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // All seven keys are always written, so counts that were missing on input come out as
      // explicit nulls.
      writer.name("deals_near_price")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.deals_near_price)
      writer.name("deals_property_type")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.deals_property_type)
      writer.name("deals_where_looking")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.deals_where_looking)
      writer.name("homes_sold_building")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.homes_sold_building)
      writer.name("homes_sold_nearby")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.homes_sold_nearby)
      writer.name("homes_sold_similar")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.homes_sold_similar)
    }
  }
}
