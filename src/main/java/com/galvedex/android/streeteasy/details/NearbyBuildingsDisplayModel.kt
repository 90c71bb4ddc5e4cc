/*
 * Nearby building items plus a flag saying whether to show them.
 */
package com.galvedex.android.streeteasy.details

data class NearbyBuildingsDisplayModel(
    val nearbyBuildings: List<DetailsBuildingItem>,
    val showNearbyBuildings: Boolean
)
