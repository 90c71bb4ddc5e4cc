/*
 * Contract for claiming a deal by id, with the outcome reported as an ApiResult.
 */
package com.galvedex.android.streeteasy.repository

import com.galvedex.android.streeteasy.utility.ApiResult

interface ClaimDealApi {
    suspend fun claimDeal(id: String): ApiResult<Unit>
}
