/*
 * Fetches one page of contacted listings over the legacy GraphQL client, bypassing the cache, and
 * converts it into InquiredListingsApi.InquiredListings.
 */
package com.galvedex.android.streeteasy.repository

import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.apollographql.apollo3.cache.normalized.fetchPolicy
import com.galvedex.android.streeteasy.legacy.graphql.InquiredListingsQuery
import com.galvedex.android.streeteasy.remote.graphql.GraphqlClient
import com.galvedex.android.streeteasy.utility.ApiResult
import com.galvedex.android.streeteasy.utility.handleResult

class InquiredListingsRepository : InquiredListingsApi {
    override suspend fun getContactedList(offset: Int, limit: Int) = GraphqlClient.legacyClient.query(
        InquiredListingsQuery(
            offset = offset,
            limit = limit
        )
    ).fetchPolicy(FetchPolicy.NetworkOnly).handleResult { result ->
        ApiResult.Success(
            result?.contacted_listings?.let {
                // A null data object or missing contacted_listings gives Success(null) rather than
                // an error, so callers must handle a null page.
                InquiredListingsApi.InquiredListings(it)
            }
        )
    }
}
