/*
 * Reads and sets the user's inferred-search push preference with the legacy GraphQL client, and
 * both calls turn a null anywhere along the response path into false.
 */
package com.galvedex.android.streeteasy.flagship.repositories

import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.apollographql.apollo3.cache.normalized.fetchPolicy
import com.galvedex.android.streeteasy.legacy.graphql.InferredSearchPushQuery
import com.galvedex.android.streeteasy.legacy.graphql.InferredSearchPushUpdateMutation
import com.galvedex.android.streeteasy.utility.ApiResult
import com.galvedex.android.streeteasy.utility.handleResult
import com.galvedex.android.streeteasy.remote.graphql.GraphqlClient

class InferredSearchPushNotificationRepository {

    /**
     * NetworkOnly means the value always reflects the server, but false can mean either disabled
     * or a missing viewer or inferred_user.
     */
    suspend fun fetchInferredSearchNotificationPreference(): ApiResult<Boolean> = handleResult(
        GraphqlClient.legacyClient
            .query(InferredSearchPushQuery())
            .fetchPolicy(FetchPolicy.NetworkOnly),
    ) {
        ApiResult.Success(
            it?.viewer?.inferred_user?.inferred_search_push
                ?: false
        )
    }

    suspend fun updateInferredSearchPush(isEnabled: Boolean): ApiResult<Boolean> = handleResult(
        GraphqlClient.legacyClient.mutation(InferredSearchPushUpdateMutation(isEnabled)),
    ) {
        // This returns the value the server echoes, not isEnabled: if a request for true comes
        // back with a null field, the result is Success(false).
        ApiResult.Success(it?.set_update_inferred_user?.inferred_search_push ?: false)
    }
}
