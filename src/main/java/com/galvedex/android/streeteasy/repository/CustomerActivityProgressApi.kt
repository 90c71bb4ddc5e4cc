/*
 * Declares the customer-activity contract for a listing: stop tracking its progress, or update its
 * journey status, each returning an ApiResult with no payload.
 */
package com.galvedex.android.streeteasy.repository

import com.galvedex.android.streeteasy.legacy.graphql.type.ListingClass
import com.galvedex.android.streeteasy.legacy.graphql.type.ListingJourneyStatus
import com.galvedex.android.streeteasy.utility.ApiResult

interface CustomerActivityProgressApi {
    suspend fun stopCustomerActivityProgress(listingId: String, listingClass: ListingClass): ApiResult<Unit>
    suspend fun updateCustomerActivity(
        listingId: String,
        listingClass: ListingClass,
        listingJourneyStatus: ListingJourneyStatus
    ): ApiResult<Unit>
}
