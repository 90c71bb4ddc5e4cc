/*
 * Describes the rental-details query, which looks up one rental by the id variable. It selects the
 * listing-details fragment fields plus two rental-level fields. The nested list is declared before
 * __root so that it already exists when __root initializes.
 */
package com.galvedex.android.streeteasy.legacy.graphql.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

import com.galvedex.android.streeteasy.legacy.graphql.fragment.selections.ListingDetailsFragmentSelections
import com.galvedex.android.streeteasy.legacy.graphql.type.GraphQLString
import com.galvedex.android.streeteasy.legacy.graphql.type.Rental

public object RentalDetailsQuerySelections {
  private val __rental: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("Listing", listOf("Rental", "Sale")).selections(ListingDetailsFragmentSelections.__root).build(),
    CompiledField.Builder("source_group_label", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("twilio_number", GraphQLString.type).build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("rental", Rental.type).arguments(listOf(CompiledArgument.Builder("id", CompiledVariable("id")).build())).selections(__rental).build()
  )
}
