/*
 * Pages through a building's sale listings via search_sales, with the same structure as the
 * rentals paging selections. The query and page variables drive the request, the page size is
 * fixed by a literal, and each item carries the large sale card fragment. has_next_page in
 * page_info tells the caller whether another request is worthwhile.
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

public object BuildingSalesQuerySelections {
  /**
   * page_info can be null even though current_page and has_next_page are required inside it.
   */
  private val __page_info: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("current_page", GraphQLInt.type.notNull()).build(),
    CompiledField.Builder("has_next_page", GraphQLBoolean.type.notNull()).build()
  )

  private val __items: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("Sale", listOf("Sale")).selections(LargeSaleCardFragmentSelections.__root).build()
  )

  /**
   * items is [Sale!]!, so an empty page is valid but a null item is not; items and page_info are
   * read from the same search_sales object.
   */
  private val __search_sales: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("items", Sale.type.notNull().list().notNull()).selections(__items).build(),
    CompiledField.Builder("page_info", SePageInfo.type).selections(__page_info).build()
  )

  /**
   * The literal per_page of 20 is sent unchanged on every call. Since query and page are part of
   * the field's arguments, each combination of them is cached separately. search_sales itself may
   * be null.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("search_sales", SearchSalesPage.type).arguments(listOf(CompiledArgument.Builder("query", CompiledVariable("query")).build(), CompiledArgument.Builder("page", CompiledVariable("page")).build(), CompiledArgument.Builder("per_page", 20).build())).selections(__search_sales).build()
  )
}
