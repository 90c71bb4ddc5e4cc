/*
 * Describes, as Apollo compiled selections, the fields a search_rentals query reads: boundary
 * strings, featured and regular rental listings, paging info and a total count. The public __root
 * is the entry point, and each private list is the sub-selection of one nested field. Every
 * listing card reuses LargeRentalCardFragmentSelections.__root. Declaration order matters because
 * object properties initialize top to bottom, so a list read before its own declaration would
 * still be null.
 */
package com.galvedex.android.streeteasy.legacy.graphql.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

import com.galvedex.android.streeteasy.legacy.graphql.fragment.selections.LargeRentalCardFragmentSelections
import com.galvedex.android.streeteasy.legacy.graphql.type.GraphQLBoolean
import com.galvedex.android.streeteasy.legacy.graphql.type.GraphQLInt
import com.galvedex.android.streeteasy.legacy.graphql.type.GraphQLString
import com.galvedex.android.streeteasy.legacy.graphql.type.Rental
import com.galvedex.android.streeteasy.legacy.graphql.type.SePageInfo
import com.galvedex.android.streeteasy.legacy.graphql.type.SearchRentalsPage

internal object SearchRentalsQuerySelections {
  /**
   * Each listing entry asks for __typename so the fragment's type condition Rental can be checked;
   * __items below holds the same selections.
   */
  private val __featured: List<CompiledSelection> = listOf(
      CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
      CompiledFragment.Builder("Rental", listOf("Rental")
      ).selections(LargeRentalCardFragmentSelections.__root).build()
  )

  private val __items: List<CompiledSelection> = listOf(
      CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
      CompiledFragment.Builder("Rental", listOf("Rental")
      ).selections(LargeRentalCardFragmentSelections.__root).build()
  )

  /**
   * All three fields are non-null, yet the page_info field that uses this list is nullable, so a
   * response may carry no paging data at all.
   */
  private val __page_info: List<CompiledSelection> = listOf(
      CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
      CompiledField.Builder("current_page", GraphQLInt.type.notNull()).build(),
      CompiledField.Builder("has_next_page", GraphQLBoolean.type.notNull()).build()
  )

  /**
   * featured is a nullable list capped by the featured_max_count variable, while items and
   * encoded_boundaries are non-null lists of non-null elements.
   */
  private val __search_rentals: List<CompiledSelection> = listOf(
      CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
      CompiledField.Builder("encoded_boundaries", GraphQLString.type.notNull().list().notNull()).build(),
      CompiledField.Builder("featured", Rental.type.notNull().list()
      ).arguments(listOf(
          CompiledArgument.Builder("max_count", CompiledVariable("featured_max_count")).build()
      )).selections(__featured).build(),
      CompiledField.Builder("items", Rental.type.notNull().list().notNull()).selections(__items).build(),
      CompiledField.Builder("page_info", SePageInfo.type
      ).selections(__page_info).build(),
      CompiledField.Builder("total_count", GraphQLInt.type.notNull()).build()
  )

  /**
   * per_page is a literal 75 fixed in the query, whereas order, page and query are bound from
   * operation variables of those names.
   */
  val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder("search_rentals", SearchRentalsPage.type
      ).arguments(listOf(
          CompiledArgument.Builder("order", CompiledVariable("order")).build(),
          CompiledArgument.Builder("page", CompiledVariable("page")).build(),
          CompiledArgument.Builder("per_page", 75).build(),
          CompiledArgument.Builder("query", CompiledVariable("query")).build()
      )).selections(__search_rentals).build()
  )
}
