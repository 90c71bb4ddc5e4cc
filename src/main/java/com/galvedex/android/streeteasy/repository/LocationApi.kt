/*
 * Declares the lookup of the area containing a coordinate. The result is an ApiResult whose Area
 * may be null when no area is found.
 */
package com.galvedex.android.streeteasy.repository

import com.galvedex.android.streeteasy.legacy.graphql.GetAreaFromCoordinatesQuery
import com.galvedex.android.streeteasy.utility.ApiResult

interface LocationApi {
    suspend fun getAreaFromCoordinates(
        lat: Double,
        lon: Double
    ): ApiResult<Area?>

    data class Area(
        val id: String,
        val name: String
    ) {
        // Builds an Area by copying the id and name from the legacy query's lat/lon area result.
        constructor(area: GetAreaFromCoordinatesQuery.Area_lat_lon) : this(area.id, area.name)
    }
}
