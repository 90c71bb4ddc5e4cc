/*
 * Builds a DetailsRepository.Building from the building, managed contacts and experts program
 * fields of legacy building-details query data, and returns it as a successful result.
 */
package com.galvedex.android.streeteasy.flagship.repository

import com.galvedex.android.streeteasy.flagship.repositories.DetailsRepository
import com.galvedex.android.streeteasy.legacy.graphql.BuildingDetailsQuery
import com.galvedex.android.streeteasy.utility.ApiResult

fun buildingGql(data: BuildingDetailsQuery.Data?): ApiResult.Success<DetailsRepository.Building?> {
    // Null data still gives Success, holding null rather than an error.
    return ApiResult.Success(
        data?.let {
            DetailsRepository.Building(
                it.building,
                it.building_managed_contacts,
                it.experts_program
            )
        }
    )
}
