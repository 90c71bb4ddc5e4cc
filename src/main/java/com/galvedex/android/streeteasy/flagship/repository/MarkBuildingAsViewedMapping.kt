/*
 * Returns a constant success carrying Unit, with no data to map.
 */
package com.galvedex.android.streeteasy.flagship.repository

import com.galvedex.android.streeteasy.utility.ApiResult

internal fun markBuildingAsViewedResult(): ApiResult.Success<Unit> = ApiResult.Success(Unit)
