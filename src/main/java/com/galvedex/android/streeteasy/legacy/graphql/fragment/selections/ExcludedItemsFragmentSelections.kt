/*
 * Describes an excluded-items fragment whose items list can hold four concrete types, and picks
 * the selections for each type by type condition. __root asks for a non-null list of non-null
 * ExcludedItem values. __items then branches on each item's __typename, and every branch defers to
 * the shared partial fragment for that kind of object.
 */
package com.galvedex.android.streeteasy.legacy.graphql.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

import com.galvedex.android.streeteasy.legacy.graphql.type.ExcludedItem
import com.galvedex.android.streeteasy.legacy.graphql.type.GraphQLString

public object ExcludedItemsFragmentSelections {
  private val __onCommunity: List<CompiledSelection> = listOf(
    CompiledFragment.Builder("Community", listOf("Community")).selections(PartialCommunityFragmentSelections.__root).build()
  )

  private val __onBuilding: List<CompiledSelection> = listOf(
    CompiledFragment.Builder("Building", listOf("Building")).selections(PartialBuildingFragmentSelections.__root).build()
  )

  /**
   * The Rental and Sale branches both spread the Listing fragment, whose possible types are Rental
   * and Sale, so the same partial listing fields apply to either.
   */
  private val __onRental: List<CompiledSelection> = listOf(
    CompiledFragment.Builder("Listing", listOf("Rental", "Sale")).selections(PartialListingFragmentSelections.__root).build()
  )

  private val __onSale: List<CompiledSelection> = listOf(
    CompiledFragment.Builder("Listing", listOf("Rental", "Sale")).selections(PartialListingFragmentSelections.__root).build()
  )

  /**
   * __typename must be read here because the runtime compares it against each fragment's possible
   * types; for example, an item typed Building matches only the third branch.
   */
  private val __items: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("Sale", listOf("Sale")).selections(__onSale).build(),
    CompiledFragment.Builder("Rental", listOf("Rental")).selections(__onRental).build(),
    CompiledFragment.Builder("Building", listOf("Building")).selections(__onBuilding).build(),
    CompiledFragment.Builder("Community", listOf("Community")).selections(__onCommunity).build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("items", ExcludedItem.type.notNull().list().notNull()).selections(__items).build()
  )
}
