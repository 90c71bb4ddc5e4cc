/*
 * Pairs the camera's bounds with the bounds of the area the map covers.
 */
package com.galvedex.android.streeteasy.search.refactor

import com.google.android.gms.maps.model.LatLngBounds

data class CenterMapCoordinates(val cameraBounds: LatLngBounds, val mapCoverageBounds: LatLngBounds)
