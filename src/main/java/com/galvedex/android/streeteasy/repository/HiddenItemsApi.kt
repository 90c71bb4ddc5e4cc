/*
 * Defines the contract for reading, hiding and unhiding excluded items, plus a container that
 * splits one excluded-items query result into four typed lists. The secondary constructor turns
 * query data into that container through four private extension functions, one per category. Each
 * function walks its category's items and keeps only those whose matching type branch carries the
 * expected fragment. Items of another type, or without a fragment, are dropped, so a list can be
 * shorter than the server's item list.
 */
package com.galvedex.android.streeteasy.repository

import com.galvedex.android.streeteasy.legacy.graphql.AllExcludedItemsQuery
import com.galvedex.android.streeteasy.legacy.graphql.type.ExcludedItemType
import com.galvedex.android.streeteasy.models.BuildingModels
import com.galvedex.android.streeteasy.models.CommunityModels
import com.galvedex.android.streeteasy.models.ListingModels
import com.galvedex.android.streeteasy.utility.ApiResult

interface HiddenItemsApi {
    data class AllHiddenItems(
        val hiddenSales: List<ListingModels.PartialListing>,
        val hiddenRentals: List<ListingModels.PartialListing>,
        val hiddenBuildings: List<BuildingModels.PartialBuilding>,
        val hiddenCommunities: List<CommunityModels.PartialCommunity>
    ) {
        /**
         * Builds all four lists from one query response, so every category comes from the same
         * fetch.
         */
        constructor(allHiddenItems: AllExcludedItemsQuery.Data) : this(
            allHiddenItems.salesOf(),
            allHiddenItems.rentalsOf(),
            allHiddenItems.buildingsOf(),
            allHiddenItems.communitiesOf()
        )
    }

    /**
     * The result is nullable so that a success can still carry no data, as the repository does
     * when the response data is null.
     */
    suspend fun hiddenItems(): ApiResult<AllHiddenItems?>

    /**
     * Hiding and unhiding report only success or failure, with no payload.
     */
    suspend fun hideItem(id: String, itemType: ExcludedItemType): ApiResult<Unit>

    suspend fun unhideItem(id: String, itemType: ExcludedItemType): ApiResult<Unit>
}

private fun AllExcludedItemsQuery.Data.salesOf(): List<ListingModels.PartialListing> {
    // mapNotNull drops any item whose onSale branch or its fragment is null. For example, three
    // items where one is a rental give two sales.
    return excluded_sales.excludedItemsFragment.items.mapNotNull {
        it.onSale?.partialListingFragment?.let { fragment ->
            ListingModels.PartialListing(fragment)
        }
    }
}

private fun AllExcludedItemsQuery.Data.rentalsOf(): List<ListingModels.PartialListing> {
    // Reads only the onRental branch, so sale items in this list are skipped.
    return excluded_rentals.excludedItemsFragment.items.mapNotNull {
        it.onRental?.partialListingFragment?.let { fragment ->
            ListingModels.PartialListing(fragment)
        }
    }
}

private fun AllExcludedItemsQuery.Data.buildingsOf(): List<BuildingModels.PartialBuilding> {
    return excluded_buildings.excludedItemsFragment.items.mapNotNull {
        it.onBuilding?.partialBuildingFragment?.let { fragment ->
            BuildingModels.PartialBuilding(fragment)
        }
    }
}

private fun AllExcludedItemsQuery.Data.communitiesOf(): List<CommunityModels.PartialCommunity> {
    return excluded_communities.excludedItemsFragment.items.mapNotNull {
        it.onCommunity?.partialCommunityFragment?.let { fragment ->
            CommunityModels.PartialCommunity(fragment)
        }
    }
}
