/*
 * Declares the Apollo query that fetches one page of the buildings an agent is an expert in, along
 * with paging state. The query object holds the agent id and page number, and Apollo reads the
 * constant id, document and name from it. The variables adapter writes id and page. The response
 * adapter fills Data down through items, building, area and building type info. Every nested class
 * carries __typename because the document requests it at each level.
 */
package com.galvedex.android.streeteasy.legacy.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import com.galvedex.android.streeteasy.legacy.graphql.adapter.AgentBuildingExpertsQuery_ResponseAdapter
import com.galvedex.android.streeteasy.legacy.graphql.adapter.AgentBuildingExpertsQuery_VariablesAdapter
import com.galvedex.android.streeteasy.legacy.graphql.selections.AgentBuildingExpertsQuerySelections
import com.galvedex.android.streeteasy.legacy.graphql.type.BuildingType
import com.galvedex.android.streeteasy.legacy.graphql.type.QueryRoot

/**
 * page is sent as given, and the reply reports current_page and has_next_page, so a caller can
 * step from page 1 to page 2 while has_next_page is true.
 */
public data class AgentBuildingExpertsQuery(
  public val id: String,
  public val page: Int,
) : Query<AgentBuildingExpertsQuery.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    AgentBuildingExpertsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the generated field-by-field adapter so the whole data object is parsed into Data.
   */
  public override fun adapter(): Adapter<Data> = AgentBuildingExpertsQuery_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField = CompiledField.Builder("data", QueryRoot.type)
      .selections(AgentBuildingExpertsQuerySelections.__root)
      .build()

  /**
   * This field is non-null here, so Data can only be built with a paginated object present.
   */
  public data class Data(
    public val agent_building_experts_paginated: Agent_building_experts_paginated,
  ) : Query.Data

  public data class Agent_building_experts_paginated(
    public val __typename: String,
    public val items: List<Item>,
    public val page_info: Page_info,
  )

  public data class Page_info(
    public val __typename: String,
    public val current_page: Int,
    public val has_next_page: Boolean,
  )

  public data class Item(
    public val __typename: String,
    public val building: Building,
    public val unique_deals_count: Int,
  )

  /**
   * building_type_info and area are non-null objects, and the counts, image URI and premium flag
   * are required scalars, so none of the building fields may be absent.
   */
  public data class Building(
    public val __typename: String,
    public val id: String,
    public val active_sales_count: Int,
    public val area: Area,
    public val building_type_info: Building_type_info,
    public val medium_image_uri: String,
    public val show_building_premium_page: Boolean,
    public val title: String,
    public val url: String,
  )

  /**
   * building_type is the schema's BuildingType enum, not a string.
   */
  public data class Building_type_info(
    public val __typename: String,
    public val building_type: BuildingType,
    public val title: String,
  )

  public data class Area(
    public val __typename: String,
    public val id: String,
    public val name: String,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "a3f45e153ae0ebbdd59df395c428b8c4022068b241f7bdebf361dc9b968c9eff"

    /**
     * The minimized GraphQL document being sent to the server to save a few bytes.
     */
    public val OPERATION_DOCUMENT: String
      get() =
          "query AgentBuildingExperts(${'$'}id: ID!, ${'$'}page: Int!) { agent_building_experts_paginated(id: ${'$'}id, page: ${'$'}page) { __typename items { __typename building { __typename id active_sales_count area { __typename id name } building_type_info { __typename building_type title } medium_image_uri show_building_premium_page title url } unique_deals_count } page_info { __typename current_page has_next_page } } }"

    public const val OPERATION_NAME: String = "AgentBuildingExperts"
  }
}
