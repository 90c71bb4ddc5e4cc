/*
 * Describes one query that fetches recently viewed listings, buildings and communities together as
 * three sibling root fields. Each list element is read through the matching shared partial
 * fragment, so the elements have the same fields as in the single-item and smaller recent queries.
 */
package com.galvedex.android.streeteasy.legacy.graphql.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

import com.galvedex.android.streeteasy.legacy.graphql.fragment.selections.PartialBuildingFragmentSelections
import com.galvedex.android.streeteasy.legacy.graphql.fragment.selections.PartialCommunityFragmentSelections
import com.galvedex.android.streeteasy.legacy.graphql.fragment.selections.PartialListingFragmentSelections
import com.galvedex.android.streeteasy.legacy.graphql.type.Building
import com.galvedex.android.streeteasy.legacy.graphql.type.Community
import com.galvedex.android.streeteasy.legacy.graphql.type.GraphQLString
import com.galvedex.android.streeteasy.legacy.graphql.type.Listing

public object RecentDwellingsQuerySelections {
  /**
   * Community elements are read only when __typename is Community.
   */
  private val __recently_viewed_communities: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("Community", listOf("Community")).selections(PartialCommunityFragmentSelections.__root).build()
  )

  private val __recently_viewed_buildings: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("Building", listOf("Building")).selections(PartialBuildingFragmentSelections.__root).build()
  )

  /**
   * The listing fragment covers both Rental and Sale elements, while the building and community
   * fragments each match a single type.
   */
  private val __recently_viewed_listings: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("Listing", listOf("Rental", "Sale")).selections(PartialListingFragmentSelections.__root).build()
  )

  /**
   * Each list is nullable with non-null elements, so one list may be null or empty while the
   * others are filled.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("recently_viewed_listings", Listing.type.notNull().list()).selections(__recently_viewed_listings).build(),
    CompiledField.Builder("recently_viewed_buildings", Building.type.notNull().list()).selections(__recently_viewed_buildings).build(),
    CompiledField.Builder("recently_viewed_communities", Community.type.notNull().list()).selections(__recently_viewed_communities).build()
  )
}
