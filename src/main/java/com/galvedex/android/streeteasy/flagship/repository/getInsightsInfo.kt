/*
 * Puts the user's latest home claim and the viewer from an insights query response into a
 * DetailsRepository.InsightsInfo, inside a successful result.
 */
package com.galvedex.android.streeteasy.flagship.repository

import com.galvedex.android.streeteasy.flagship.repositories.DetailsRepository
import com.galvedex.android.streeteasy.legacy.graphql.InsightsInfoQuery
import com.galvedex.android.streeteasy.utility.ApiResult

fun getInsightsInfo(data: InsightsInfoQuery.Data?): ApiResult.Success<DetailsRepository.InsightsInfo?> {
    return ApiResult.Success(
        data?.let {
            DetailsRepository.InsightsInfo(
                data.latest_home_claim_for_user,
                data.viewer
            )
        }
    )
}
