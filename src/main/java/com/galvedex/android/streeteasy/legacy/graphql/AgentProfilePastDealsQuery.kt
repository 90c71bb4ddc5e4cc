/*
 * Declares the Apollo query for one page of an agent's past deals of a given listing type, with
 * paging state and a total count. id, page and type are the variables. The response adapter parses
 * each item through AgentProfileListingFragment, whose definition follows the query in the
 * document, so items share their class with active listings and recent deals.
 */
package com.galvedex.android.streeteasy.legacy.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import com.galvedex.android.streeteasy.legacy.graphql.adapter.AgentProfilePastDealsQuery_ResponseAdapter
import com.galvedex.android.streeteasy.legacy.graphql.adapter.AgentProfilePastDealsQuery_VariablesAdapter
import com.galvedex.android.streeteasy.legacy.graphql.fragment.AgentProfileListingFragment
import com.galvedex.android.streeteasy.legacy.graphql.selections.AgentProfilePastDealsQuerySelections
import com.galvedex.android.streeteasy.legacy.graphql.type.AgentListingType
import com.galvedex.android.streeteasy.legacy.graphql.type.QueryRoot

/**
 * Unlike the active listings query, type is the schema's AgentListingType enum rather than a
 * String, so only that enum's values can be passed.
 */
public data class AgentProfilePastDealsQuery(
  public val id: String,
  public val page: Int,
  public val type: AgentListingType,
) : Query<AgentProfilePastDealsQuery.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    AgentProfilePastDealsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  public override fun adapter(): Adapter<Data> = AgentProfilePastDealsQuery_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField = CompiledField.Builder("data", QueryRoot.type)
      .selections(AgentProfilePastDealsQuerySelections.__root)
      .build()

  /**
   * agent_deals_paginated is non-null, so Data always holds a page object even when its items list
   * is empty.
   */
  public data class Data(
    public val agent_deals_paginated: Agent_deals_paginated,
  ) : Query.Data

  public data class Agent_deals_paginated(
    public val __typename: String,
    public val items: List<Item>,
    public val page_info: Page_info,
    public val total_count: Int,
  )

  /**
   * A caller paging forward reads has_next_page to decide whether to request page + 1 with the
   * same id and type.
   */
  public data class Page_info(
    public val __typename: String,
    public val current_page: Int,
    public val has_next_page: Boolean,
  )

  /**
   * Listing fields are reached through item.agentProfileListingFragment, for example the address,
   * area and price fields listed in the fragment part of the document.
   */
  public data class Item(
    public val __typename: String,
    public val agentProfileListingFragment: AgentProfileListingFragment,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "83f77582558a734d6c869defc45b68cccb5b7e972ce8cda6b686bde5aee42b84"

    /**
     * The minimized GraphQL document being sent to the server to save a few bytes.
     */
    public val OPERATION_DOCUMENT: String
      get() =
          "query AgentProfilePastDeals(${'$'}id: ID!, ${'$'}page: Int!, ${'$'}type: AgentListingType!) { agent_deals_paginated(id: ${'$'}id, page: ${'$'}page, type: ${'$'}type) { __typename items { __typename ...AgentProfileListingFragment } page_info { __typename current_page has_next_page } total_count } } fragment AgentProfileListingFragment on Listing { __typename id address { __typename lat: latitude lon: longitude pretty_address unit } area { __typename id name } bathrooms bedrooms closed_at license { __typename business_name full_business_address } listed_price medium_image_uri size_sqft source unit_type_desc unit_type_label url }"

    public const val OPERATION_NAME: String = "AgentProfilePastDeals"
  }
}
