/*
 * Returns a fixed success holding Unit; there is no payload.
 */
package com.galvedex.android.streeteasy.flagship.repository

import com.galvedex.android.streeteasy.utility.ApiResult

internal fun markCommunityAsViewedResult(): ApiResult.Success<Unit> = ApiResult.Success(Unit)
