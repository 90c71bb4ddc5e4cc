/*
 * One listing's core facts: room counts, size, price, address parts, type, and an optional
 * building, photo key, off-market date and price delta. Rental and sale details are kept in
 * separate entities that carry the same listing id.
 */
package com.galvedex.android.streeteasy.flagship.local.database.entity.listing

import com.galvedex.android.streeteasy.flagship.models.listing.ListingType
import java.util.Date

data class ListingEntity(
    val id: String,
    val buildingId: String?,
    val bedroomCount: Int,
    val fullBathroomCount: Int,
    val furnished: Boolean,
    val halfBathroomCount: Int,
    val interestingPriceDelta: Int?,
    val livingAreaSize: Int,
    val mediaAssetCount: Int,
    val offMarketAt: Date?,
    val photoKey: String?,
    val price: Int,
    val sourceGroupLabel: String,
    val street: String,
    val type: ListingType,
    val unit: String,
)
