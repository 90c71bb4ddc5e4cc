/*
 * Wraps the building from the unavailable-units query in a repository model inside a successful
 * result.
 */
package com.galvedex.android.streeteasy.flagship.repository

import com.galvedex.android.streeteasy.federated.graphql.UnavailableUnitsQuery
import com.galvedex.android.streeteasy.flagship.repositories.DetailsRepository
import com.galvedex.android.streeteasy.utility.ApiResult

internal fun mapUnavailableUnits(
    data: UnavailableUnitsQuery.Data?,
): ApiResult.Success<DetailsRepository.UnavailableUnits?> {
    // No data or no building gives a null payload.
    val units = data?.buildingById?.let { DetailsRepository.UnavailableUnits(it) }
    return ApiResult.Success(units)
}
