/*
 * Describes the query for listings the viewer has contacted, paged by the offset and limit
 * variables. Each page holds a required total and a non-null list of contacts. Each contact
 * carries its creation time, an optional listing read through the partial listing fragment, and
 * its recipients with their small image uris.
 */
package com.galvedex.android.streeteasy.legacy.graphql.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

import com.galvedex.android.streeteasy.legacy.graphql.fragment.selections.PartialListingFragmentSelections
import com.galvedex.android.streeteasy.legacy.graphql.type.Contact
import com.galvedex.android.streeteasy.legacy.graphql.type.ContactedListing
import com.galvedex.android.streeteasy.legacy.graphql.type.ContactedListings
import com.galvedex.android.streeteasy.legacy.graphql.type.GraphQLInt
import com.galvedex.android.streeteasy.legacy.graphql.type.GraphQLString
import com.galvedex.android.streeteasy.legacy.graphql.type.Listing
import com.galvedex.android.streeteasy.legacy.graphql.type.Time

public object InquiredListingsQuerySelections {
  /**
   * small_image_uri may be null for any recipient.
   */
  private val __recipients: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("small_image_uri", GraphQLString.type).build()
  )

  private val __listing: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("Listing", listOf("Rental", "Sale")).selections(PartialListingFragmentSelections.__root).build()
  )

  /**
   * listing may be null, while created_at and the recipients list must be present. An empty
   * recipients list is still valid.
   */
  private val __contacts: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("created_at", Time.type.notNull()).build(),
    CompiledField.Builder("listing", Listing.type).selections(__listing).build(),
    CompiledField.Builder("recipients", Contact.type.notNull().list().notNull()).selections(__recipients).build()
  )

  /**
   * total comes back with each page so callers can compare it with offset plus the page length.
   * For example, offset 20 with 10 contacts returned and total 30 means the last contact has been
   * reached.
   */
  private val __contacted_listings: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("contacts", ContactedListing.type.notNull().list().notNull()).selections(__contacts).build(),
    CompiledField.Builder("total", GraphQLInt.type.notNull()).build()
  )

  /**
   * Both paging values are arguments, so each offset and limit pair is a separate cache entry for
   * contacted_listings.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("contacted_listings", ContactedListings.type).arguments(listOf(CompiledArgument.Builder("offset", CompiledVariable("offset")).build(), CompiledArgument.Builder("limit", CompiledVariable("limit")).build())).selections(__contacted_listings).build()
  )
}
