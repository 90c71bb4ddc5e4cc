/*
 * Implements NeighborhoodApi with one query per call on the legacy GraphQL client. handleResult
 * turns the response into an ApiResult, and the response's fields are copied one by one into
 * NeighborhoodApi.Neighborhood.
 */
package com.galvedex.android.streeteasy.repository

import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.apollographql.apollo3.cache.normalized.fetchPolicy
import com.galvedex.android.streeteasy.flagship.repository.NeighborhoodRepository.NeighborhoodMonthMarketData
import com.galvedex.android.streeteasy.legacy.graphql.NeighborhoodDetailsQuery
import com.galvedex.android.streeteasy.remote.graphql.GraphqlClient
import com.galvedex.android.streeteasy.utility.ApiResult
import com.galvedex.android.streeteasy.utility.handleResult

class NeighborhoodRepository : NeighborhoodApi {
    /**
     * NetworkOnly skips the normalized cache, so every call goes to the server. When
     * neighborhood_details is null the result is Success(null), not an Error.
     */
    override suspend fun getNeighborhoodDetails(name: String): ApiResult<NeighborhoodApi.Neighborhood?> =
        GraphqlClient.legacyClient.query(NeighborhoodDetailsQuery(name))
            .fetchPolicy(FetchPolicy.NetworkOnly)
            .handleResult { data ->
                ApiResult.Success(data.neighborhood_details?.let {
                    // main_description becomes description and featured_image becomes image. A
                    // null last_month_market_data leaves only monthMarketData null.
                    NeighborhoodApi.Neighborhood(it.title, it.main_description, it.featured_image, it.link,
                        it.last_month_market_data?.let(::NeighborhoodMonthMarketData))
                })
            }
}
