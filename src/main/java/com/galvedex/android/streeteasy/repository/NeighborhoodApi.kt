/*
 * Declares the suspend call that fetches an area's neighborhood guide details by name, and the
 * model those details fill. A Success may hold a null Neighborhood, and every field of the model
 * is nullable.
 */
package com.galvedex.android.streeteasy.repository

import com.galvedex.android.streeteasy.flagship.repository.NeighborhoodRepository.NeighborhoodMonthMarketData
import com.galvedex.android.streeteasy.utility.ApiResult

/** The neighborhood guide's details of an area, by name (details.neighborhoodguide). */
interface NeighborhoodApi {
    suspend fun getNeighborhoodDetails(name: String): ApiResult<Neighborhood?>

    data class Neighborhood(
        val title: String?,
        val description: String?,
        val image: String?,
        val link: String?,
        val monthMarketData: NeighborhoodMonthMarketData?
    )
}
