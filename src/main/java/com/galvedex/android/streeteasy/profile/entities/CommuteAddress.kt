/*
 * Holds a commute address with coordinates, defaulting to empty text and zero.
 */
package com.galvedex.android.streeteasy.profile.entities

data class CommuteAddress(
    val address: String = "",
    val latitude: Double = 0.0,
    val longitude: Double = 0.0
)
