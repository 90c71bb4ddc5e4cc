/*
 * Fetches search options in two ways: a legacy GraphQL query sent with a network-only fetch
 * policy, and a callback-based settings request that is bridged into a suspend function. Both
 * return ApiResult, so callers handle success and error the same way for either source.
 */
package com.galvedex.android.streeteasy.repository

import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.apollographql.apollo3.cache.normalized.fetchPolicy
import com.galvedex.android.streeteasy.legacy.graphql.SearchOptionsQuery
import com.galvedex.android.streeteasy.remote.graphql.GraphqlClient
import com.galvedex.android.streeteasy.remote.graphql.GraphqlError
import com.galvedex.android.streeteasy.util.api.SEApi
import com.galvedex.android.streeteasy.utility.ApiResult
import com.galvedex.android.streeteasy.utility.handleResult
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import org.json.JSONObject

class SearchOptionsRepository : SearchOptionsApi {

    /**
     * The fetch policy skips the normalized cache, so each call goes to the network. A response
     * without a search_options field still counts as success, with a null value.
     */
    override suspend fun searchOptions(): ApiResult<SearchOptionsApi.SearchOptions> =
        handleResult(
            GraphqlClient.legacyClient
                .query(SearchOptionsQuery())
                .fetchPolicy(FetchPolicy.NetworkOnly)
        ) { data ->
            data?.search_options?.let { searchOptions ->
                ApiResult.Success(
                    SearchOptionsApi.SearchOptions(
                        searchOptions
                    )
                )
            } ?: ApiResult.Success(null)
        }

    override suspend fun searchOptionsV4(): ApiResult<JSONObject> =
        suspendCoroutine{ continuation ->
            SEApi.loadSettingsFromServer(object : SEApi.SEApiCallbackListener {
                override fun apiCompleted(apiCallType: SEApi.ApiCallType?, responseData: Any?) {
                    if (responseData is JSONObject) {
                        continuation.resume(ApiResult.Success(responseData))
                    } else {
                        // Only an SEApi.Error adds a message. Any other response that is not a
                        // JSONObject, including null, resumes with an empty error list.
                        val errors = (responseData as? SEApi.Error)?.let { listOf(GraphqlError(it.message)) } ?: listOf()
                        continuation.resume(ApiResult.Error(errors))
                    }
                }

                override fun apiRequestStarted() {}

                override fun apiRequestEnded() {}
            })
        }
}
