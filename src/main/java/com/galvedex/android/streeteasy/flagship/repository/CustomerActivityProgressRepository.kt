/*
 * Sends customer activity changes for a listing to the legacy GraphQL service. One mutation stops
 * the activity and another records a journey status, and both reduce the response to a Unit
 * result.
 */
package com.galvedex.android.streeteasy.flagship.repository

import com.galvedex.android.streeteasy.legacy.graphql.CustomerActivityProgressMutation
import com.galvedex.android.streeteasy.legacy.graphql.StopCustomerActivityMutation
import com.galvedex.android.streeteasy.legacy.graphql.type.ListingClass
import com.galvedex.android.streeteasy.legacy.graphql.type.ListingJourneyStatus
import com.galvedex.android.streeteasy.utility.ApiResult
import com.galvedex.android.streeteasy.utility.handleResult
import com.galvedex.android.streeteasy.remote.graphql.GraphqlClient

class CustomerActivityProgressRepository {
    /**
     * The listing id and class together identify the listing, and any data the mutation returns is
     * discarded.
     */
    suspend fun stopCustomerActivityProgress(
        listingId: String,
        listingClass: ListingClass,
    ): ApiResult<Unit> {
        val response =
            GraphqlClient.legacyClient
                .mutate(StopCustomerActivityMutation(listingId, listingClass))

        return response.handleResult {
            ApiResult.Success(Unit)
        }
    }

    /**
     * The mutation takes the status first, then id and class, unlike this method's parameter
     * order.
     */
    suspend fun updateCustomerActivity(
        listingId: String,
        listingClass: ListingClass,
        listingJourneyStatus: ListingJourneyStatus,
    ): ApiResult<Unit> {
        val response =
            GraphqlClient.legacyClient
                .mutate(CustomerActivityProgressMutation(listingJourneyStatus, listingId, listingClass))

        return response.handleResult {
            ApiResult.Success(Unit)
        }
    }
}
