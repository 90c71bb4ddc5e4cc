package com.galvedex.android.streeteasy.details.listinginfo

/** Which explainer the listing-info screen shows (the listing and building pages' "learn more" links). */
enum class ListingInfoType {
    LAND_LEASE,
    RESTRICTED_SALE
}
