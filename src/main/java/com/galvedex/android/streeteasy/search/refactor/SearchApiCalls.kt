/*
 * Wraps the callback-based SEApi listing search in a suspend call that returns an ApiResult. The
 * coroutine suspends until apiCompleted resumes it. apiCompleted must fire exactly once: a second
 * call would throw on the repeated resume, and none would leave the caller suspended.
 */
package com.galvedex.android.streeteasy.search.refactor

import com.galvedex.android.streeteasy.remote.graphql.GraphqlError
import com.galvedex.android.streeteasy.repository.SearchApi
import com.galvedex.android.streeteasy.util.api.SEApi
import com.galvedex.android.streeteasy.util.api.SearchResult
import com.galvedex.android.streeteasy.util.api.searchmodel.SearchCriteria
import com.galvedex.android.streeteasy.utility.ApiResult
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * The call form SearchViewModel uses: one page of the REST search for the app's own criteria,
 * as the repository's own searchListings runs it.
 */
internal suspend fun SearchApi.searchListings(searchCriteria: SearchCriteria, offset: Int): ApiResult<SearchResult> =
    suspendCoroutine { continuation ->
        SEApi.getListingsSearch(searchCriteria, offset, object : SEApi.SEApiCallbackListener {
            override fun apiRequestStarted() {}
            override fun apiRequestEnded() {}
            // A SearchResult becomes Success. An SEApi.Error is wrapped in a single GraphqlError,
            // and any other value gives an Error with an empty list.
            override fun apiCompleted(callType: SEApi.ApiCallType, result: Any?) {
                continuation.resume(
                    when (result) {
                        is SearchResult -> ApiResult.Success(result)
                        is SEApi.Error -> ApiResult.Error(listOf(GraphqlError(result)))
                        else -> ApiResult.Error(listOf())
                    }
                )
            }
        })
    }
