/*
 * Pairs the camera's visible bounds with the bounds that map data covers.
 */
package com.galvedex.android.streeteasy.map

import com.google.android.gms.maps.model.LatLngBounds

data class CenterMapCoordinates(
    val cameraBounds: LatLngBounds,
    val mapCoverageBounds: LatLngBounds
)
