/*
 * Compiled selection tree for a query that looks up a sale by id and reads its building. It
 * mirrors the rental lookup. The sale level selects __typename and the non-null building. The
 * building level pulls in BuildingFactsFragmentSelections.__root through a fragment on Building,
 * so both lookups read the same building fields. The private lists are declared in the order they
 * are referenced.
 */
package com.galvedex.android.streeteasy.legacy.graphql.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

import com.galvedex.android.streeteasy.legacy.graphql.fragment.selections.BuildingFactsFragmentSelections
import com.galvedex.android.streeteasy.legacy.graphql.type.Building
import com.galvedex.android.streeteasy.legacy.graphql.type.GraphQLString
import com.galvedex.android.streeteasy.legacy.graphql.type.QueryRoot
import com.galvedex.android.streeteasy.legacy.graphql.type.Sale


object SaleBuildingQuerySelections {
  private
      /**
       * The fragment applies its shared building facts when __typename resolves to Building, its
       * single possible type.
       */
      val building: List<CompiledSelection> = listOf(
      CompiledField.Builder("__typename",
          GraphQLString.type.notNull()).build(),
      CompiledFragment.Builder("Building",
          listOf("Building")).selections(BuildingFactsFragmentSelections.__root).build()
      )

  private
      /**
       * Declared before __root so it is already initialized when the root field reads it.
       */
      val sale: List<CompiledSelection> = listOf(
      CompiledField.Builder("__typename",
          GraphQLString.type.notNull()).build(),
      CompiledField.Builder("building",
          Building.type.notNull()
      ).selections(building).build()
      )

  /**
   * The id argument is bound to the "id" variable; both sale and building are wrapped in notNull.
   */
  val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder("sale",
          Sale.type.notNull()
      ).arguments(listOf(
          CompiledArgument.Builder("id", CompiledVariable("id")).build())
      ).selections(sale).build()
  )
}
