/*
 * Wraps the federated building query's buildingById object, as it is, in a
 * DetailsRepository.BuildingFederated inside a successful result.
 */
package com.galvedex.android.streeteasy.flagship.repository

import com.galvedex.android.streeteasy.federated.graphql.BuildingQuery
import com.galvedex.android.streeteasy.flagship.repositories.DetailsRepository
import com.galvedex.android.streeteasy.utility.ApiResult

fun buildingGqlFederated(data: BuildingQuery.Data?): ApiResult.Success<DetailsRepository.BuildingFederated?> {
    return ApiResult.Success(
        data?.buildingById?.let {
            DetailsRepository.BuildingFederated(
                building = it
            )
        }
    )
}
