/*
 * Exposes three account-setting requests as suspend functions returning ApiResult. Both blacklist
 * calls bridge SEApi callbacks through suspendCoroutine, and the notification check runs a GraphQL
 * query that reports only whether preferences exist.
 */
package com.galvedex.android.streeteasy.flagship.repository

import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.apollographql.apollo3.cache.normalized.fetchPolicy
import com.galvedex.android.streeteasy.util.api.SEApi
import com.galvedex.android.streeteasy.legacy.graphql.CheckNotificationPrefsQuery
import com.galvedex.android.streeteasy.shared.ApiError
import com.galvedex.android.streeteasy.utility.ApiResult
import com.galvedex.android.streeteasy.utility.handleResult
import com.galvedex.android.streeteasy.remote.graphql.GraphqlClient
import org.json.JSONObject
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class SettingsRepository {
    /**
     * Suspends until SEApi reports completion. The coroutine can be resumed at most once, so
     * apiCompleted must fire once per request, and if it never fires the caller stays suspended.
     */
    suspend fun blacklistUser(): ApiResult<JSONObject> = suspendCoroutine { cont: Continuation<ApiResult<JSONObject>> ->
        SEApi.blacklistUser(object : SEApi.SEApiCallbackListener {
            override fun apiRequestStarted() {
            }

            override fun apiRequestEnded() {
            }

            override fun apiCompleted(apiCallType: SEApi.ApiCallType?, result: Any?) {
                // An SEApi.Error becomes a one-entry error list and a JSONObject becomes success.
                // Any other value, including null, yields an error with no entries.
                val response: ApiResult<JSONObject> = when {
                    result is SEApi.Error -> ApiResult.Error(listOf(ApiError(result)))
                    result is JSONObject -> ApiResult.Success(result)
                    else -> ApiResult.Error(listOf())
                }
                cont.resume(response)
            }
        })
    }

    /**
     * Uses the same callback-to-result mapping as blacklistUser, but calls the unblacklist
     * endpoint.
     */
    suspend fun unBlacklistUser(): ApiResult<JSONObject> = suspendCoroutine { cont: Continuation<ApiResult<JSONObject>> ->
        SEApi.unblacklistUser(object : SEApi.SEApiCallbackListener {
            override fun apiRequestStarted() {
            }

            override fun apiRequestEnded() {
            }

            override fun apiCompleted(apiCallType: SEApi.ApiCallType?, result: Any?) {
                val response: ApiResult<JSONObject> = when {
                    result is SEApi.Error -> ApiResult.Error(listOf(ApiError(result)))
                    result is JSONObject -> ApiResult.Success(result)
                    else -> ApiResult.Error(listOf())
                }
                cont.resume(response)
            }
        })
    }

    suspend fun checkNotificationPrefs(): ApiResult<Boolean> {
        val query: CheckNotificationPrefsQuery = CheckNotificationPrefsQuery()
        // NetworkOnly skips Apollo's normalized cache, so the answer reflects the server's current
        // state.
        val call = GraphqlClient.legacyClient.query(query).fetchPolicy(FetchPolicy.NetworkOnly)

        // Success carries true when notification_preferences is present in the response, and false
        // when it or the data is null.
        val handle = call.handleResult { data ->
            ApiResult.Success(data?.notification_preferences != null)
        }
        return handle
    }
}
