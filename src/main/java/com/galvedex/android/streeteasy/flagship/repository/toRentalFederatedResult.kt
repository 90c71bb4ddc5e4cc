/*
 * Converts the data of a federated rental details query into an ApiResult holding a
 * RentalDetailsFederated, which pairs rentalByListingId with the related rental, similar-listing,
 * agent and express fields. Every path returns Success. When data or rentalByListingId is null,
 * the payload is null rather than an Error, so callers must read null as a missing listing.
 */
package com.galvedex.android.streeteasy.flagship.repository

import com.galvedex.android.streeteasy.federated.graphql.RentalListingDetailsQuery
import com.galvedex.android.streeteasy.flagship.repositories.DetailsRepository
import com.galvedex.android.streeteasy.utility.ApiResult

internal fun toRentalFederatedResult(data: RentalListingDetailsQuery.Data?):
        ApiResult<DetailsRepository.RentalDetailsFederated?> {
    val getRentalListingByIdOrNull = data?.rentalByListingId
    val rentalDetailsFederatedOrNull =
        if (data == null || getRentalListingByIdOrNull == null)
            null
        else
            DetailsRepository.RentalDetailsFederated(
                getRentalListingByIdOrNull,
                data.getRelloRentalById,
                data.getSimilarRentalListings,
                data.getAgentsForRentalExpress,
                data.getRentalListingExpressById
            )
    return ApiResult.Success(rentalDetailsFederatedOrNull)
}
