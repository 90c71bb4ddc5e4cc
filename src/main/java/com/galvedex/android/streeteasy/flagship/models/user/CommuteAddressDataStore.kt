package com.galvedex.android.streeteasy.flagship.models.user

/**
 * Empty address and 0,0 coordinates when no commute address is set.
 */
data class CommuteAddressDataStore(
    val address: String = "",
    val latitude: Double = 0.0,
    val longitude: Double = 0.0,
)
