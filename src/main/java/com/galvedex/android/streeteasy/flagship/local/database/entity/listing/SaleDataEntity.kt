/*
 * Sale-only details of a listing, matched by listingId: the sale type, a sold price when known,
 * and the status.
 */
package com.galvedex.android.streeteasy.flagship.local.database.entity.listing

data class SaleDataEntity(
    val listingId: String,
    val saleType: String,
    val soldPrice: Int?,
    val status: String,
)
