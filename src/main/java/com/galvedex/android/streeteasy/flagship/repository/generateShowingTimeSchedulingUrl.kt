/*
 * Returns the scheduling URL from its GraphQL response as a successful result, holding null
 * whenever any link of the chain is missing.
 */
package com.galvedex.android.streeteasy.flagship.repository

import com.galvedex.android.streeteasy.legacy.graphql.GenerateShowingTimeSchedulingUrlQuery
import com.galvedex.android.streeteasy.utility.ApiResult

fun generateShowingTimeSchedulingUrl(data: GenerateShowingTimeSchedulingUrlQuery.Data?): ApiResult.Success<String?> {
    return ApiResult.Success(data?.generate_showing_time_scheduling_url?.url)
}
