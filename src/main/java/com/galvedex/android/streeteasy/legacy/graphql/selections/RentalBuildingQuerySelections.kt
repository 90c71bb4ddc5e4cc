/*
 * Compiled selection tree for a query that looks up a rental by id and reads its building. The
 * rental level selects only __typename and the non-null building. The building level adds
 * __typename and a fragment on Building whose fields come from
 * BuildingFactsFragmentSelections.__root. SaleBuildingQuerySelections builds the same building
 * branch, so both queries read identical building facts.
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
import com.galvedex.android.streeteasy.legacy.graphql.type.Rental


object RentalBuildingQuerySelections {
  private
      /**
       * The fragment's type condition and possible types are both Building, so its shared
       * selections apply when the returned __typename is Building.
       */
      val building: List<CompiledSelection> = listOf(
      CompiledField.Builder("__typename",
          GraphQLString.type.notNull()).build(),
      CompiledFragment.Builder("Building",
          listOf("Building")).selections(BuildingFactsFragmentSelections.__root).build()
      )

  private
      /**
       * Declared after building and before __root, matching the top-to-bottom initialization order
       * that each reference depends on.
       */
      val rental: List<CompiledSelection> = listOf(
      CompiledField.Builder("__typename",
          GraphQLString.type.notNull()).build(),
      CompiledField.Builder("building",
          Building.type.notNull()
      ).selections(building).build()
      )

  /**
   * The id argument comes from the "id" variable; the rental and its building are both wrapped in
   * notNull.
   */
  val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder("rental",
          Rental.type.notNull()
      ).arguments(listOf(
          CompiledArgument.Builder("id", CompiledVariable("id")).build())
      ).selections(rental).build()
  )
}
