/*
 * Holds a map rectangle by its south-west and north-east corner coordinates.
 */
package com.galvedex.android.streeteasy.models.criterion

data class SeLatLngBounds(
    val swLat: Double,
    val swLng: Double,
    val neLat: Double,
    val neLng: Double
)
