/*
 * Implements CustomerActivityProgressApi by sending one legacy GraphQL mutation per call through
 * the shared Apollo client. Both methods ignore whatever the mutation returns and map the result
 * to Success(Unit), so callers learn only which ApiResult comes back, never any server data.
 */
package com.galvedex.android.streeteasy.repository

import com.galvedex.android.streeteasy.legacy.graphql.CustomerActivityProgressMutation
import com.galvedex.android.streeteasy.legacy.graphql.StopCustomerActivityMutation
import com.galvedex.android.streeteasy.legacy.graphql.type.ListingClass
import com.galvedex.android.streeteasy.legacy.graphql.type.ListingJourneyStatus
import com.galvedex.android.streeteasy.remote.graphql.GraphqlClient
import com.galvedex.android.streeteasy.utility.ApiResult
import com.galvedex.android.streeteasy.utility.handleResult

class CustomerActivityProgressRepository : CustomerActivityProgressApi {

    override suspend fun stopCustomerActivityProgress(listingId: String, listingClass: ListingClass): ApiResult<Unit> {
        val response = GraphqlClient.legacyClient.mutation(
            StopCustomerActivityMutation(
                listingId,
                listingClass
            )
        )

        // The lambda ignores its data argument, since nothing from the reply is passed on; Unit
        // only marks the success case.
        return response.handleResult({ ApiResult.Success(Unit) })
    }

    override suspend fun updateCustomerActivity(
        listingId: String,
        listingClass: ListingClass,
        listingJourneyStatus: ListingJourneyStatus
    ): ApiResult<Unit> {
        // The mutation takes listingJourneyStatus first, ahead of listingId and listingClass,
        // which differs from this method's parameter order, so reordering arguments here needs
        // care.
        val response = GraphqlClient.legacyClient.mutation(
            CustomerActivityProgressMutation(
                listingJourneyStatus,
                listingId,
                listingClass
            )
        )

        return response.handleResult { ApiResult.Success(Unit) }
    }
}
