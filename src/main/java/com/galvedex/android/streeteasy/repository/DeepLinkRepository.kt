/*
 * Fetches deep-link data from the legacy GraphQL client and turns each response into an app model
 * wrapped in ApiResult. Every method builds a query from its single string argument, sets a
 * network-only fetch policy so the Apollo normalized cache is not read, and passes the call to
 * handleResult along with a mapping lambda. The lambda wraps the mapped value in
 * ApiResult.Success, which holds null when the response data or its top-level field is absent.
 */
package com.galvedex.android.streeteasy.repository

import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.apollographql.apollo3.cache.normalized.fetchPolicy
import com.galvedex.android.streeteasy.legacy.graphql.DeepLinkQuery
import com.galvedex.android.streeteasy.legacy.graphql.PartialBuildingQuery
import com.galvedex.android.streeteasy.legacy.graphql.PartialCommunityQuery
import com.galvedex.android.streeteasy.legacy.graphql.PartialRentalQuery
import com.galvedex.android.streeteasy.legacy.graphql.PartialSaleQuery
import com.galvedex.android.streeteasy.models.BuildingModels
import com.galvedex.android.streeteasy.models.CommunityModels
import com.galvedex.android.streeteasy.models.ListingModels
import com.galvedex.android.streeteasy.remote.graphql.GraphqlClient
import com.galvedex.android.streeteasy.utility.ApiResult
import com.galvedex.android.streeteasy.utility.handleResult

class DeepLinkRepository : DeepLinkApi {
    override suspend fun deepLinkSearch(url: String): ApiResult<DeepLinkApi.DeepLinkData> {
        // The whole search_deeplink object is wrapped in DeepLinkData, while the other methods
        // unwrap a fragment. If data or that field is null, the lambda yields Success holding
        // null, not a failure.
        return handleResult(GraphqlClient.legacyClient.query(DeepLinkQuery(url)).fetchPolicy(FetchPolicy.NetworkOnly)) { data ->
            ApiResult.Success(data?.search_deeplink?.let {
                DeepLinkApi.DeepLinkData(it)
            })
        }
    }

    override suspend fun partialBuildingDeepLink(id: String): ApiResult<BuildingModels.PartialBuilding> {
        // Only the building's partialBuildingFragment reaches PartialBuilding, so fields outside
        // that fragment are dropped.
        return handleResult(GraphqlClient.legacyClient.query(PartialBuildingQuery(id)).fetchPolicy(FetchPolicy.NetworkOnly)) { data ->
            ApiResult.Success(data?.building?.let {
                BuildingModels.PartialBuilding(it.partialBuildingFragment)
            })
        }
    }

    override suspend fun partialCommunityDeepLink(id: String): ApiResult<CommunityModels.PartialCommunity> {
        return handleResult(GraphqlClient.legacyClient.query(PartialCommunityQuery(id)).fetchPolicy(FetchPolicy.NetworkOnly)) { data ->
            ApiResult.Success(data?.community_details?.let {
                CommunityModels.PartialCommunity(it.partialCommunityFragment)
            })
        }
    }

    override suspend fun partialRentalDeepLink(id: String): ApiResult<ListingModels.PartialListing> {
        // Rentals and sales both map to PartialListing through the same fragment. Only the query
        // class and the top-level field (rental or sale) differ, so the caller must choose the
        // method by listing kind.
        return handleResult(GraphqlClient.legacyClient.query(PartialRentalQuery(id)).fetchPolicy(FetchPolicy.NetworkOnly)) { data ->
            ApiResult.Success(data?.rental?.let {
                ListingModels.PartialListing(it.partialListingFragment)
            })
        }
    }

    override suspend fun partialSaleDeepLink(id: String): ApiResult<ListingModels.PartialListing> {
        return handleResult(GraphqlClient.legacyClient.query(PartialSaleQuery(id)).fetchPolicy(FetchPolicy.NetworkOnly)) { data ->
            ApiResult.Success(data?.sale?.let {
                ListingModels.PartialListing(it.partialListingFragment)
            })
        }
    }
}
