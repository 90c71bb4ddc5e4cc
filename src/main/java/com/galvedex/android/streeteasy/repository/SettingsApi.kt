/*
 * Declares suspend settings operations that return ApiResult: two give a JSON response, and one
 * gives a Boolean about notification preferences.
 */
package com.galvedex.android.streeteasy.repository

import com.galvedex.android.streeteasy.utility.ApiResult
import org.json.JSONObject

interface SettingsApi {
    suspend fun blacklistUser(): ApiResult<JSONObject>
    suspend fun unBlacklistUser(): ApiResult<JSONObject>
    suspend fun checkNotificationPrefs(): ApiResult<Boolean>
}
