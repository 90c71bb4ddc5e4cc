/*
 * Fetches, hides and unhides a user's hidden items through the legacy GraphQL client, and keeps a
 * local hidden-items data source in step with those calls. hideItem and unhideItem send a mutation
 * and then set the local hidden flag for that id and type inside the block given to handleResult.
 * observeHiddenItem reads only that local source, so observers see a change once that block has
 * run. hiddenItems always goes to the network and splits the response into four typed lists
 * through AllHiddenItems. saveHiddenItems and clearHiddenItems touch only the local source and
 * make no network call.
 */
package com.galvedex.android.streeteasy.flagship.repositories

import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.apollographql.apollo3.cache.normalized.fetchPolicy
import com.galvedex.android.streeteasy.flagship.datasource.saveditems.HiddenItemsDataSource
import com.galvedex.android.streeteasy.flagship.datasource.saveditems.HiddenItemsDataSourceCache
import com.galvedex.android.streeteasy.models.BuildingModels.PartialBuilding
import com.galvedex.android.streeteasy.models.CommunityModels.PartialCommunity
import com.galvedex.android.streeteasy.models.ListingModels.PartialListing
import com.galvedex.android.streeteasy.legacy.graphql.AllExcludedItemsQuery
import com.galvedex.android.streeteasy.legacy.graphql.HideItemMutation
import com.galvedex.android.streeteasy.legacy.graphql.UnhideItemMutation
import com.galvedex.android.streeteasy.legacy.graphql.type.ExcludedItemType
import com.galvedex.android.streeteasy.utility.ApiResult
import com.galvedex.android.streeteasy.utility.handleResult
import com.galvedex.android.streeteasy.remote.graphql.GraphqlClient

/**
 * The default is the single HiddenItemsDataSourceCache value, so every repository built without an
 * argument shares the same local store.
 */
class HiddenItemsRepository(
    private val hiddenItemsDataSource: HiddenItemsDataSource = HiddenItemsDataSourceCache
) {

    data class AllHiddenItems(
        val hiddenSales: List<PartialListing>,
        val hiddenRentals: List<PartialListing>,
        val hiddenBuildings: List<PartialBuilding>,
        val hiddenCommunities: List<PartialCommunity>
    ) {
        /**
         * Each of the four excluded_* fields in the response is converted on its own, so one empty
         * category leaves the other lists unaffected.
         */
        constructor(allHiddenItems: AllExcludedItemsQuery.Data) : this(
            salesFrom(allHiddenItems),
            rentalsFrom(allHiddenItems),
            buildingsFrom(allHiddenItems),
            communitiesFrom(allHiddenItems)
        )

        companion object {
            // mapNotNull drops any item whose onSale or listing fragment is null, so the list can
            // be shorter than the response: three items with one non-sale gives two listings.
            private fun salesFrom(allHiddenItems: AllExcludedItemsQuery.Data): List<PartialListing> {
                return allHiddenItems.excluded_sales.excludedItemsFragment.items
                    .mapNotNull { it.onSale?.partialListingFragment?.let { pls -> PartialListing(pls) } }
            }

            // Same filtering as salesFrom, but it keeps only items that resolve to a rental.
            private fun rentalsFrom(allHiddenItems: AllExcludedItemsQuery.Data): List<PartialListing> {
                return allHiddenItems.excluded_rentals.excludedItemsFragment.items
                    .mapNotNull { it.onRental?.partialListingFragment?.let { pls -> PartialListing(pls) } }
            }

            private fun buildingsFrom(allHiddenItems: AllExcludedItemsQuery.Data): List<PartialBuilding> {
                return allHiddenItems.excluded_buildings.excludedItemsFragment.items
                    .mapNotNull { it.onBuilding?.partialBuildingFragment?.let { pbf -> PartialBuilding(pbf) } }
            }

            private fun communitiesFrom(allHiddenItems: AllExcludedItemsQuery.Data): List<PartialCommunity> {
                return allHiddenItems.excluded_communities.excludedItemsFragment.items
                    .mapNotNull { it.onCommunity?.partialCommunityFragment?.let { pcf -> PartialCommunity(pcf) } }
            }
        }
    }

    suspend fun clearHiddenItems() {
        hiddenItemsDataSource.clearHiddenItems()
    }

    /**
     * NetworkOnly bypasses the Apollo normalized cache, and null response data yields
     * Success(null) rather than an empty AllHiddenItems.
     */
    suspend fun hiddenItems(): ApiResult<AllHiddenItems?> = handleResult(
        GraphqlClient.legacyClient
            .query(AllExcludedItemsQuery())
            .fetchPolicy(FetchPolicy.NetworkOnly),
    ) {
        ApiResult.Success(it?.let { data -> AllHiddenItems(data) })
    }


    suspend fun hideItem(id: String, itemType: ExcludedItemType): ApiResult<Unit> {
        return handleResult(
            GraphqlClient.legacyClient
                .mutation(HideItemMutation(id, itemType))
        ) {
            // The local flag is written only inside the handleResult block, after the mutation
            // response, so the local store follows the server call rather than running ahead of
            // it.
            hiddenItemsDataSource.updateHiddenState(id, itemType, true)
            ApiResult.Success(Unit)
        }
    }

    fun observeHiddenItem(id: String, itemType: ExcludedItemType) =
        hiddenItemsDataSource.observeHiddenItem(id, itemType)

    /**
     * This writes the id and type pairs straight to the local store and sends no mutation.
     */
    suspend fun saveHiddenItems(items: List<Pair<String, ExcludedItemType>>) {
        hiddenItemsDataSource.saveHiddenItems(items)
    }

    suspend fun unhideItem(id: String, itemType: ExcludedItemType): ApiResult<Unit> {
        return handleResult(
            GraphqlClient.legacyClient
                .mutation(UnhideItemMutation(id, itemType))
        ) {
            // This mirrors hideItem, clearing the local flag so that observeHiddenItem stops
            // reporting the item as hidden.
            hiddenItemsDataSource.updateHiddenState(id, itemType, false)
            ApiResult.Success(Unit)
        }
    }
}
