/*
 * Wraps the media info fragment of a rental listing's media, taken from a federated query
 * response, in a DetailsRepository.Media as a successful result.
 */
package com.galvedex.android.streeteasy.flagship.repository

import com.galvedex.android.streeteasy.federated.graphql.RentalListingMediaQuery
import com.galvedex.android.streeteasy.federated.graphql.fragment.MediaInfoFragment
import com.galvedex.android.streeteasy.flagship.repositories.DetailsRepository
import com.galvedex.android.streeteasy.utility.ApiResult

fun getRentalListingMedia(data: RentalListingMediaQuery.Data?): ApiResult.Success<DetailsRepository.Media?> {
    // getRentalFloorsPlans passes rentalMediaFloorPlans straight in, but this unwraps
    // mediaInfoFragment first, and a null at any link gives Success holding null.
    return ApiResult.Success(
        data?.rentalByListingId?.rentalMedia?.mediaInfoFragment?.let { mediaInfoFragment: MediaInfoFragment ->
            DetailsRepository.Media(mediaInfoFragment)
        }
    )
}
