package com.galvedex.android.streeteasy.legacy.graphql.selections

import com.apollographql.apollo3.api.l_2
import com.apollographql.apollo3.api.n_2
import com.apollographql.apollo3.api.o_2
import com.apollographql.apollo3.api.p_2
import com.apollographql.apollo3.api.t_2
import com.apollographql.apollo3.api.v_2
import com.galvedex.android.streeteasy.legacy.graphql.fragment.selections.LargeSaleCardFragmentSelections
import com.galvedex.android.streeteasy.legacy.graphql.type.GraphQLBoolean
import com.galvedex.android.streeteasy.legacy.graphql.type.GraphQLInt
import com.galvedex.android.streeteasy.legacy.graphql.type.GraphQLString
import com.galvedex.android.streeteasy.legacy.graphql.type.Sale
import com.galvedex.android.streeteasy.legacy.graphql.type.SePageInfo
import com.galvedex.android.streeteasy.legacy.graphql.type.SearchSalesPage

/**
 * Selection set for the sales search query, with the same shape as the rentals one but using Sale
 * and the sale card fragment.
 */
internal object SearchSalesQuerySelections {
  private val __featured: List<t_2> = listOf(
      n_2.a_2("__typename", p_2.b(GraphQLString.type)).c(),
      o_2.a_2("Sale", listOf("Sale")).b(LargeSaleCardFragmentSelections.__root).a()
  )

  private val __items: List<t_2> = listOf(
      n_2.a_2("__typename", p_2.b(GraphQLString.type)).c(),
      o_2.a_2("Sale", listOf("Sale")).b(LargeSaleCardFragmentSelections.__root).a()
  )

  private val __page_info: List<t_2> = listOf(
      n_2.a_2("__typename", p_2.b(GraphQLString.type)).c(),
      n_2.a_2("current_page", p_2.b(GraphQLInt.type)).c(),
      n_2.a_2("has_next_page", p_2.b(GraphQLBoolean.type)).c()
  )

  /**
   * The featured argument max_count is bound to the featured_max_count variable. The page_info
   * field is nullable, unlike current_page and has_next_page inside it.
   */
  private val __search_sales: List<t_2> = listOf(
      n_2.a_2("__typename", p_2.b(GraphQLString.type)).c(),
      n_2.a_2("encoded_boundaries", p_2.b(p_2.a(p_2.b(GraphQLString.type)))).c(),
      n_2.a_2("featured", p_2.a(p_2.b(Sale.type))).b(listOf(
          l_2.a_2("max_count", v_2("featured_max_count")).a()
      )).e(__featured).c(),
      n_2.a_2("items", p_2.b(p_2.a(p_2.b(Sale.type)))).e(__items).c(),
      n_2.a_2("page_info", SePageInfo.type).e(__page_info).c(),
      n_2.a_2("total_count", p_2.b(GraphQLInt.type)).c()
  )

  /**
   * Only order, page and query vary per call, and per_page stays at 75. Changing it alters how
   * page numbers map to result offsets.
   */
  val __root: List<t_2> = listOf(
      n_2.a_2("search_sales", SearchSalesPage.type).b(listOf(
          l_2.a_2("order", v_2("order")).a(),
          l_2.a_2("page", v_2("page")).a(),
          l_2.a_2("per_page", 75).a(),
          l_2.a_2("query", v_2("query")).a()
      )).e(__search_sales).c()
  )
}
