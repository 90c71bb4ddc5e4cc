/*
 * Converts the agent_neighborhoods response of AgentNeighborhoodsQuery into model objects and
 * back. Data reads the top-level list and gives each element to Agent_neighborhood, which passes
 * its area object to Area, which in turn passes an optional borough to Borough. Every fromJson
 * works the same way: it collects values into nullable locals while selectName matches keys, then
 * builds the model, using !! on required fields so that a missing one throws. The toJson methods
 * walk the same tree and write each field under the same JSON name.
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

import com.galvedex.android.streeteasy.legacy.graphql.AgentNeighborhoodsQuery

public object AgentNeighborhoodsQuery_ResponseAdapter {
  public object Data : Adapter<AgentNeighborhoodsQuery.Data> {
    /**
     * selectName returns the position of the matched name in this list, and the when branches key
     * on that position. Adding or reordering names therefore means updating the branches as well.
     */
    public val RESPONSE_NAMES: List<String> = listOf("agent_neighborhoods")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AgentNeighborhoodsQuery.Data {
      // The local starts as null, so a value that is still null after the loop means the key never
      // appeared in the object.
      var agent_neighborhoods: List<AgentNeighborhoodsQuery.Agent_neighborhood>? = null

      // selectName skips keys that are not in RESPONSE_NAMES. It returns -1 at the end of the
      // object, which falls into else and ends the loop, so key order in the JSON does not matter.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Neither the list nor its elements go through nullable(), so each element must be a
          // JSON object.
          0 -> agent_neighborhoods = Agent_neighborhood.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Throws NullPointerException if the response had no agent_neighborhoods key.
      return AgentNeighborhoodsQuery.Data(
        agent_neighborhoods = agent_neighborhoods!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AgentNeighborhoodsQuery.Data,
    ) {

      writer.name("agent_neighborhoods")
      Agent_neighborhood.obj().list().toJson(writer, customScalarAdapters, value.agent_neighborhoods)
    }
  }

  public object Agent_neighborhood : Adapter<AgentNeighborhoodsQuery.Agent_neighborhood> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "area")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AgentNeighborhoodsQuery.Agent_neighborhood {
      var __typename: String? = null
      var area: AgentNeighborhoodsQuery.Area? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // area is required here: unlike borough below, it is not wrapped in nullable().
          1 -> area = Area.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return AgentNeighborhoodsQuery.Agent_neighborhood(
        __typename = __typename!!,
        area = area!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AgentNeighborhoodsQuery.Agent_neighborhood,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("area")
      Area.obj().toJson(writer, customScalarAdapters, value.area)
    }
  }

  public object Area : Adapter<AgentNeighborhoodsQuery.Area> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "name", "borough")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AgentNeighborhoodsQuery.Area {
      var __typename: String? = null
      var id: String? = null
      var name: String? = null
      var borough: AgentNeighborhoodsQuery.Borough? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          // borough is the only optional field in Area. nullable() accepts a JSON null, and a
          // missing key also leaves the value null, so it is passed on without !!.
          3 -> borough = Borough.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return AgentNeighborhoodsQuery.Area(
        __typename = __typename!!,
        id = id!!,
        name = name!!,
        borough = borough
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AgentNeighborhoodsQuery.Area,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("borough")
      // When borough is null, nullable() writes a JSON null, so the borough key appears in the
      // output every time.
      Borough.obj().nullable().toJson(writer, customScalarAdapters, value.borough)
    }
  }

  /**
   * This is a leaf adapter: all three of its fields are plain strings, and all of them are
   * required.
   */
  public object Borough : Adapter<AgentNeighborhoodsQuery.Borough> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "name")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AgentNeighborhoodsQuery.Borough {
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

      return AgentNeighborhoodsQuery.Borough(
        __typename = __typename!!,
        id = id!!,
        name = name!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AgentNeighborhoodsQuery.Borough,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }
}
