/*
 * Describes, as nested Apollo CompiledSelection lists, which fields the agent building experts
 * query reads at each level of its response. The lists are declared bottom-up because object
 * properties initialize top to bottom, and a parent list can only use child lists declared above
 * it. __root points to __agent_building_experts_paginated, which points to __items and
 * __page_info. __items points to __building, which in turn points to __area and
 * __building_type_info. Every level selects __typename so the runtime can tell the concrete type
 * of each object it walks.
 */
package com.galvedex.android.streeteasy.legacy.graphql.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

import com.galvedex.android.streeteasy.legacy.graphql.type.AgentBuildingExpert
import com.galvedex.android.streeteasy.legacy.graphql.type.AgentBuildingExpertsPaginated
import com.galvedex.android.streeteasy.legacy.graphql.type.Area
import com.galvedex.android.streeteasy.legacy.graphql.type.Building
import com.galvedex.android.streeteasy.legacy.graphql.type.BuildingType
import com.galvedex.android.streeteasy.legacy.graphql.type.BuildingTypeInfo
import com.galvedex.android.streeteasy.legacy.graphql.type.GraphQLBoolean
import com.galvedex.android.streeteasy.legacy.graphql.type.GraphQLID
import com.galvedex.android.streeteasy.legacy.graphql.type.GraphQLInt
import com.galvedex.android.streeteasy.legacy.graphql.type.GraphQLString
import com.galvedex.android.streeteasy.legacy.graphql.type.SePageInfo

public object AgentBuildingExpertsQuerySelections {
  /**
   * Paging state for the returned page: current_page and has_next_page are both non-null. A caller
   * can therefore decide whether to request page current_page + 1 without a null check.
   */
  private val __page_info: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("current_page", GraphQLInt.type.notNull()).build(),
    CompiledField.Builder("has_next_page", GraphQLBoolean.type.notNull()).build()
  )

  private val __building_type_info: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("building_type", BuildingType.type.notNull()).build(),
    CompiledField.Builder("title", GraphQLString.type.notNull()).build()
  )

  private val __area: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("id", GraphQLID.type.notNull()).build(),
    CompiledField.Builder("name", GraphQLString.type.notNull()).build()
  )

  /**
   * Every building field is non-null, including the two nested objects. A null for area or
   * building_type_info breaks the non-null contract declared here, so it cannot be read as an
   * absent value.
   */
  private val __building: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("id", GraphQLID.type.notNull()).build(),
    CompiledField.Builder("active_sales_count", GraphQLInt.type.notNull()).build(),
    CompiledField.Builder("area", Area.type.notNull()).selections(__area).build(),
    CompiledField.Builder("building_type_info", BuildingTypeInfo.type.notNull()).selections(__building_type_info).build(),
    CompiledField.Builder("medium_image_uri", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("show_building_premium_page", GraphQLBoolean.type.notNull()).build(),
    CompiledField.Builder("title", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("url", GraphQLString.type.notNull()).build()
  )

  /**
   * One expert entry pairs a building with unique_deals_count.
   */
  private val __items: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("building", Building.type.notNull()).selections(__building).build(),
    CompiledField.Builder("unique_deals_count", GraphQLInt.type.notNull()).build()
  )

  /**
   * items is typed [AgentBuildingExpert!]!. The list is never null and none of its entries is
   * null, but the list may be empty when a page has no experts.
   */
  private val __agent_building_experts_paginated: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("items", AgentBuildingExpert.type.notNull().list().notNull()).selections(__items).build(),
    CompiledField.Builder("page_info", SePageInfo.type.notNull()).selections(__page_info).build()
  )

  /**
   * The only public entry point. It binds the arguments id and page to the operation variables of
   * the same names, so their values are supplied per execution rather than fixed here.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("agent_building_experts_paginated", AgentBuildingExpertsPaginated.type.notNull()).arguments(listOf(CompiledArgument.Builder("id", CompiledVariable("id")).build(), CompiledArgument.Builder("page", CompiledVariable("page")).build())).selections(__agent_building_experts_paginated).build()
  )
}
