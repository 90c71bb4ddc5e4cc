/*
 * Gives a constant success with a Unit payload and nothing mapped.
 */
package com.galvedex.android.streeteasy.flagship.repository

import com.galvedex.android.streeteasy.utility.ApiResult

internal fun markRentalAsViewedResult(): ApiResult.Success<Unit> = ApiResult.Success(Unit)
