package com.galvedex.android.streeteasy.flagship.local.database.entity.listing

import com.galvedex.android.streeteasy.flagship.local.database.entity.BuildingEntity

/**
 * A listing with its rental or sale data and its building, each null when not stored.
 */
data class ListingLocal(
    val listing: ListingEntity,
    val rentalData: RentalDataEntity?,
    val saleData: SaleDataEntity?,
    val building: BuildingEntity?,
)
