/*
 * Wraps listing extra-info query data in a successful result, building the repository model only
 * when data is present.
 */
package com.galvedex.android.streeteasy.flagship.repository

import com.galvedex.android.streeteasy.federated.graphql.ListingDetailsExtraInfoQuery
import com.galvedex.android.streeteasy.flagship.repositories.DetailsRepository
import com.galvedex.android.streeteasy.utility.ApiResult

internal fun mapListingDetailsExtraInfo(
    data: ListingDetailsExtraInfoQuery.Data?,
): ApiResult.Success<DetailsRepository.ListingDetailsExtraInfo?> {
    // Null data stays null rather than failing.
    val extraInfo = data?.let(DetailsRepository::ListingDetailsExtraInfo)
    return ApiResult.Success(extraInfo)
}
