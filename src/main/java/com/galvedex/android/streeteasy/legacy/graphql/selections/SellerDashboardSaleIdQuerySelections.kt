/*
 * Describes a query that reaches one nullable id through two nested objects, se_header and then
 * main_navigation. A null at any level ends the chain. The lists are declared innermost first so
 * that each exists when the next initializes.
 */
package com.galvedex.android.streeteasy.legacy.graphql.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull

import com.galvedex.android.streeteasy.legacy.graphql.type.GraphQLID
import com.galvedex.android.streeteasy.legacy.graphql.type.GraphQLString
import com.galvedex.android.streeteasy.legacy.graphql.type.MainNavigation
import com.galvedex.android.streeteasy.legacy.graphql.type.SeHeader

public object SellerDashboardSaleIdQuerySelections {
  /**
   * seller_dashboard_sale_id is nullable, so having no dashboard sale reads as null rather than as
   * an error.
   */
  private val __main_navigation: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("seller_dashboard_sale_id", GraphQLID.type).build()
  )

  private val __se_header: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("main_navigation", MainNavigation.type).selections(__main_navigation).build()
  )

  /**
   * There are no arguments, so the field key for this path is fixed.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("se_header", SeHeader.type).selections(__se_header).build()
  )
}
