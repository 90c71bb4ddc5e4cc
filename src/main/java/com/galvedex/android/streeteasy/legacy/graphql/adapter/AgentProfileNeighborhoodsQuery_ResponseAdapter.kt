/*
 * Converts the JSON response of AgentProfileNeighborhoodsQuery into Kotlin data classes and back,
 * with one nested adapter per level. Data holds profile_page, Profile_page holds a list of
 * Neighborhood, and each Neighborhood may hold one Borough. Each fromJson walks the keys of its
 * object, hands matched names to a child adapter, then builds its result. The outer adapter drives
 * the inner ones through obj(), which opens and closes the nested JSON object around the child
 * call. toJson rebuilds the same tree in a fixed key order.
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

import com.galvedex.android.streeteasy.legacy.graphql.AgentProfileNeighborhoodsQuery

public object AgentProfileNeighborhoodsQuery_ResponseAdapter {
  public object Data : Adapter<AgentProfileNeighborhoodsQuery.Data> {
    /**
     * selectName returns a key's position in this list, so the order here must match the numbered
     * when branches below.
     */
    public val RESPONSE_NAMES: List<String> = listOf("profile_page")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AgentProfileNeighborhoodsQuery.Data {
      var profile_page: AgentProfileNeighborhoodsQuery.Profile_page? = null

      // Keys may arrive in any order, and each match fills its local; a repeated key keeps its
      // last value. The loop ends on any result that is not a listed index.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> profile_page = Profile_page.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // profile_page is required: if the response never carried it, the !! throws a
      // NullPointerException instead of building Data.
      return AgentProfileNeighborhoodsQuery.Data(
        profile_page = profile_page!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AgentProfileNeighborhoodsQuery.Data,
    ) {

      writer.name("profile_page")
      Profile_page.obj().toJson(writer, customScalarAdapters, value.profile_page)
    }
  }

  public object Profile_page : Adapter<AgentProfileNeighborhoodsQuery.Profile_page> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "neighborhoods")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AgentProfileNeighborhoodsQuery.Profile_page {
      var __typename: String? = null
      var neighborhoods: List<AgentProfileNeighborhoodsQuery.Neighborhood>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // list() reads a JSON array and runs the obj()-wrapped Neighborhood adapter on each
          // element, so an empty array yields an empty list.
          1 -> neighborhoods = Neighborhood.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return AgentProfileNeighborhoodsQuery.Profile_page(
        __typename = __typename!!,
        neighborhoods = neighborhoods!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AgentProfileNeighborhoodsQuery.Profile_page,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("neighborhoods")
      Neighborhood.obj().list().toJson(writer, customScalarAdapters, value.neighborhoods)
    }
  }

  public object Neighborhood : Adapter<AgentProfileNeighborhoodsQuery.Neighborhood> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "name", "borough")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AgentProfileNeighborhoodsQuery.Neighborhood {
      var __typename: String? = null
      var id: String? = null
      var name: String? = null
      var borough: AgentProfileNeighborhoodsQuery.Borough? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          // borough is the only optional field. It stays null when the key is missing or when
          // nullable() reads a JSON null, and it is passed on below without !!.
          3 -> borough = Borough.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // __typename, id and name are required; if any of them is missing, its !! throws before the
      // Neighborhood is built.
      return AgentProfileNeighborhoodsQuery.Neighborhood(
        __typename = __typename!!,
        id = id!!,
        name = name!!,
        borough = borough
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AgentProfileNeighborhoodsQuery.Neighborhood,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("borough")
      // A null borough is written as a JSON null rather than skipped, so the borough key is always
      // present in the output.
      Borough.obj().nullable().toJson(writer, customScalarAdapters, value.borough)
    }
  }

  public object Borough : Adapter<AgentProfileNeighborhoodsQuery.Borough> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "name")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AgentProfileNeighborhoodsQuery.Borough {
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

      // All three strings are required, so a borough object missing any of them makes the whole
      // enclosing Neighborhood parse fail, even though borough itself is optional.
      return AgentProfileNeighborhoodsQuery.Borough(
        __typename = __typename!!,
        id = id!!,
        name = name!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AgentProfileNeighborhoodsQuery.Borough,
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
