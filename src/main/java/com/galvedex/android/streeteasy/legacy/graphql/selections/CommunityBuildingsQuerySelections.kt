/*
 * Gives Apollo's runtime the response shape of a query that fetches several buildings by id, each
 * described by PartialBuildingFragmentSelections.
 */
package com.galvedex.android.streeteasy.legacy.graphql.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

import com.galvedex.android.streeteasy.legacy.graphql.fragment.selections.PartialBuildingFragmentSelections
import com.galvedex.android.streeteasy.legacy.graphql.type.Building
import com.galvedex.android.streeteasy.legacy.graphql.type.GraphQLString

public object CommunityBuildingsQuerySelections {
  /**
   * The Building fragment applies when the returned __typename is Building, so __typename is
   * requested alongside it.
   */
  private val __buildings: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("Building", listOf("Building")).selections(PartialBuildingFragmentSelections.__root).build()
  )

  /**
   * ids comes from the operation variable; by notNull().list(), the result list may be null but
   * its entries may not.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("buildings", Building.type.notNull().list()).arguments(listOf(CompiledArgument.Builder("ids", CompiledVariable("ids")).build())).selections(__buildings).build()
  )
}
