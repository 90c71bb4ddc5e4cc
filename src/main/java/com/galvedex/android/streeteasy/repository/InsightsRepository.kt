/*
 * Implements the insights contract over the shared legacy GraphQL client: one call sends a
 * mutation that creates a request, the other queries a sale and converts it into the plain model.
 * Both pass the Apollo response to handleResult with a lambda that builds the success value.
 */
package com.galvedex.android.streeteasy.repository

import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.apollographql.apollo3.cache.normalized.fetchPolicy
import com.galvedex.android.streeteasy.legacy.graphql.CreateInsightsRequestMutation
import com.galvedex.android.streeteasy.legacy.graphql.ListingInsightsRequestQuery
import com.galvedex.android.streeteasy.legacy.graphql.type.CreateRequestInput
import com.galvedex.android.streeteasy.remote.graphql.GraphqlClient
import com.galvedex.android.streeteasy.utility.ApiResult
import com.galvedex.android.streeteasy.utility.handleResult

class InsightsRepository : InsightsApi {
    override suspend fun createInsightsRequest(
        id: String,
        agentId: String,
        name: String,
        message: String,
    ): ApiResult<Unit> {
        // Arguments are positional, so their order must follow the CreateRequestInput constructor,
        // not this method's parameters; message is non-null here, so presentIfNotNull always marks
        // it present.
        val request =
            CreateInsightsRequestMutation(
                CreateRequestInput(
                    agentId,
                    id,
                    Optional.presentIfNotNull(message),
                    name,
                ),
            )
        val response = GraphqlClient.legacyClient.mutation(request)
        // The mutation's returned data is not read; a success carries only Unit.
        return response.handleResult { data ->
            ApiResult.Success(
                Unit,
            )
        }
    }

    /**
     * NetworkOnly skips the normalized cache, so each call asks the server for current data.
     */
    override suspend fun getInsightsSale(id: String) =
        GraphqlClient.legacyClient
            .query(ListingInsightsRequestQuery(id = id))
            .fetchPolicy(FetchPolicy.NetworkOnly)
            .handleResult { data ->
                ApiResult.Success(
                    data?.sale?.let {
                        InsightsApi.InsightsSale(it)
                    },
                )
            }
}
