/*
 * Describes a query that fetches one rental by the id variable. It reads the rental through the
 * partial listing fragment, which the sale and recent-listing queries also use.
 */
package com.galvedex.android.streeteasy.legacy.graphql.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

import com.galvedex.android.streeteasy.legacy.graphql.fragment.selections.PartialListingFragmentSelections
import com.galvedex.android.streeteasy.legacy.graphql.type.GraphQLString
import com.galvedex.android.streeteasy.legacy.graphql.type.Rental

public object PartialRentalQuerySelections {
  /**
   * The fragment is on Listing with possible types Rental and Sale, so its fields are read
   * whenever __typename is either one.
   */
  private val __rental: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("Listing", listOf("Rental", "Sale")).selections(PartialListingFragmentSelections.__root).build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("rental", Rental.type).arguments(listOf(CompiledArgument.Builder("id", CompiledVariable("id")).build())).selections(__rental).build()
  )
}
