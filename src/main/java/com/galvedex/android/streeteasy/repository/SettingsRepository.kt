/*
 * Exposes three account-settings calls as suspend functions that return ApiResult. The two
 * blacklist calls turn SEApi's callback listener into a coroutine with suspendCoroutine and resume
 * when apiCompleted delivers a response. The notification check runs an Apollo query on the legacy
 * GraphQL client and maps the response through handleResult.
 */
package com.galvedex.android.streeteasy.repository

import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.apollographql.apollo3.cache.normalized.fetchPolicy
import com.galvedex.android.streeteasy.legacy.graphql.CheckNotificationPrefsQuery
import com.galvedex.android.streeteasy.remote.graphql.GraphqlClient
import com.galvedex.android.streeteasy.remote.graphql.GraphqlError
import com.galvedex.android.streeteasy.util.api.SEApi
import com.galvedex.android.streeteasy.utility.ApiResult
import com.galvedex.android.streeteasy.utility.handleResult
import org.json.JSONObject
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class SettingsRepository : SettingsApi {
    /**
     * The caller stays suspended until apiCompleted runs, because the started and ended hooks do
     * nothing.
     */
    override suspend fun blacklistUser(): ApiResult<JSONObject> = suspendCoroutine { c ->
        SEApi.blacklistUser(object : SEApi.SEApiCallbackListener {
            override fun apiRequestStarted() {
            }

            override fun apiRequestEnded() {
            }

            override fun apiCompleted(callType: SEApi.ApiCallType?, responseObj: Any?) {
                // An SEApi.Error becomes a single GraphqlError and a JSONObject is a success.
                // Anything else, including null, is an error with an empty list.
                c.resume(
                    when (responseObj) {
                        is SEApi.Error -> ApiResult.Error(listOf(GraphqlError(responseObj)))
                        is JSONObject -> ApiResult.Success(responseObj)
                        else -> ApiResult.Error(listOf())
                    }
                )
            }
        })
    }

    /**
     * NetworkOnly skips the normalized cache, so each call goes to the server. The result is true
     * only when data is present and notification_preferences is non-null.
     */
    override suspend fun checkNotificationPrefs(): ApiResult<Boolean> = CheckNotificationPrefsQuery().let { query ->
        GraphqlClient.legacyClient.query(query).fetchPolicy(FetchPolicy.NetworkOnly).handleResult {
            ApiResult.Success(it?.notification_preferences != null)
        }
    }

    override suspend fun unBlacklistUser(): ApiResult<JSONObject> = suspendCoroutine { c ->
        SEApi.unblacklistUser(object : SEApi.SEApiCallbackListener {
            override fun apiRequestStarted() {
            }

            override fun apiRequestEnded() {
            }

            override fun apiCompleted(callType: SEApi.ApiCallType?, responseObj: Any?) {
                c.resume(
                    when (responseObj) {
                        is SEApi.Error -> ApiResult.Error(listOf(GraphqlError(responseObj)))
                        is JSONObject -> ApiResult.Success(responseObj)
                        else -> ApiResult.Error(listOf())
                    }
                )
            }
        })
    }
}
