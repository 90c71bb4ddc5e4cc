/*
 * Turns a latitude and longitude into an area by running a legacy GraphQL query and wrapping the
 * answer in an ApiResult.
 */
package com.galvedex.android.streeteasy.repository

import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.apollographql.apollo3.cache.normalized.fetchPolicy
import com.galvedex.android.streeteasy.legacy.graphql.GetAreaFromCoordinatesQuery
import com.galvedex.android.streeteasy.remote.graphql.GraphqlClient
import com.galvedex.android.streeteasy.utility.ApiResult
import com.galvedex.android.streeteasy.utility.handleResult

class LocationRepository : LocationApi {

    override suspend fun getAreaFromCoordinates(lat: Double, lon: Double): ApiResult<LocationApi.Area?> {
        // NetworkOnly skips the normalized cache, so every call reaches the server; null data or a
        // null area_lat_lon gives Success(null), not a failure.
        return GraphqlClient.legacyClient.query(GetAreaFromCoordinatesQuery(lat, lon)).fetchPolicy(FetchPolicy.NetworkOnly).handleResult { data ->
            ApiResult.Success(data?.area_lat_lon?.let {
                LocationApi.Area(it)
            })
        }
    }
}
