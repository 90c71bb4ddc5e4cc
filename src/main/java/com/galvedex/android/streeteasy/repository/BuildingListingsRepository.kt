/*
 * Fetches a building's or community's listings through the legacy GraphQL client and turns the
 * responses into listing card lists or a paged results object. Each method builds one query from
 * its arguments, forces a network fetch, and hands a mapping lambda to handleResult, which
 * produces the returned ApiResult. Each mapping converts the response through the model types
 * nested in BuildingListingsApi and wraps the result in ApiResult.Success. A missing root field in
 * the response gives a null payload rather than an error. The class keeps no state of its own, so
 * the methods can be called in any order.
 */
package com.galvedex.android.streeteasy.repository

import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.apollographql.apollo3.cache.normalized.fetchPolicy
import com.galvedex.android.streeteasy.legacy.graphql.BuildingActiveListingsQuery
import com.galvedex.android.streeteasy.legacy.graphql.BuildingActiveRentalsQuery
import com.galvedex.android.streeteasy.legacy.graphql.BuildingActiveSalesQuery
import com.galvedex.android.streeteasy.legacy.graphql.BuildingRentalsQuery
import com.galvedex.android.streeteasy.legacy.graphql.BuildingSalesQuery
import com.galvedex.android.streeteasy.legacy.graphql.CommunityActiveRentalsQuery
import com.galvedex.android.streeteasy.legacy.graphql.CommunityActiveSalesQuery
import com.galvedex.android.streeteasy.models.ListingModels
import com.galvedex.android.streeteasy.remote.graphql.GraphqlClient
import com.galvedex.android.streeteasy.utility.ApiResult
import com.galvedex.android.streeteasy.utility.handleResult

class BuildingListingsRepository : BuildingListingsApi {
    /**
     * Rentals come first, then sales: a building with 2 active rentals and 3 active sales yields 5
     * cards, with the rentals in the first two positions.
     */
    override suspend fun getBuildingActiveListings(id: String): ApiResult<List<ListingModels.LargeListingCard>?> {
        // NetworkOnly makes Apollo skip reading its normalized cache, so every call here hits the
        // server.
        return GraphqlClient.legacyClient.query(BuildingActiveListingsQuery(id))
            .fetchPolicy(FetchPolicy.NetworkOnly)
            .handleResult { data ->
                ApiResult.Success(data?.building?.let { building ->
                    BuildingListingsApi.Building(building).let { it.activeRentals + it.activeSales }
                })
            }
    }

    override suspend fun getBuildingActiveRentals(id: String): ApiResult<List<ListingModels.LargeListingCard>?> {
        return GraphqlClient.legacyClient.query(BuildingActiveRentalsQuery(id))
            .fetchPolicy(FetchPolicy.NetworkOnly)
            .handleResult { data ->
                ApiResult.Success(data?.building?.let { building -> BuildingListingsApi.Building(building).activeRentals })
            }
    }

    override suspend fun getBuildingActiveSales(id: String): ApiResult<List<ListingModels.LargeListingCard>?> {
        return GraphqlClient.legacyClient.query(BuildingActiveSalesQuery(id))
            .fetchPolicy(FetchPolicy.NetworkOnly)
            .handleResult { data ->
                ApiResult.Success(data?.building?.let { building -> BuildingListingsApi.Building(building).activeSales })
            }
    }

    /**
     * The query string and page number go to the query unchanged. The payload is null when the
     * response has no search_rentals field.
     */
    override suspend fun getBuildingRentals(query: String, page: Int): ApiResult<BuildingListingsApi.ResultsPage?> {
        return GraphqlClient.legacyClient.query(BuildingRentalsQuery(query, page))
            .fetchPolicy(FetchPolicy.NetworkOnly)
            .handleResult { data ->
                ApiResult.Success(data?.search_rentals?.let { BuildingListingsApi.ResultsPage(it) })
            }
    }

    /**
     * This mirrors getBuildingRentals but reads search_sales.
     */
    override suspend fun getBuildingSales(query: String, page: Int): ApiResult<BuildingListingsApi.ResultsPage?> {
        return GraphqlClient.legacyClient.query(BuildingSalesQuery(query, page))
            .fetchPolicy(FetchPolicy.NetworkOnly)
            .handleResult { data ->
                ApiResult.Success(data?.search_sales?.let { BuildingListingsApi.ResultsPage(it) })
            }
    }

    /**
     * The payload is null when either community_details or its buildings list is absent. An empty
     * buildings list gives an empty list.
     */
    override suspend fun getCommunityActiveRentals(id: String): ApiResult<List<ListingModels.LargeListingCard>?> {
        return GraphqlClient.legacyClient.query(CommunityActiveRentalsQuery(id))
            .fetchPolicy(FetchPolicy.NetworkOnly)
            .handleResult { data ->
                ApiResult.Success(
                    data?.community_details?.let { community ->
                        BuildingListingsApi.CommunityDetails(community).buildings?.flatMap {
                            // flatMap joins each building's rentals in building order. Buildings
                            // with 2 and 1 rentals give 3 cards.
                            it.activeRentals
                        }
                    }
                )
            }
    }

    override suspend fun getCommunityActiveSales(id: String): ApiResult<List<ListingModels.LargeListingCard>?> {
        return GraphqlClient.legacyClient.query(CommunityActiveSalesQuery(id))
            .fetchPolicy(FetchPolicy.NetworkOnly)
            .handleResult { data ->
                ApiResult.Success(
                    data?.community_details?.let { community ->
                        BuildingListingsApi.CommunityDetails(community).buildings?.flatMap {
                            // This is the same building-order concatenation as in
                            // getCommunityActiveRentals, applied to sales.
                            it.activeSales
                        }
                    }
                )
            }
    }
}
