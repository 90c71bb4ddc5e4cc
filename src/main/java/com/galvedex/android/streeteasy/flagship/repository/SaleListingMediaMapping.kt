/*
 * Pulls the sale's media info fragment from the query and wraps it as a media model inside a
 * successful result.
 */
package com.galvedex.android.streeteasy.flagship.repository

import com.galvedex.android.streeteasy.federated.graphql.SaleListingMediaQuery
import com.galvedex.android.streeteasy.flagship.repositories.DetailsRepository
import com.galvedex.android.streeteasy.utility.ApiResult

internal fun mapSaleListingMedia(data: SaleListingMediaQuery.Data?): ApiResult.Success<DetailsRepository.Media?> {
    // A missing sale, media or fragment yields null.
    val media = data?.saleByListingId?.saleMedia?.mediaInfoFragment
        ?.let { DetailsRepository.Media(it) }
    return ApiResult.Success(media)
}
