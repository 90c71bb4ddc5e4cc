package com.galvedex.android.streeteasy.legacy.graphql.selections

import com.galvedex.android.streeteasy.legacy.graphql.fragment.selections.BuildingFactsFragmentSelections
import com.galvedex.android.streeteasy.legacy.graphql.type.Building
import com.galvedex.android.streeteasy.legacy.graphql.type.GraphQLString
import com.galvedex.android.streeteasy.legacy.graphql.type.QueryRoot
import com.galvedex.android.streeteasy.legacy.graphql.type.Rental

import j5.n_2
import j5.r_2
import j5.s_2
import j5.t_2
import j5.x_2
import j5.z_2

/**
 * Selection tree for the building facts of a rental, addressed by the rental id.
 */
object RentalBuildingQuerySelections {
  private
      /**
       * The Building fragment reuses BuildingFactsFragmentSelections, so its fields match the sale
       * query exactly.
       */
      val building: List<x_2> = listOf(
      r_2.a_2("__typename",
          t_2.b(GraphQLString.type)).c(),
      s_2.a_2("Building",
          listOf("Building")).b(BuildingFactsFragmentSelections.__root).a()
      )

  private
      val rental: List<x_2> = listOf(
      r_2.a_2("__typename",
          t_2.b(GraphQLString.type)).c(),
      r_2.a_2("building",
          t_2.b(Building.type)
      ).e(building).c()
      )

  /**
   * The id argument comes from the "id" variable; the rental and its building are both wrapped in
   * t_2.b.
   */
  val __root: List<x_2> = listOf(
      r_2.a_2("rental",
          t_2.b(Rental.type)
      ).b(listOf(
          n_2.a_2(QueryRoot.__rental_id).b(z_2("id")).a())
      ).e(rental).c()
  )
}
