package com.galvedex.android.streeteasy.legacy.graphql.selections

import com.galvedex.android.streeteasy.legacy.graphql.fragment.selections.BuildingFactsFragmentSelections
import com.galvedex.android.streeteasy.legacy.graphql.type.Building
import com.galvedex.android.streeteasy.legacy.graphql.type.GraphQLString
import com.galvedex.android.streeteasy.legacy.graphql.type.QueryRoot
import com.galvedex.android.streeteasy.legacy.graphql.type.Sale

import j5.n_2
import j5.r_2
import j5.s_2
import j5.t_2
import j5.x_2
import j5.z_2

/**
 * Selection tree for the building facts of a sale. It mirrors the rental query, with the sale id
 * in place of the rental id.
 */
object SaleBuildingQuerySelections {
  private
      val building: List<x_2> = listOf(
      r_2.a_2("__typename",
          t_2.b(GraphQLString.type)).c(),
      s_2.a_2("Building",
          listOf("Building")).b(BuildingFactsFragmentSelections.__root).a()
      )

  private
      val sale: List<x_2> = listOf(
      r_2.a_2("__typename",
          t_2.b(GraphQLString.type)).c(),
      r_2.a_2("building",
          t_2.b(Building.type)
      ).e(building).c()
      )

  /**
   * The id argument is bound to the "id" variable; both sale and building are wrapped in t_2.b.
   */
  val __root: List<x_2> = listOf(
      r_2.a_2("sale",
          t_2.b(Sale.type)
      ).b(listOf(
          n_2.a_2(QueryRoot.__sale_id).b(z_2("id")).a())
      ).e(sale).c()
  )
}
