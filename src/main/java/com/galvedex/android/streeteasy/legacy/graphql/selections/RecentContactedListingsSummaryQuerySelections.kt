/*
 * Describes a summary query over contacted listings. For each contact it reads when the contact
 * happened, what kind of listing it was and the listing's id. No operation variables are used, so
 * every call asks for the same fixed window.
 */
package com.galvedex.android.streeteasy.legacy.graphql.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

import com.galvedex.android.streeteasy.legacy.graphql.type.ContactedListing
import com.galvedex.android.streeteasy.legacy.graphql.type.ContactedListingType
import com.galvedex.android.streeteasy.legacy.graphql.type.ContactedListings
import com.galvedex.android.streeteasy.legacy.graphql.type.GraphQLID
import com.galvedex.android.streeteasy.legacy.graphql.type.GraphQLString
import com.galvedex.android.streeteasy.legacy.graphql.type.Listing
import com.galvedex.android.streeteasy.legacy.graphql.type.Time

public object RecentContactedListingsSummaryQuerySelections {
  private val __listing: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("id", GraphQLID.type.notNull()).build()
  )

  /**
   * listing is nullable, so a contact may come back with only its time and listing type.
   * created_at uses the Time custom scalar and is required.
   */
  private val __contacts: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("listing", Listing.type).selections(__listing).build(),
    CompiledField.Builder("created_at", Time.type.notNull()).build(),
    CompiledField.Builder("listing_type", ContactedListingType.type.notNull()).build()
  )

  /**
   * contacts is a required list of required entries, so an empty list is the only way to report no
   * contacts.
   */
  private val __contacted_listings: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("contacts", ContactedListing.type.notNull().list().notNull()).selections(__contacts).build()
  )

  /**
   * offset 0 and limit 100 are literal arguments, not variables, so the query always reads from
   * the first contact onward. Changing the window means editing these values.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("contacted_listings", ContactedListings.type).arguments(listOf(CompiledArgument.Builder("offset", 0).build(), CompiledArgument.Builder("limit", 100).build())).selections(__contacted_listings).build()
  )
}
