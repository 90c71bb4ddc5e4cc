package com.galvedex.android.streeteasy.repository

import com.galvedex.android.streeteasy.utility.ApiResult

/**
 * A contract for dealing with the inferred search notification settings of a given user.
 */
interface InferredSearchPushNotificationApi {

    /**
     * Fetches the users inferred search notification preference.
     *
     * @return Result of the operation.
     */
    suspend fun fetchInferredSearchNotificationPreference(): ApiResult<Boolean>

    /**
     * Set the given notification settings for inferred search.
     *
     * @return Result of the operation.
     */
    suspend fun updateInferredSearchPush(
        isEnabled: Boolean
    ): ApiResult<Boolean>
}
