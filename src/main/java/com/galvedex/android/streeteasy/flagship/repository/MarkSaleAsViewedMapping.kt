/*
 * Returns a fixed success carrying Unit, with no data to read.
 */
package com.galvedex.android.streeteasy.flagship.repository

import com.galvedex.android.streeteasy.utility.ApiResult

internal fun markSaleAsViewedResult(): ApiResult.Success<Unit> = ApiResult.Success(Unit)
