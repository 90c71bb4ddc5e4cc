/*
 * Lists the Apollo compiled selections for the search_sales query: boundary strings, featured and
 * regular sale listings, paging data and a total count. __root is the only public entry. It nests
 * __search_sales, which in turn nests __featured, __items and __page_info, and each listing is
 * expanded through LargeSaleCardFragmentSelections.__root. The private lists must stay declared
 * above their users, since object properties initialize in order and reading a later one early
 * gives null.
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
import com.galvedex.android.streeteasy.legacy.graphql.type.GraphQLBoolean
import com.galvedex.android.streeteasy.legacy.graphql.type.GraphQLInt
import com.galvedex.android.streeteasy.legacy.graphql.type.GraphQLString
import com.galvedex.android.streeteasy.legacy.graphql.type.Sale
import com.galvedex.android.streeteasy.legacy.graphql.type.SePageInfo
import com.galvedex.android.streeteasy.legacy.graphql.type.SearchSalesPage

internal object SearchSalesQuerySelections {
  /**
   * __typename is requested alongside the Sale fragment so the fragment applies only when the
   * entry's type is Sale; __items repeats this list.
   */
  private val __featured: List<CompiledSelection> = listOf(
      CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
      CompiledFragment.Builder("Sale", listOf("Sale")).selections(LargeSaleCardFragmentSelections.__root).build()
  )

  private val __items: List<CompiledSelection> = listOf(
      CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
      CompiledFragment.Builder("Sale", listOf("Sale")).selections(LargeSaleCardFragmentSelections.__root).build()
  )

  /**
   * current_page and has_next_page are non-null inside a page_info field that itself may be null.
   */
  private val __page_info: List<CompiledSelection> = listOf(
      CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
      CompiledField.Builder("current_page", GraphQLInt.type.notNull()).build(),
      CompiledField.Builder("has_next_page", GraphQLBoolean.type.notNull()).build()
  )

  /**
   * Only featured takes an argument, max_count from featured_max_count, and only featured's list
   * may be null; its elements may not.
   */
  private val __search_sales: List<CompiledSelection> = listOf(
      CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
      CompiledField.Builder("encoded_boundaries", GraphQLString.type.notNull().list().notNull()).build(),
      CompiledField.Builder("featured", Sale.type.notNull().list()).arguments(listOf(
          CompiledArgument.Builder("max_count", CompiledVariable("featured_max_count")).build()
      )).selections(__featured).build(),
      CompiledField.Builder("items", Sale.type.notNull().list().notNull()).selections(__items).build(),
      CompiledField.Builder("page_info", SePageInfo.type).selections(__page_info).build(),
      CompiledField.Builder("total_count", GraphQLInt.type.notNull()).build()
  )

  /**
   * Page size is hard-coded to 75 rather than taken from a variable; order, page and query come
   * from the operation's variables.
   */
  val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder("search_sales", SearchSalesPage.type).arguments(listOf(
          CompiledArgument.Builder("order", CompiledVariable("order")).build(),
          CompiledArgument.Builder("page", CompiledVariable("page")).build(),
          CompiledArgument.Builder("per_page", 75).build(),
          CompiledArgument.Builder("query", CompiledVariable("query")).build()
      )).selections(__search_sales).build()
  )
}
