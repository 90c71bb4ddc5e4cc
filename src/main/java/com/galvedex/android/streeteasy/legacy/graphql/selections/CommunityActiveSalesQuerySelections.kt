/*
 * Gives Apollo's runtime the response shape of a query that lists a community's active sales per
 * building, with each sale's fields filled from LargeSaleCardFragmentSelections. Data nests as
 * community_details, then buildings, then active_sales, and each nested list is declared before
 * the list that references it.
 */
package com.galvedex.android.streeteasy.legacy.graphql.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

import com.galvedex.android.streeteasy.legacy.graphql.fragment.selections.LargeSaleCardFragmentSelections
import com.galvedex.android.streeteasy.legacy.graphql.type.Building
import com.galvedex.android.streeteasy.legacy.graphql.type.Community
import com.galvedex.android.streeteasy.legacy.graphql.type.GraphQLString
import com.galvedex.android.streeteasy.legacy.graphql.type.Sale

public object CommunityActiveSalesQuerySelections {
  /**
   * The Sale fragment matches only when the returned __typename is Sale, so __typename is
   * requested first.
   */
  private val __active_sales: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("Sale", listOf("Sale")).selections(LargeSaleCardFragmentSelections.__root).build()
  )

  /**
   * active_sales is a non-null list of non-null entries; a building with no sales comes back as an
   * empty list.
   */
  private val __buildings: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("active_sales", Sale.type.notNull().list().notNull()).selections(__active_sales).build()
  )

  private val __community_details: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("buildings", Building.type.notNull().list().notNull()).selections(__buildings).build()
  )

  /**
   * id is bound to the operation variable of the same name, and the community_details type carries
   * no notNull, so it may be null.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("community_details", Community.type).arguments(listOf(CompiledArgument.Builder("id", CompiledVariable("id")).build())).selections(__community_details).build()
  )
}
