package com.galvedex.android.streeteasy.details.listinginfo

/** The ownership notes a listing or building can explain: land lease or restricted sale. */
enum class ListingInfoType { LAND_LEASE, RESTRICTED_SALE }
