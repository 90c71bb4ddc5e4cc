/*
 * Claims a deal by sending ClaimDealMutation through the legacy GraphQL client. The response data
 * is ignored, so success carries only Unit, and any other outcome comes from handleResult.
 */
package com.galvedex.android.streeteasy.repository

import com.galvedex.android.streeteasy.legacy.graphql.ClaimDealMutation
import com.galvedex.android.streeteasy.remote.graphql.GraphqlClient
import com.galvedex.android.streeteasy.utility.ApiResult
import com.galvedex.android.streeteasy.utility.handleResult

class ClaimDealRepository : ClaimDealApi {
    override suspend fun claimDeal(id: String): ApiResult<Unit> {
        return GraphqlClient.legacyClient
            .mutation(ClaimDealMutation(id))
            .handleResult { ApiResult.Success(Unit) }
    }
}
