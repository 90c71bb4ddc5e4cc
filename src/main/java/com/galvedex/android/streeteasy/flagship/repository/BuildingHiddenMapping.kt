/*
 * Wraps the building query's search-exclusion flag in a successful boolean result.
 */
package com.galvedex.android.streeteasy.flagship.repository

import com.galvedex.android.streeteasy.legacy.graphql.IsBuildingHiddenQuery
import com.galvedex.android.streeteasy.utility.ApiResult

internal fun mapBuildingHidden(
    data: IsBuildingHiddenQuery.Data?,
): ApiResult.Success<Boolean> {
    // A null at any step yields false, not an error.
    val isHidden = data?.building?.excluded_from_search_results ?: false
    return ApiResult.Success(isHidden)
}
