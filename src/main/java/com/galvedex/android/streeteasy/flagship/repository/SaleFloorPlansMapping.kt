/*
 * Extracts floor-plan media from the sale query and wraps it as a media model in a successful
 * result.
 */
package com.galvedex.android.streeteasy.flagship.repository

import com.galvedex.android.streeteasy.federated.graphql.SaleFloorPlansQuery
import com.galvedex.android.streeteasy.flagship.repositories.DetailsRepository
import com.galvedex.android.streeteasy.utility.ApiResult

internal fun mapSaleFloorPlans(data: SaleFloorPlansQuery.Data?): ApiResult.Success<DetailsRepository.Media?> {
    // Any null along the chain gives null media.
    val media = data?.saleByListingId?.saleMediaFloorPlans
        ?.let { DetailsRepository.Media(it) }
    return ApiResult.Success(media)
}
