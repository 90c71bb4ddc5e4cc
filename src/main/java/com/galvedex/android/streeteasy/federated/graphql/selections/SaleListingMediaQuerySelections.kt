/*
 * Describes the response shape of a query that looks up one sale listing through the "id" variable
 * and reads that listing's media. Each nested level is a private list that the level above
 * references, and __root is the only public entry point. Declaration order matters because object
 * properties initialise from top to bottom, so each list must come after the lists it uses.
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
import com.galvedex.android.streeteasy.federated.graphql.type.SaleListing

public object SaleListingMediaQuerySelections {
  /**
   * Both fragments have the same Media type condition, so their fields merge into one media
   * object. A field that both fragments select appears only once in the response.
   */
  private val __saleMedia: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("Media", listOf("Media")).selections(ListingMediaFragmentSelections.__root).build(),
    CompiledFragment.Builder("Media", listOf("Media")).selections(MediaInfoFragmentSelections.__root).build()
  )

  /**
   * Because of the alias, the media object arrives under the key saleMedia and not media. Neither
   * saleByListingId nor media is marked notNull, so either one can be null.
   */
  private val __saleByListingId: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("media", Media.type).alias("saleMedia").selections(__saleMedia).build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("saleByListingId", SaleListing.type).arguments(listOf(CompiledArgument.Builder("id", CompiledVariable("id")).build())).selections(__saleByListingId).build()
  )
}
