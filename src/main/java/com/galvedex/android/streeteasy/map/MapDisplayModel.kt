/*
 * Bundles map listing markers with loading, animation and redo-search flags.
 */
package com.galvedex.android.streeteasy.map

data class MapDisplayModel(
    val listings: List<MapMarkerModel>,
    val allowRedoSearch: Boolean,
    val loading: Boolean,
    val animate: Boolean
)
