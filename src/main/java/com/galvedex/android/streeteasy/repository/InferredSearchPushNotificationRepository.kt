/*
 * Reads and updates the inferred-search push preference as a Boolean through the legacy GraphQL
 * client, and wraps each mapped response in ApiResult.Success via handleResult.
 */
package com.galvedex.android.streeteasy.repository

import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.apollographql.apollo3.cache.normalized.fetchPolicy
import com.galvedex.android.streeteasy.legacy.graphql.InferredSearchPushQuery
import com.galvedex.android.streeteasy.legacy.graphql.InferredSearchPushUpdateMutation
import com.galvedex.android.streeteasy.remote.graphql.GraphqlClient
import com.galvedex.android.streeteasy.utility.ApiResult
import com.galvedex.android.streeteasy.utility.handleResult

class InferredSearchPushNotificationRepository : InferredSearchPushNotificationApi {
    /**
     * NetworkOnly sends every read to the server instead of answering from the normalized cache.
     */
    override suspend fun fetchInferredSearchNotificationPreference() =
        GraphqlClient.legacyClient.query(InferredSearchPushQuery()).fetchPolicy(FetchPolicy.NetworkOnly).handleResult {
            // A null data object, viewer, inferred_user or field all become false, so callers
            // cannot tell a missing user from a disabled setting.
            ApiResult.Success<Boolean>(it?.viewer?.inferred_user?.let { it.inferred_search_push } ?: false)
        }

    override suspend fun updateInferredSearchPush(isEnabled: Boolean) =
        GraphqlClient.legacyClient.mutation(InferredSearchPushUpdateMutation(isEnabled = isEnabled))
            .handleResult {
                ApiResult.Success<Boolean>(it?.set_update_inferred_user?.let { it.inferred_search_push } ?: false)
            }
}
