/*
 * Declares the recent-history contract: paged history, recently viewed dwellings and recent
 * searches, each returned as an ApiResult. Two nested data classes, Search and RecentDwellings,
 * convert GraphQL fragments and query data into plain models through secondary constructors, so
 * implementations can hand back results without GraphQL types.
 */
package com.galvedex.android.streeteasy.repository

import com.galvedex.android.streeteasy.legacy.graphql.RecentDwellingsQuery
import com.galvedex.android.streeteasy.legacy.graphql.fragment.SearchFragment
import com.galvedex.android.streeteasy.models.BuildingModels
import com.galvedex.android.streeteasy.models.CommunityModels
import com.galvedex.android.streeteasy.models.ListingModels
import com.galvedex.android.streeteasy.remote.rest.api.RecentHistory
import com.galvedex.android.streeteasy.utility.ApiResult

interface RecentHistoryApi {
    suspend fun recentHistory(context: String, offset: Int, pageSize: Int): ApiResult<RecentHistory>
    suspend fun recentDwellings(): ApiResult<RecentDwellings?>
    suspend fun recentSearches(): ApiResult<List<Search>?>

    data class Search(
        val id: String,
        val description: String,
        val encodedBoundaries: List<String>,
        val itemCriteria: String,
        val itemListingClass: String,
        val title: String
    ){
        // Copies the fragment's snake_case fields one-to-one into camelCase properties, with no
        // defaults or checks.
        constructor(search: SearchFragment) : this(
            id = search.id,
            description = search.description,
            encodedBoundaries = search.encoded_boundaries,
            itemCriteria = search.item_criteria,
            itemListingClass = search.item_listing_class,
            title = search.title
        )
    }

    data class RecentDwellings(
        val listings: List<ListingModels.PartialListing>,
        val buildings: List<BuildingModels.PartialBuilding>,
        val communities: List<CommunityModels.PartialCommunity>
    ){
        /**
         * Each absent list in the query data becomes an empty list, so the model never holds null
         * lists. For example, data carrying only recently_viewed_buildings yields empty listings
         * and communities. Each entry is built from its own fragment, keeping the server's order.
         */
        constructor(data: RecentDwellingsQuery.Data) : this(
            listings = data.recently_viewed_listings?.map {
                ListingModels.PartialListing(it.partialListingFragment)
            } ?: emptyList(),
            buildings = data.recently_viewed_buildings?.map {
                BuildingModels.PartialBuilding(it.partialBuildingFragment)
            } ?: emptyList(),
            communities = data.recently_viewed_communities?.map {
                CommunityModels.PartialCommunity(it.partialCommunityFragment)
            } ?: emptyList()
        )
    }

}
