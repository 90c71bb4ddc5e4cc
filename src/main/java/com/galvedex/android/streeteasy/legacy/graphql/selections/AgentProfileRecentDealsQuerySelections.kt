/*
 * Describes the selection tree for an agent's recent deals, read from agent_deals_paginated. It
 * filters by the variables id, deal_types, area_ids, type and from. The result shape is the same
 * as the past deals query: Rental or Sale items filled in by
 * AgentProfileListingFragmentSelections, plus page_info and total_count. Only the arguments
 * differ.
 */
package com.galvedex.android.streeteasy.legacy.graphql.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

import com.galvedex.android.streeteasy.legacy.graphql.fragment.selections.AgentProfileListingFragmentSelections
import com.galvedex.android.streeteasy.legacy.graphql.type.AgentDealsPaginated
import com.galvedex.android.streeteasy.legacy.graphql.type.GraphQLBoolean
import com.galvedex.android.streeteasy.legacy.graphql.type.GraphQLInt
import com.galvedex.android.streeteasy.legacy.graphql.type.GraphQLString
import com.galvedex.android.streeteasy.legacy.graphql.type.Listing
import com.galvedex.android.streeteasy.legacy.graphql.type.SePageInfo

public object AgentProfileRecentDealsQuerySelections {
  private val __page_info: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("current_page", GraphQLInt.type.notNull()).build(),
    CompiledField.Builder("has_next_page", GraphQLBoolean.type.notNull()).build()
  )

  /**
   * Items are filled only through the shared listing fragment. Its possible types are Rental and
   * Sale.
   */
  private val __items: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("Listing", listOf("Rental", "Sale")).selections(AgentProfileListingFragmentSelections.__root).build()
  )

  private val __agent_deals_paginated: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("items", Listing.type.notNull().list().notNull()).selections(__items).build(),
    CompiledField.Builder("page_info", SePageInfo.type.notNull()).selections(__page_info).build(),
    CompiledField.Builder("total_count", GraphQLInt.type.notNull()).build()
  )

  /**
   * No page argument is passed here, unlike the past deals query. page_info is still selected, so
   * the response reports which page came back and whether another follows. All five filters are
   * bound to variables of the same names.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("agent_deals_paginated", AgentDealsPaginated.type.notNull()).arguments(listOf(CompiledArgument.Builder("id", CompiledVariable("id")).build(), CompiledArgument.Builder("deal_types", CompiledVariable("deal_types")).build(), CompiledArgument.Builder("area_ids", CompiledVariable("area_ids")).build(), CompiledArgument.Builder("type", CompiledVariable("type")).build(), CompiledArgument.Builder("from", CompiledVariable("from")).build())).selections(__agent_deals_paginated).build()
  )
}
