/*
 * Sends a claim-deal mutation for the given deal id through the shared legacy GraphQL client.
 */
package com.galvedex.android.streeteasy.flagship.repository

import com.galvedex.android.streeteasy.legacy.graphql.ClaimDealMutation
import com.galvedex.android.streeteasy.utility.ApiResult
import com.galvedex.android.streeteasy.utility.handleResult
import com.galvedex.android.streeteasy.remote.graphql.GraphqlClient

class ClaimDealRepository {
    suspend fun claimDeal(id: String): ApiResult<Unit> =
        GraphqlClient.legacyClient.mutation(ClaimDealMutation(id)).handleResult {
            // The mutation's response data is not read; this block only yields Success(Unit).
            ApiResult.Success(Unit)
        }
}
