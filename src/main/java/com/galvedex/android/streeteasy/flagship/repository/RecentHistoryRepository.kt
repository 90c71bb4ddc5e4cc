/*
 * Serves a user's recent history by combining a local recent-history data source with network-only
 * GraphQL queries on the legacy client. Cached reads, observation, saves and clearing go straight
 * to the data source. Network methods map the response through handleResult into ApiResult.Success
 * with app-level models. recentListingsForSearch and recentSearches also write their mapped
 * results back into the data source before returning them, which keeps the cached and observed
 * views in step with the last fetch. The nested RecentDwellings and Search classes flatten query
 * fragments into plain lists and fields.
 */
package com.galvedex.android.streeteasy.flagship.repository

import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.apollographql.apollo3.cache.normalized.fetchPolicy
import com.galvedex.android.streeteasy.flagship.datasource.recenthistory.RecentHistoryDataSource
import com.galvedex.android.streeteasy.flagship.datasource.recenthistory.RecentHistoryDataSourceCache
import com.galvedex.android.streeteasy.models.ListingModels.LargeListingCard
import com.galvedex.android.streeteasy.models.BuildingModels.PartialBuilding
import com.galvedex.android.streeteasy.models.CommunityModels.PartialCommunity
import com.galvedex.android.streeteasy.models.ListingModels.PartialListing
import com.galvedex.android.streeteasy.flagship.models.recent.RecentViewedListing
import com.galvedex.android.streeteasy.legacy.graphql.RecentBuildingsAndCommunitiesQuery
import com.galvedex.android.streeteasy.legacy.graphql.RecentDwellingsForSearchQuery
import com.galvedex.android.streeteasy.legacy.graphql.RecentDwellingsQuery
import com.galvedex.android.streeteasy.legacy.graphql.RecentListingsQuery
import com.galvedex.android.streeteasy.legacy.graphql.RecentSearchesQuery
import com.galvedex.android.streeteasy.legacy.graphql.fragment.SearchFragment
import com.galvedex.android.streeteasy.utility.ApiResult
import com.galvedex.android.streeteasy.utility.handleResult
import com.galvedex.android.streeteasy.remote.graphql.GraphqlClient

/**
 * Any RecentHistoryDataSource can be passed in; by default every instance shares the single
 * RecentHistoryDataSourceCache object, so writes from one repository are visible to the others.
 */
