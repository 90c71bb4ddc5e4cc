/*
 * Describes a query for recently viewed listings, each read through the partial listing fragment
 * that also backs the single rental and sale queries.
 */
package com.galvedex.android.streeteasy.legacy.graphql.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

import com.galvedex.android.streeteasy.legacy.graphql.fragment.selections.PartialListingFragmentSelections
import com.galvedex.android.streeteasy.legacy.graphql.type.GraphQLString
import com.galvedex.android.streeteasy.legacy.graphql.type.Listing

public object RecentDwellingsForSearchQuerySelections {
  private val __recently_viewed_listings: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("Listing", listOf("Rental", "Sale")).selections(PartialListingFragmentSelections.__root).build()
  )

  /**
   * The list may be null, but its elements may not. The fragment applies to elements whose
   * __typename is Rental or Sale.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("recently_viewed_listings", Listing.type.notNull().list()).selections(__recently_viewed_listings).build()
  )
}
