/*
 * Converts the reply of AgentBuildingExpertsQuery between JSON and Kotlin classes. Data holds one
 * required paginated result with a list of Item and a Page_info holding current_page and
 * has_next_page. Each Item pairs a Building with a unique_deals_count. Building nests an Area and
 * a Building_type_info, whose building_type is read by the schema enum's own adapter. Each
 * fromJson matches keys by position in its RESPONSE_NAMES, keeps values in nullable locals and
 * demands the required ones with !! at the end. Each toJson writes the same keys in list order,
 * leaving the surrounding braces to the obj() wrapper.
 */
package com.galvedex.android.streeteasy.legacy.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj

import com.galvedex.android.streeteasy.legacy.graphql.AgentBuildingExpertsQuery
import com.galvedex.android.streeteasy.legacy.graphql.type.BuildingType
import com.galvedex.android.streeteasy.legacy.graphql.type.adapter.BuildingType_ResponseAdapter

public object AgentBuildingExpertsQuery_ResponseAdapter {
  /**
   * Reads the data object of the reply, whose only key is the paginated result.
   */
  public object Data : Adapter<AgentBuildingExpertsQuery.Data> {
    /**
     * Unlike the address search reply, this single key is required.
     */
    public val RESPONSE_NAMES: List<String> = listOf("agent_building_experts_paginated")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AgentBuildingExpertsQuery.Data {
      var agent_building_experts_paginated: AgentBuildingExpertsQuery.Agent_building_experts_paginated? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() opens the nested object before Agent_building_experts_paginated.fromJson reads
          // its keys, and closes it afterwards.
          0 -> agent_building_experts_paginated = Agent_building_experts_paginated.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A missing or never-selected key leaves the local null and the !! throws
      // NullPointerException, so a reply without agent_building_experts_paginated fails to parse.
      return AgentBuildingExpertsQuery.Data(
        agent_building_experts_paginated = agent_building_experts_paginated!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AgentBuildingExpertsQuery.Data,
    ) {

      // value.agent_building_experts_paginated is non-null, so no nullable() wrapper is needed on
      // the write side.
      writer.name("agent_building_experts_paginated")
      Agent_building_experts_paginated.obj().toJson(writer, customScalarAdapters, value.agent_building_experts_paginated)
    }
  }

  public object Agent_building_experts_paginated : Adapter<AgentBuildingExpertsQuery.Agent_building_experts_paginated> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "items", "page_info")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AgentBuildingExpertsQuery.Agent_building_experts_paginated {
      var __typename: String? = null
      var items: List<AgentBuildingExpertsQuery.Item>? = null
      var page_info: AgentBuildingExpertsQuery.Page_info? = null

      // Same loop shape as Data: each selectName index stores into its local, and an unmatched
      // result ends the object.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // items has no nullable(), so an empty array is fine, but a missing items key ends with
          // items!! throwing.
          1 -> items = Item.obj().list().fromJson(reader, customScalarAdapters)
          2 -> page_info = Page_info.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return AgentBuildingExpertsQuery.Agent_building_experts_paginated(
        __typename = __typename!!,
        items = items!!,
        page_info = page_info!!
      )
    }

