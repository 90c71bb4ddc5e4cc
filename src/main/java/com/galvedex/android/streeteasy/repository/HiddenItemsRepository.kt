/*
 * Backs HiddenItemsApi with the legacy GraphQL client. The read turns the excluded-items query
 * data into AllHiddenItems, and each mutation maps to a Success carrying Unit. All three calls
 * pass through handleResult, which builds the final ApiResult.
 */
package com.galvedex.android.streeteasy.repository

import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.apollographql.apollo3.cache.normalized.fetchPolicy
import com.galvedex.android.streeteasy.legacy.graphql.AllExcludedItemsQuery
import com.galvedex.android.streeteasy.legacy.graphql.HideItemMutation
import com.galvedex.android.streeteasy.legacy.graphql.UnhideItemMutation
import com.galvedex.android.streeteasy.legacy.graphql.type.ExcludedItemType
import com.galvedex.android.streeteasy.remote.graphql.GraphqlClient
import com.galvedex.android.streeteasy.utility.ApiResult
import com.galvedex.android.streeteasy.utility.handleResult

class HiddenItemsRepository : HiddenItemsApi {
    override suspend fun hiddenItems(): ApiResult<HiddenItemsApi.AllHiddenItems?> {
        // NetworkOnly skips the normalized cache, so a hide or unhide just made is reflected in
        // the next read.
        return GraphqlClient.legacyClient
            .query(AllExcludedItemsQuery())
            .fetchPolicy(FetchPolicy.NetworkOnly)
            .handleResult {
                // Missing response data becomes Success(null), not an error.
                ApiResult.Success(
                    it?.let { data ->
                        HiddenItemsApi.AllHiddenItems(data)
                    }
                )
            }
    }

    override suspend fun hideItem(id: String, itemType: ExcludedItemType): ApiResult<Unit> {
        // The mutation's response body is not read. Only the outcome decides the ApiResult.
        return GraphqlClient.legacyClient
            .mutation(HideItemMutation(id, itemType))
            .handleResult { ApiResult.Success(Unit) }
    }

    override suspend fun unhideItem(id: String, itemType: ExcludedItemType): ApiResult<Unit> {
        // Takes the same id and type as hideItem and undoes it.
        return GraphqlClient.legacyClient
            .mutation(UnhideItemMutation(id, itemType))
            .handleResult { ApiResult.Success(Unit) }
    }
}
