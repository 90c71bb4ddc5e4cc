/*
 * Always returns success: the areas list, or an empty list when data or its areas are null.
 */
package com.galvedex.android.streeteasy.flagship.repository

import com.galvedex.android.streeteasy.legacy.graphql.GetAreasQuery
import com.galvedex.android.streeteasy.utility.ApiResult

internal fun searchOptionsRepositoryGetAreas(
    data: GetAreasQuery.Data?
): ApiResult<List<GetAreasQuery.Area>> {
    return ApiResult.Success(data?.areas ?: emptyList())
}
