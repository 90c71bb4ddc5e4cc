/*
 * Requests ShowingTime configuration URLs from the server through the legacy GraphQL client, one
 * for the agent and one for a given sale. Both queries use NetworkOnly, so each call goes to the
 * network rather than reading the normalized cache. Each success carries null when the URL or its
 * parent field is missing.
 */
package com.galvedex.android.streeteasy.agenttools.repositories

import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.apollographql.apollo3.cache.normalized.fetchPolicy
import com.galvedex.android.streeteasy.utility.handleResult
import com.galvedex.android.streeteasy.legacy.graphql.GenerateShowingTimeAgentConfigurationUrlQuery
import com.galvedex.android.streeteasy.legacy.graphql.GenerateShowingTimeListingConfigurationUrlQuery
import com.galvedex.android.streeteasy.utility.ApiResult
import com.galvedex.android.streeteasy.remote.graphql.GraphqlClient

class ShowingTimeRepository {
    suspend fun generateShowingTimeAgentConfigurationUrl(): ApiResult<String?> =
        GraphqlClient
            .legacyClient
            .query(GenerateShowingTimeAgentConfigurationUrlQuery())
            .fetchPolicy(FetchPolicy.NetworkOnly)
            .handleResult {
                ApiResult.Success(it?.generate_showing_time_agent_configuration_url?.url)
            }

    /**
     * Follows the same flow as the agent variant. Only the query, which takes saleId, and the
     * response field differ.
     */
    suspend fun generateShowingTimeListingConfigurationUrl(saleId: String): ApiResult<String?> =
        GraphqlClient
            .legacyClient
            .query(GenerateShowingTimeListingConfigurationUrlQuery(saleId))
            .fetchPolicy(FetchPolicy.NetworkOnly)
            .handleResult {
                ApiResult.Success(it?.generate_showing_time_listing_configuration_url?.url)
            }
}
