/*
 * Describes a query for recently viewed listings. Unlike the partial recent-listing query, it
 * reads each element through the large sale or rental card fragment chosen by the element's
 * concrete type.
 */
package com.galvedex.android.streeteasy.legacy.graphql.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

import com.galvedex.android.streeteasy.legacy.graphql.fragment.selections.LargeRentalCardFragmentSelections
import com.galvedex.android.streeteasy.legacy.graphql.fragment.selections.LargeSaleCardFragmentSelections
import com.galvedex.android.streeteasy.legacy.graphql.type.GraphQLString
import com.galvedex.android.streeteasy.legacy.graphql.type.Listing

public object RecentListingsQuerySelections {
  private val __onRental: List<CompiledSelection> = listOf(
    CompiledFragment.Builder("Rental", listOf("Rental")).selections(LargeRentalCardFragmentSelections.__root).build()
  )

  private val __onSale: List<CompiledSelection> = listOf(
    CompiledFragment.Builder("Sale", listOf("Sale")).selections(LargeSaleCardFragmentSelections.__root).build()
  )

  /**
   * The outer Sale and Rental fragments each wrap an inner fragment of the same type that holds
   * the large card fields, so an element gets only the card matching its __typename.
   */
  private val __recently_viewed_listings: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("Sale", listOf("Sale")).selections(__onSale).build(),
    CompiledFragment.Builder("Rental", listOf("Rental")).selections(__onRental).build()
  )

  /**
   * The list is nullable, but its elements are not.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("recently_viewed_listings", Listing.type.notNull().list()).selections(__recently_viewed_listings).build()
  )
}
