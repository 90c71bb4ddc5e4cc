/*
 * Maps rental details query data to the repository's rental model, wrapped in a successful result.
 */
package com.galvedex.android.streeteasy.flagship.repository

import com.galvedex.android.streeteasy.flagship.repositories.DetailsRepository
import com.galvedex.android.streeteasy.legacy.graphql.RentalDetailsQuery
import com.galvedex.android.streeteasy.utility.ApiResult

internal fun mapRental(data: RentalDetailsQuery.Data?): ApiResult.Success<DetailsRepository.Rental?> {
    // The constructor gets both the rental and its listing details fragment; missing data or
    // rental gives a null payload.
    val rental = data?.rental
        ?.let { rentalDetailsData ->
            DetailsRepository.Rental(
                rentalDetailsData,
                rentalDetailsData.listingDetailsFragment,
            )
        }
    return ApiResult.Success(rental)
}
