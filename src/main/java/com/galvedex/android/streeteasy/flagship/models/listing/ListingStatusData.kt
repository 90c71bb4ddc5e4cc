/*
 * Nine fixed constants with no fields or methods, so each one is told apart only by its name and
 * ordinal.
 */
package com.galvedex.android.streeteasy.flagship.models.listing

/**
 * Where a listing stands on the market, as the listing cards show it.
 */
enum class ListingStatusData {
    ACTIVE,
    DELISTED,
    DRAFT,
    IN_CONTRACT,
    NO_LONGER_AVAILABLE,
    OPEN,
    RENTED,
    SOLD,
    TEMPORARILY_OFF_MARKET,
}
