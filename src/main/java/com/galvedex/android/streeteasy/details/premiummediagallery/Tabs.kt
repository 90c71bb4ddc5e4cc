/*
 * Holds five independent visibility flags, one for each gallery tab: photos, videos, 3D tour,
 * floor plans and map.
 */
package com.galvedex.android.streeteasy.details.premiummediagallery

@Suppress("unused")
data class Tabs(val isPhotosTabVisible: Boolean,
                val isVideosTabVisible: Boolean,
                val is3dTourTabVisible: Boolean,
                val isFloorPlansTabVisible: Boolean,
                val isMapTabVisible: Boolean)
