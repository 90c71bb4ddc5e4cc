/*
 * Always returns success: the schools list, or an empty list if data or its schools are null.
 */
package com.galvedex.android.streeteasy.flagship.repository

import com.galvedex.android.streeteasy.legacy.graphql.GetSchoolsQuery
import com.galvedex.android.streeteasy.utility.ApiResult

internal fun searchOptionsRepositoryGetSchools(
    data: GetSchoolsQuery.Data?
): ApiResult<List<GetSchoolsQuery.School>> {
    return ApiResult.Success(data?.schools ?: emptyList())
}
