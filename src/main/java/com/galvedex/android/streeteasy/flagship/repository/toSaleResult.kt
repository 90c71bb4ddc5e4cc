/*
 * Turns legacy SaleDetailsQuery data into a DetailsRepository.Sale, which holds the sale and its
 * listingDetailsFragment. The result is always Success, and it holds null when data or data.sale
 * is null.
 */
package com.galvedex.android.streeteasy.flagship.repository

import com.galvedex.android.streeteasy.flagship.repositories.DetailsRepository
import com.galvedex.android.streeteasy.legacy.graphql.SaleDetailsQuery
import com.galvedex.android.streeteasy.utility.ApiResult

internal fun toSaleResult(data: SaleDetailsQuery.Data?): ApiResult<DetailsRepository.Sale?> {
    val getSaleOrLegacyListingById = data?.sale
    return ApiResult.Success(
        if (data == null || getSaleOrLegacyListingById == null)
            null
        else
            DetailsRepository.Sale(getSaleOrLegacyListingById, getSaleOrLegacyListingById.listingDetailsFragment)
    )
}
