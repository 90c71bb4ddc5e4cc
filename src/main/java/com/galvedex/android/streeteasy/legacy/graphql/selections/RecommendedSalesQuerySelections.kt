/*
 * Describes a query for recommended sales: an optional recommended_listings object holding a
 * non-null list of recommendations, each with a listing, a model string and a tracking_id. The
 * listing is read through the large sale card fragment. Lists are declared from the innermost
 * listing outward so each one exists before its parent embeds it, and __root exposes the top
 * field.
 */
package com.galvedex.android.streeteasy.legacy.graphql.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledListType
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.CompiledSelection

import com.galvedex.android.streeteasy.legacy.graphql.fragment.selections.LargeSaleCardFragmentSelections
import com.galvedex.android.streeteasy.legacy.graphql.type.GraphQLString
import com.galvedex.android.streeteasy.legacy.graphql.type.Listing
import com.galvedex.android.streeteasy.legacy.graphql.type.RecommendedListing
import com.galvedex.android.streeteasy.legacy.graphql.type.RecommendedListings

public object RecommendedSalesQuerySelections {
  /**
   * listing is typed as Listing, but the fragment only matches Sale. An item whose __typename is
   * Sale gets all card fields, while any other type, for example Rental, gets only __typename
   * here.
   */
  private val __listing: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Sale",
      possibleTypes = listOf("Sale")
    )
    .selections(LargeSaleCardFragmentSelections.__root)
    .build()
  )

  private val __sales: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledField.Builder(
      name = "listing",
      type = CompiledNotNullType(Listing.type)
    )
    .selections(__listing)
    .build(),
    CompiledField.Builder(
      name = "model",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledField.Builder(
      name = "tracking_id",
      type = CompiledNotNullType(GraphQLString.type)
    ).build()
  )

  private val __recommended_listings: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledField.Builder(
      name = "sales",
      type = CompiledNotNullType(CompiledListType(CompiledNotNullType(RecommendedListing.type)))
    )
    .selections(__sales)
    .build()
  )

  /**
   * recommended_listings has no non-null wrapper, so the whole block may be null, and then no
   * sales are read. When it is present, sales must be a non-null list with non-null items, though
   * the list may be empty.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "recommended_listings",
      type = RecommendedListings.type
    )
    .selections(__recommended_listings)
    .build()
  )
}
