/*
 * Holds a list of items, each carrying at most one of four typed branches (sale, rental, building
 * or community), and each branch wraps a shared partial fragment.
 * ExcludedItemsFragmentImpl_ResponseAdapter fills the branch that matches the item's __typename.
 */
package com.galvedex.android.streeteasy.legacy.graphql.fragment

import com.apollographql.apollo3.api.Fragment

public data class ExcludedItemsFragment(
  public val __typename: String,
  public val items: List<Item>,
) : Fragment.Data {
  public data class Item(
    public val __typename: String,
    public val onSale: OnSale?,
    public val onRental: OnRental?,
    public val onBuilding: OnBuilding?,
    public val onCommunity: OnCommunity?,
  )

  public data class OnCommunity(
    public val partialCommunityFragment: PartialCommunityFragment,
  )

  public data class OnBuilding(
    public val partialBuildingFragment: PartialBuildingFragment,
  )

  public data class OnRental(
    public val partialListingFragment: PartialListingFragment,
  )

  public data class OnSale(
    public val partialListingFragment: PartialListingFragment,
  )
}
