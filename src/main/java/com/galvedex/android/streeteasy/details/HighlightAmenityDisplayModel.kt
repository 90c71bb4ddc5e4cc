/*
 * Amenity entry holding a title, a verified flag, and a nullable Int icon.
 */
package com.galvedex.android.streeteasy.details

data class HighlightAmenityDisplayModel(
    val icon: Int?,
    val title: String,
    val verified: Boolean
)