class RecentHistoryRepository(
    private val recentHistoryDataSource: RecentHistoryDataSource =
        RecentHistoryDataSourceCache
) {
    /**
     * The two clears run in sequence, so if clearing viewed items throws, recent searches are left
     * untouched.
     */
    suspend fun clearRecentHistory() {
        recentHistoryDataSource.clearViewedItems()
        recentHistoryDataSource.clearRecentSearches()
    }

    suspend fun getListingsByIds(ids: List<String>): List<RecentViewedListing> =
        recentHistoryDataSource.getListingsByIds(ids)

    suspend fun getRecentSearchesCached() = recentHistoryDataSource.getRecentSearches()

    fun observeRecentSearches() = recentHistoryDataSource.observeRecentSearches()

    /**
     * FetchPolicy.NetworkOnly skips the Apollo normalized cache on every call. If the response has
     * no data, the success wraps null rather than an empty RecentDwellings.
     */
    suspend fun recentBuildingsAndCommunities(): ApiResult<RecentDwellings> = GraphqlClient
        .legacyClient
        .query(RecentBuildingsAndCommunitiesQuery())
        .fetchPolicy(FetchPolicy.NetworkOnly)
        .handleResult { data ->
            ApiResult.Success(data?.let { RecentDwellings(data) })
        }

    suspend fun recentDwellings(): ApiResult<RecentDwellings> = GraphqlClient
        .legacyClient
        .query(RecentDwellingsQuery())
        .fetchPolicy(FetchPolicy.NetworkOnly)
        .handleResult { data ->
            ApiResult.Success(data?.let { RecentDwellings(data) })
        }

    /**
     * The sale variant is checked before the rental one, and entries with neither variant are
     * dropped by mapNotNull. For example, three entries of sale, rental and neither give two
     * cards. If the whole list is absent, the success carries null, not an empty list.
     */
    suspend fun recentListings(
        includeInterestingChanges: Boolean
    ): ApiResult<List<LargeListingCard>> = GraphqlClient
        .legacyClient
        .query(
            RecentListingsQuery(includeInterestingChanges)
        )
        .fetchPolicy(FetchPolicy.NetworkOnly)
        .handleResult { data ->
            ApiResult.Success(
                list = data?.recently_viewed_listings?.mapNotNull {
                    val onSale = it.onSale
                    val onRental = it.onRental
                    when {
                        onSale != null -> LargeListingCard(
                            onSale.largeSaleCardFragment,
                            onSale.largeSaleCardFragment.largeListingCardFragment
                        )
                        onRental != null -> LargeListingCard(
                            onRental.largeRentalCardFragment,
                            onRental.largeRentalCardFragment.largeListingCardFragment
                        )
                        else -> null
                    }
                }
            )
        }

    /**
     * An absent list becomes an empty list. Even that empty result is passed to
     * saveViewedListings, inside also, before the success is built.
     */
    suspend fun recentListingsForSearch(): ApiResult<List<RecentViewedListing>> = GraphqlClient
        .legacyClient
        .query(RecentDwellingsForSearchQuery())
        .fetchPolicy(FetchPolicy.NetworkOnly)
        .handleResult { data ->
            ApiResult.Success(
                list = (data?.recently_viewed_listings ?: emptyList()).map {
                    RecentViewedListing(it)
                }.also {
                    recentHistoryDataSource.saveViewedListings(it)
                }
            )
        }

    /**
     * These Search values are the repository's own nested type, not the flagship models Search
     * that saveRecentSearch takes. A missing list is saved and returned as empty.
     */
    suspend fun recentSearches(): ApiResult<List<Search>> = GraphqlClient
        .legacyClient
        .query(RecentSearchesQuery())
        .fetchPolicy(FetchPolicy.NetworkOnly)
        .handleResult { data ->
            ApiResult.Success(
                list = data?.recent_searches?.map {
                    Search(it.searchFragment)
                }.orEmpty().also {
                    recentHistoryDataSource.saveRecentSearches(it)
                }
            )
        }

    suspend fun saveRecentSearch(
        search: com.galvedex.android.streeteasy.flagship.models.Search
    ) = recentHistoryDataSource.saveRecentSearch(search)

    /**
     * Every list is non-null; a field missing from the response becomes an empty list.
     */
    data class RecentDwellings(
        val listings: List<PartialListing>,
        val buildings: List<PartialBuilding>,
        val communities: List<PartialCommunity>
    ) {
        constructor(data: RecentDwellingsQuery.Data) : this(
            listings = data.recently_viewed_listings?.map {
                PartialListing(it.partialListingFragment)
            }.orEmpty(),
            buildings = data.recently_viewed_buildings?.map {
                PartialBuilding(it.partialBuildingFragment)
            }.orEmpty(),
            communities = data.recently_viewed_communities?.map {
                PartialCommunity(it.partialCommunityFragment)
            }.orEmpty()
        )

        // This query returns no listings, so listings is always empty here.
        constructor(data: RecentBuildingsAndCommunitiesQuery.Data) : this(
            listings = emptyList(),
            buildings = data.recently_viewed_buildings?.map {
                PartialBuilding(it.partialBuildingFragment)
            }.orEmpty(),
            communities = data.recently_viewed_communities?.map {
                PartialCommunity(it.partialCommunityFragment)
            }.orEmpty()
        )
    }

    /**
     * Field-for-field copy of SearchFragment, renamed from snake_case to camelCase.
     */
    data class Search(
        val id: String,
        val description: String,
        val encodedBoundaries: List<String>,
        val itemCriteria: String,
        val itemListingClass: String,
        val title: String
    ) {
        constructor(search: SearchFragment) : this(
            id = search.id,
            description = search.description,
            encodedBoundaries = search.encoded_boundaries,
            itemCriteria = search.item_criteria,
            itemListingClass = search.item_listing_class,
            title = search.title
        )
    }
}
