/*
 * Turns a latitude and longitude into an area by querying the legacy GraphQL service, always over
 * the network, and keeps only the area's id and name.
 */
package com.galvedex.android.streeteasy.flagship.repository

import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.apollographql.apollo3.cache.normalized.fetchPolicy
import com.galvedex.android.streeteasy.legacy.graphql.GetAreaFromCoordinatesQuery
import com.galvedex.android.streeteasy.utility.ApiResult
import com.galvedex.android.streeteasy.utility.handleResult
import com.galvedex.android.streeteasy.remote.graphql.GraphqlClient

class LocationRepository {
    /**
     * Raw Data objects from the API response for getAreaFromCoordinates api call
     */
    data class Area(val id: String, val name: String) {
        constructor(area: GetAreaFromCoordinatesQuery.Area_lat_lon) : this(area.id, area.name)
    }

    /**
     * If the response has no area_lat_lon, the call returns ApiResult.Success(null), not an error.
     * Callers have to read a successful null as "no area for these coordinates".
     */
    suspend fun getAreaFromCoordinates(lat: Double, lon: Double): ApiResult<Area?> {
        return GraphqlClient.legacyClient.query(
            GetAreaFromCoordinatesQuery(
                latitude = lat,
                longitude = lon,
            ),
        ).fetchPolicy(FetchPolicy.NetworkOnly).handleResult { dataList ->
            ApiResult.Success(
                dataList?.area_lat_lon?.let { area -> Area(area) },
            )
        }
    }
}
