/*
 * Describes the query that resolves a URL into a deep link target. The root search_deeplink field
 * returns a nullable Deeplink object with its url and five type-conditioned branches, one per
 * concrete target. The runtime reads __typename and merges only the branch whose possible types
 * include it. Leaf lists are declared above the lists that use them, because object properties
 * initialize top to bottom. Referencing one that comes later would yield null during
 * initialization.
 */
package com.galvedex.android.streeteasy.legacy.graphql.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

import com.galvedex.android.streeteasy.legacy.graphql.fragment.selections.PartialBuildingFragmentSelections
import com.galvedex.android.streeteasy.legacy.graphql.fragment.selections.PartialCommunityFragmentSelections
import com.galvedex.android.streeteasy.legacy.graphql.fragment.selections.PartialListingFragmentSelections
import com.galvedex.android.streeteasy.legacy.graphql.type.Building
import com.galvedex.android.streeteasy.legacy.graphql.type.Community
import com.galvedex.android.streeteasy.legacy.graphql.type.Deeplink
import com.galvedex.android.streeteasy.legacy.graphql.type.DeeplinkSearchParams
import com.galvedex.android.streeteasy.legacy.graphql.type.GraphQLString
import com.galvedex.android.streeteasy.legacy.graphql.type.Rental
import com.galvedex.android.streeteasy.legacy.graphql.type.Sale

public object DeepLinkQuerySelections {
  /**
   * Search targets carry raw data rather than an entity: params, listing_type and __typename, all
   * non-null. This list is reached only through __onDeeplinkSearch.
   */
  private val __search: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("params", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("listing_type", GraphQLString.type.notNull()).build()
  )

  private val __onDeeplinkSearch: List<CompiledSelection> = listOf(
    CompiledField.Builder("search", DeeplinkSearchParams.type.notNull()).selections(__search).build()
  )

  /**
   * __typename lets the runtime confirm that the shared Community fragment applies. The fragment's
   * fields come from PartialCommunityFragmentSelections.__root, so changing that fragment changes
   * what this query reads.
   */
  private val __community: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("Community", listOf("Community")).selections(PartialCommunityFragmentSelections.__root).build()
  )

  private val __onDeeplinkCommunity: List<CompiledSelection> = listOf(
    CompiledField.Builder("community", Community.type.notNull()).selections(__community).build()
  )

  private val __building: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("Building", listOf("Building")).selections(PartialBuildingFragmentSelections.__root).build()
  )

  private val __onDeeplinkBuilding: List<CompiledSelection> = listOf(
    CompiledField.Builder("building", Building.type.notNull()).selections(__building).build()
  )

  /**
   * The Listing fragment lists both Rental and Sale as possible types, so the same shared fields
   * serve either kind. On this path, the object's __typename is always Rental, because the parent
   * field is typed Rental.
   */
  private val __rental: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("Listing", listOf("Rental", "Sale")).selections(PartialListingFragmentSelections.__root).build()
  )

  private val __onDeeplinkRental: List<CompiledSelection> = listOf(
    CompiledField.Builder("rental", Rental.type.notNull()).selections(__rental).build()
  )

  /**
   * This is the same shape as __rental, reached through the non-null sale field. It is kept as a
   * separate list so each branch has its own selection object.
   */
  private val __sale: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("Listing", listOf("Rental", "Sale")).selections(PartialListingFragmentSelections.__root).build()
  )

  private val __onDeeplinkSale: List<CompiledSelection> = listOf(
    CompiledField.Builder("sale", Sale.type.notNull()).selections(__sale).build()
  )

  /**
   * Each fragment fires only on a matching __typename. For example, "DeeplinkBuilding" merges
   * __onDeeplinkBuilding and ignores the other four. url and __typename are read for every type.
   */
  private val __search_deeplink: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("url", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("DeeplinkSale", listOf("DeeplinkSale")).selections(__onDeeplinkSale).build(),
    CompiledFragment.Builder("DeeplinkRental", listOf("DeeplinkRental")).selections(__onDeeplinkRental).build(),
    CompiledFragment.Builder("DeeplinkBuilding", listOf("DeeplinkBuilding")).selections(__onDeeplinkBuilding).build(),
    CompiledFragment.Builder("DeeplinkCommunity", listOf("DeeplinkCommunity")).selections(__onDeeplinkCommunity).build(),
    CompiledFragment.Builder("DeeplinkSearch", listOf("DeeplinkSearch")).selections(__onDeeplinkSearch).build()
  )

  /**
   * The "url" argument takes the operation's "url" variable. Deeplink is nullable, so an unknown
   * URL can come back as null without failing the query.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("search_deeplink", Deeplink.type).arguments(listOf(CompiledArgument.Builder("url", CompiledVariable("url")).build())).selections(__search_deeplink).build()
  )
}
