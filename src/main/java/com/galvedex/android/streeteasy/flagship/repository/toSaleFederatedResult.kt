/*
 * Packs the data of a federated sale details query into SaleDetailsFederated, taking the sale from
 * saleByListingId plus its similar listings, agents and express fields. The result is always
 * Success. A null query data or a null saleByListingId produces Success(null), never an Error.
 */
package com.galvedex.android.streeteasy.flagship.repository

import com.galvedex.android.streeteasy.federated.graphql.SaleListingDetailsQuery
import com.galvedex.android.streeteasy.flagship.repositories.DetailsRepository
import com.galvedex.android.streeteasy.utility.ApiResult

internal fun toSaleFederatedResult(data: SaleListingDetailsQuery.Data?):
        ApiResult<DetailsRepository.SaleDetailsFederated?> {
    val getSaleListingByIdOrNull = data?.saleByListingId
    return ApiResult.Success(
        if (data == null || getSaleListingByIdOrNull == null)
            null
        else
            DetailsRepository.SaleDetailsFederated(
                getSaleListingByIdOrNull,
                data.getSimilarSaleListings,
                data.getAgentsForSaleExpress,
                data.getSaleListingExpressById
            )
    )
}
