/*
 * Takes the experts program segment from its query response and wraps it in a
 * DetailsRepository.ExpertModelVersion inside a successful result.
 */
package com.galvedex.android.streeteasy.flagship.repository

import com.galvedex.android.streeteasy.flagship.repositories.DetailsRepository
import com.galvedex.android.streeteasy.legacy.graphql.ExpertsModelVersionQuery
import com.galvedex.android.streeteasy.utility.ApiResult

fun expertsModelVersion(data: ExpertsModelVersionQuery.Data?): ApiResult.Success<DetailsRepository.ExpertModelVersion?> {
    return ApiResult.Success(
        data?.experts_program?.segment?.let {
            DetailsRepository.ExpertModelVersion(it)
        }
    )
}
