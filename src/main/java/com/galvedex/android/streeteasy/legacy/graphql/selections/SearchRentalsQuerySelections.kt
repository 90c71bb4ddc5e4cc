package com.galvedex.android.streeteasy.legacy.graphql.selections

import com.apollographql.apollo3.api.l_2
import com.apollographql.apollo3.api.n_2
import com.apollographql.apollo3.api.o_2
import com.apollographql.apollo3.api.p_2
import com.apollographql.apollo3.api.t_2
import com.apollographql.apollo3.api.v_2
import com.galvedex.android.streeteasy.legacy.graphql.fragment.selections.LargeRentalCardFragmentSelections
import com.galvedex.android.streeteasy.legacy.graphql.type.GraphQLBoolean
import com.galvedex.android.streeteasy.legacy.graphql.type.GraphQLInt
import com.galvedex.android.streeteasy.legacy.graphql.type.GraphQLString
import com.galvedex.android.streeteasy.legacy.graphql.type.Rental
import com.galvedex.android.streeteasy.legacy.graphql.type.SePageInfo
import com.galvedex.android.streeteasy.legacy.graphql.type.SearchRentalsPage

/**
 * Selection set for the rentals search query, listing each requested field with its declared type
 * and arguments. The field order here follows the query document.
 */
internal object SearchRentalsQuerySelections {
  private val __featured: List<t_2> = listOf(
      n_2.a_2("__typename", p_2.b(GraphQLString.type)).c(),
      o_2.a_2("Rental", listOf("Rental")
      ).b(LargeRentalCardFragmentSelections.__root).a()
  )

  private val __items: List<t_2> = listOf(
      n_2.a_2("__typename", p_2.b(GraphQLString.type)).c(),
      o_2.a_2("Rental", listOf("Rental")
      ).b(LargeRentalCardFragmentSelections.__root).a()
  )

  private val __page_info: List<t_2> = listOf(
      n_2.a_2("__typename", p_2.b(GraphQLString.type)).c(),
      n_2.a_2("current_page", p_2.b(GraphQLInt.type)).c(),
      n_2.a_2("has_next_page", p_2.b(GraphQLBoolean.type)).c()
  )

  /**
   * The featured list is nullable and capped by the featured_max_count variable, while items is a
   * non-null list of non-null rentals. Each entry is read through the rental card fragment.
   */
  private val __search_rentals: List<t_2> = listOf(
      n_2.a_2("__typename", p_2.b(GraphQLString.type)).c(),
      n_2.a_2("encoded_boundaries", p_2.b(p_2.a(p_2.b(GraphQLString.type)))).c(),
      n_2.a_2("featured", p_2.a(p_2.b(Rental.type))
      ).b(listOf(
          l_2.a_2("max_count", v_2("featured_max_count")).a()
      )).e(__featured).c(),
      n_2.a_2("items", p_2.b(p_2.a(p_2.b(Rental.type)))).e(__items).c(),
      n_2.a_2("page_info", SePageInfo.type
      ).e(__page_info).c(),
      n_2.a_2("total_count", p_2.b(GraphQLInt.type)).c()
  )

  /**
   * Order, page and query come from operation variables, but per_page is fixed at 75. A page value
   * of 3 therefore requests results 151 through 225.
   */
  val __root: List<t_2> = listOf(
      n_2.a_2("search_rentals", SearchRentalsPage.type
      ).b(listOf(
          l_2.a_2("order", v_2("order")).a(),
          l_2.a_2("page", v_2("page")).a(),
          l_2.a_2("per_page", 75).a(),
          l_2.a_2("query", v_2("query")).a()
      )).e(__search_rentals).c()
  )
}
