/*
 * Fetches the user's recent searches, recent dwellings and a page of recent activity. The first
 * two run legacy GraphQL queries through handleResult and wrap whatever data comes back in
 * RecentHistoryApi types. recentHistory instead calls the callback-based SEApi and suspends until
 * its apiCompleted callback delivers a result, which it maps to an ApiResult.
 */
package com.galvedex.android.streeteasy.repository

import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.apollographql.apollo3.cache.normalized.fetchPolicy
import com.galvedex.android.streeteasy.legacy.graphql.RecentDwellingsQuery
import com.galvedex.android.streeteasy.legacy.graphql.RecentSearchesQuery
import com.galvedex.android.streeteasy.remote.graphql.GraphqlClient
import com.galvedex.android.streeteasy.remote.graphql.GraphqlError
import com.galvedex.android.streeteasy.remote.rest.api.RecentHistory
import com.galvedex.android.streeteasy.util.api.SEApi
import com.galvedex.android.streeteasy.utility.ApiResult
import com.galvedex.android.streeteasy.utility.handleResult
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class RecentHistoryRepository : RecentHistoryApi {
    /**
     * The network-only fetch policy skips reading the normalized cache, so each call asks the
     * server. When the lambda receives null data or a null recent_searches, it returns
     * Success(null), not an Error.
     */
    override suspend fun recentSearches(): ApiResult<List<RecentHistoryApi.Search>?> {
        return handleResult(
            GraphqlClient.legacyClient.query(RecentSearchesQuery()).fetchPolicy(FetchPolicy.NetworkOnly),
            result = { data: RecentSearchesQuery.Data? ->
                ApiResult.Success(data?.recent_searches?.map { RecentHistoryApi.Search(it.searchFragment) })
            }
        )
    }

    /**
     * Follows the same pattern as recentSearches, but the whole Data object is handed to
     * RecentDwellings, and null data becomes Success(null).
     */
    override suspend fun recentDwellings(): ApiResult<RecentHistoryApi.RecentDwellings?> {
        return handleResult(
            GraphqlClient.legacyClient.query(RecentDwellingsQuery()).fetchPolicy(FetchPolicy.NetworkOnly),
            result = { data: RecentDwellingsQuery.Data? ->
                ApiResult.Success(data?.let { RecentHistoryApi.RecentDwellings(it) })
            }
        )
    }

    /**
     * suspendCoroutine turns the SEApi callback into a suspending call. The caller stays suspended
     * until apiCompleted resumes it, so if the callback never fires the caller keeps waiting.
     */
    override suspend fun recentHistory(
        context: String,
        offset: Int,
        pageSize: Int
    ) = suspendCoroutine<ApiResult<RecentHistory>> {
        SEApi.getRecentActivity(context, offset, pageSize, object : SEApi.SEApiCallbackListener {
            // The start and end hooks do nothing; only apiCompleted produces the result.
            override fun apiRequestStarted() {}

            override fun apiCompleted(api: SEApi.ApiCallType, result: Any?) {
                val recentHistoryDataSet = when (result) {
                    is SEApi.Error -> {
                        // An SEApi error becomes a one-item list of GraphqlError, the same error
                        // type the GraphQL paths use.
                        ApiResult.Error(listOf(GraphqlError(result)))
                    }
                    is RecentHistory -> {
                        ApiResult.Success(result)
                    }
                    else -> {
                        // unsupported callback type, should never happen
                        ApiResult.Error(listOf())
                    }
                }

                // This resumes once per apiCompleted call. A second apiCompleted on the same
                // listener would make resume throw IllegalStateException.
                it.resume(recentHistoryDataSet)
            }

            override fun apiRequestEnded() {}
        })
    }
}
