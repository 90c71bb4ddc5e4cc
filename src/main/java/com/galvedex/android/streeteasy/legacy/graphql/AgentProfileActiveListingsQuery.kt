/*
 * Declares the Apollo query for one page of an agent's active listings of a given type, with
 * paging state and a total count. The query carries id, page and type. The response adapter parses
 * each item's fields into the shared AgentProfileListingFragment, which is why the document
 * appends that fragment's definition after the query body.
 */
package com.galvedex.android.streeteasy.legacy.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import com.galvedex.android.streeteasy.legacy.graphql.adapter.AgentProfileActiveListingsQuery_ResponseAdapter
import com.galvedex.android.streeteasy.legacy.graphql.adapter.AgentProfileActiveListingsQuery_VariablesAdapter
import com.galvedex.android.streeteasy.legacy.graphql.fragment.AgentProfileListingFragment
import com.galvedex.android.streeteasy.legacy.graphql.selections.AgentProfileActiveListingsQuerySelections
import com.galvedex.android.streeteasy.legacy.graphql.type.QueryRoot

/**
 * type is a free String sent as String!. The header query passes the literals "sale" and "rental"
 * to this same root field.
 */
public data class AgentProfileActiveListingsQuery(
  public val id: String,
  public val page: Int,
  public val type: String,
) : Query<AgentProfileActiveListingsQuery.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    AgentProfileActiveListingsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  public override fun adapter(): Adapter<Data> = AgentProfileActiveListingsQuery_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField = CompiledField.Builder("data", QueryRoot.type)
      .selections(AgentProfileActiveListingsQuerySelections.__root)
      .build()

  public data class Data(
    public val agent_active_listings_paginated: Agent_active_listings_paginated,
  ) : Query.Data

  /**
   * Besides page_info, this carries total_count, which the header query also reads on its own for
   * its sale and rental counts.
   */
  public data class Agent_active_listings_paginated(
    public val __typename: String,
    public val items: List<Item>,
    public val page_info: Page_info,
    public val total_count: Int,
  )

  public data class Page_info(
    public val __typename: String,
    public val current_page: Int,
    public val has_next_page: Boolean,
  )

  /**
   * Apollo keeps the fragment's fields in their own object instead of flattening them into Item,
   * so listing data is read as item.agentProfileListingFragment. The same fragment type is shared
   * with the past and recent deals queries.
   */
  public data class Item(
    public val __typename: String,
    public val agentProfileListingFragment: AgentProfileListingFragment,
  )

  /**
   * In the document, the fragment aliases latitude and longitude to lat and lon, so those are the
   * names the fragment's parsing sees.
   */
  public companion object {
    public const val OPERATION_ID: String =
        "2bd21d0a70ea99b704f9ddc5197a06dc39e1229dba923ac89f6a74543b3e61a2"

    /**
     * The minimized GraphQL document being sent to the server to save a few bytes.
     */
    public val OPERATION_DOCUMENT: String
      get() =
          "query AgentProfileActiveListings(${'$'}id: ID!, ${'$'}page: Int!, ${'$'}type: String!) { agent_active_listings_paginated(id: ${'$'}id, page: ${'$'}page, type: ${'$'}type) { __typename items { __typename ...AgentProfileListingFragment } page_info { __typename current_page has_next_page } total_count } } fragment AgentProfileListingFragment on Listing { __typename id address { __typename lat: latitude lon: longitude pretty_address unit } area { __typename id name } bathrooms bedrooms closed_at license { __typename business_name full_business_address } listed_price medium_image_uri size_sqft source unit_type_desc unit_type_label url }"

    public const val OPERATION_NAME: String = "AgentProfileActiveListings"
  }
}
