/*
 * Bundles building image, title, address and details strings, all empty by default, with a
 * visibility flag that defaults to true.
 */
package com.galvedex.android.streeteasy.details.listingdetails

data class BuildingInfoDisplayModel(
        val buildingImage: String = "",
        val buildingTitle: String = "",
        val buildingAddress: String = "",
        val buildingDetails: String = "",
        val isVisible: Boolean = true
)