    /**
     * items is written as a JSON array of Item objects and page_info as one object, each wrapped
     * by obj() so its braces are written.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AgentBuildingExpertsQuery.Agent_building_experts_paginated,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("items")
      Item.obj().list().toJson(writer, customScalarAdapters, value.items)

      writer.name("page_info")
      Page_info.obj().toJson(writer, customScalarAdapters, value.page_info)
    }
  }

  public object Page_info : Adapter<AgentBuildingExpertsQuery.Page_info> {
    /**
     * Both paging values are required and have no nullable() wrapper, so each must be present as a
     * JSON number or boolean.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "current_page", "has_next_page")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AgentBuildingExpertsQuery.Page_info {
      var __typename: String? = null
      var current_page: Int? = null
      var has_next_page: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> current_page = IntAdapter.fromJson(reader, customScalarAdapters)
          2 -> has_next_page = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // current_page!! and has_next_page!! unbox to the primitive Int and Boolean fields; a
      // missing one throws here.
      return AgentBuildingExpertsQuery.Page_info(
        __typename = __typename!!,
        current_page = current_page!!,
        has_next_page = has_next_page!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AgentBuildingExpertsQuery.Page_info,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Values go out through the same primitive adapters used for reading, so the written form
      // can be read back by fromJson above.
      writer.name("current_page")
      IntAdapter.toJson(writer, customScalarAdapters, value.current_page)

      writer.name("has_next_page")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.has_next_page)
    }
  }

  public object Item : Adapter<AgentBuildingExpertsQuery.Item> {
    /**
     * Each element of items: index 1 reads a nested Building object, and index 2 reads its deal
     * count as an Int.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "building", "unique_deals_count")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AgentBuildingExpertsQuery.Item {
      var __typename: String? = null
      var building: AgentBuildingExpertsQuery.Building? = null
      var unique_deals_count: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> building = Building.obj().fromJson(reader, customScalarAdapters)
          // unique_deals_count is a required Int; a missing count throws at its !! below.
          2 -> unique_deals_count = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return AgentBuildingExpertsQuery.Item(
        __typename = __typename!!,
        building = building!!,
        unique_deals_count = unique_deals_count!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AgentBuildingExpertsQuery.Item,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("building")
      Building.obj().toJson(writer, customScalarAdapters, value.building)

      writer.name("unique_deals_count")
      IntAdapter.toJson(writer, customScalarAdapters, value.unique_deals_count)
    }
  }

  public object Building : Adapter<AgentBuildingExpertsQuery.Building> {
    /**
     * Nine keys, each index being its position here; for example, medium_image_uri gives 5 and
     * show_building_premium_page gives 6, matching branches 5 and 6 below. Inserting a key in the
     * middle shifts every later index, and every branch after it must be renumbered.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "active_sales_count", "area", "building_type_info", "medium_image_uri", "show_building_premium_page", "title", "url")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AgentBuildingExpertsQuery.Building {
      // Nine nullable locals, one per key; each stays null until its branch runs.
      var __typename: String? = null
      var id: String? = null
      var active_sales_count: Int? = null
      var area: AgentBuildingExpertsQuery.Area? = null
      var building_type_info: AgentBuildingExpertsQuery.Building_type_info? = null
      var medium_image_uri: String? = null
      var show_building_premium_page: Boolean? = null
      var title: String? = null
      var url: String? = null

      // The loop accepts keys in any order; each hit overwrites its local, so a key repeated in
      // the JSON keeps its last value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> active_sales_count = IntAdapter.fromJson(reader, customScalarAdapters)
          // area and building_type_info are nested objects, each read through obj() so their
          // braces are consumed here rather than in Area or Building_type_info.
          3 -> area = Area.obj().fromJson(reader, customScalarAdapters)
          4 -> building_type_info = Building_type_info.obj().fromJson(reader, customScalarAdapters)
          5 -> medium_image_uri = StringAdapter.fromJson(reader, customScalarAdapters)
          6 -> show_building_premium_page = BooleanAdapter.fromJson(reader, customScalarAdapters)
          7 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          8 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // All nine fields are required; a Building missing any of them, such as url, throws at its
      // !! and aborts the whole Data parse.
      return AgentBuildingExpertsQuery.Building(
        __typename = __typename!!,
        id = id!!,
        active_sales_count = active_sales_count!!,
        area = area!!,
        building_type_info = building_type_info!!,
        medium_image_uri = medium_image_uri!!,
        show_building_premium_page = show_building_premium_page!!,
        title = title!!,
        url = url!!
      )
    }

    /**
     * Writes the nine keys in RESPONSE_NAMES order, so a read followed by a write gives keys in
     * that order whatever order the server used.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AgentBuildingExpertsQuery.Building,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("active_sales_count")
      IntAdapter.toJson(writer, customScalarAdapters, value.active_sales_count)

      writer.name("area")
      Area.obj().toJson(writer, customScalarAdapters, value.area)

      writer.name("building_type_info")
      Building_type_info.obj().toJson(writer, customScalarAdapters, value.building_type_info)

      writer.name("medium_image_uri")
      StringAdapter.toJson(writer, customScalarAdapters, value.medium_image_uri)

      writer.name("show_building_premium_page")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.show_building_premium_page)

      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)

      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  public object Building_type_info : Adapter<AgentBuildingExpertsQuery.Building_type_info> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "building_type", "title")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AgentBuildingExpertsQuery.Building_type_info {
      var __typename: String? = null
      var building_type: BuildingType? = null
      var title: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // The enum value is converted by BuildingType_ResponseAdapter rather than StringAdapter,
          // and toJson writes it back through the same adapter.
          1 -> building_type = BuildingType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          2 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return AgentBuildingExpertsQuery.Building_type_info(
        __typename = __typename!!,
        building_type = building_type!!,
        title = title!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AgentBuildingExpertsQuery.Building_type_info,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("building_type")
      BuildingType_ResponseAdapter.toJson(writer, customScalarAdapters, value.building_type)

      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
    }
  }

  /**
   * The area object of a Building: required id and name strings alongside __typename.
   */
  public object Area : Adapter<AgentBuildingExpertsQuery.Area> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "name")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AgentBuildingExpertsQuery.Area {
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

      return AgentBuildingExpertsQuery.Area(
        __typename = __typename!!,
        id = id!!,
        name = name!!
      )
    }

    /**
     * Mirrors fromJson key for key, so an Area is written with __typename, id and name in that
     * order.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AgentBuildingExpertsQuery.Area,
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
