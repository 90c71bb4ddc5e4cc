/*
 * Bundles a building's image, title, address and detail text as non-null strings.
 */
package com.galvedex.android.streeteasy.details

data class BuildingInfoDisplayModel(
    val buildingImage: String,
    val buildingTitle: String,
    val buildingAddress: String,
    val buildingDetails: String
)
