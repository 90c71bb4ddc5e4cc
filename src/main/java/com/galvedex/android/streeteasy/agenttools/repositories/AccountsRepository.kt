/*
 * Fetches the viewer's account email through the legacy GraphQL client. NetworkOnly sends every
 * call to the network instead of reading the normalized cache, and the safe-call chain makes the
 * success value null when the data or viewer is absent.
 */
package com.galvedex.android.streeteasy.agenttools.repositories

import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.apollographql.apollo3.cache.normalized.fetchPolicy
import com.galvedex.android.streeteasy.utility.handleResult
import com.galvedex.android.streeteasy.legacy.graphql.AccountEmailQuery
import com.galvedex.android.streeteasy.utility.ApiResult
import com.galvedex.android.streeteasy.remote.graphql.GraphqlClient

class AccountsRepository {
    suspend fun getAccountEmail(): ApiResult<String?> =
        GraphqlClient.legacyClient.query(AccountEmailQuery())
            .fetchPolicy(FetchPolicy.NetworkOnly)
            .handleResult {
                ApiResult.Success(it?.viewer?.email)
            }
}
