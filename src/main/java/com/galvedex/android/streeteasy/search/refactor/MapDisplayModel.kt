/*
 * Immutable map view state holding marker models alongside the pager and cluster-animation flags.
 */
package com.galvedex.android.streeteasy.search.refactor

data class MapDisplayModel(
    val markers: List<MapMarkerModel>,
    val showPager: Boolean,
    val animateClusters: Boolean
)
