/*
 * Wraps a rental's floor-plan media from a federated query response in a DetailsRepository.Media,
 * returned as a successful result.
 */
package com.galvedex.android.streeteasy.flagship.repository

import com.galvedex.android.streeteasy.federated.graphql.RentalFloorPlansQuery
import com.galvedex.android.streeteasy.flagship.repositories.DetailsRepository
import com.galvedex.android.streeteasy.utility.ApiResult

fun getRentalFloorsPlans(data: RentalFloorPlansQuery.Data?): ApiResult.Success<DetailsRepository.Media?> {
    return ApiResult.Success(
        data?.rentalByListingId?.rentalMediaFloorPlans?.let {
            DetailsRepository.Media(it)
        }
    )
}
