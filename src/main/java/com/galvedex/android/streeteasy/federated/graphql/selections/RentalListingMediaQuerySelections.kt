/*
 * Describes the response shape of a query that fetches only the media of one rental listing,
 * chosen by the id variable and returned under the key rentalMedia instead of media. Child lists
 * are declared above their parents, since object properties initialize in order.
 */
package com.galvedex.android.streeteasy.federated.graphql.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

import com.galvedex.android.streeteasy.federated.graphql.fragment.selections.ListingMediaFragmentSelections
import com.galvedex.android.streeteasy.federated.graphql.fragment.selections.MediaInfoFragmentSelections
import com.galvedex.android.streeteasy.federated.graphql.type.GraphQLString
import com.galvedex.android.streeteasy.federated.graphql.type.Media
import com.galvedex.android.streeteasy.federated.graphql.type.RentalListing

public object RentalListingMediaQuerySelections {
  /**
   * Two inline fragments share the Media type condition, so both apply to the same object and the
   * response carries the union of the fields from ListingMediaFragmentSelections and
   * MediaInfoFragmentSelections.
   */
  private val __rentalMedia: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("Media", listOf("Media")).selections(ListingMediaFragmentSelections.__root).build(),
    CompiledFragment.Builder("Media", listOf("Media")).selections(MediaInfoFragmentSelections.__root).build()
  )

  /**
   * The alias renames only the response key; the schema field requested is still media, and it may
   * be null.
   */
  private val __rentalByListingId: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("media", Media.type).alias("rentalMedia").selections(__rentalMedia).build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("rentalByListingId", RentalListing.type).arguments(listOf(CompiledArgument.Builder("id", CompiledVariable("id")).build())).selections(__rentalByListingId).build()
  )
}
