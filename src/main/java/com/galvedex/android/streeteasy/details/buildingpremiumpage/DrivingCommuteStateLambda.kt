/*
 * Holds an origin and destination fixed at construction, so each invoke asks the view model's
 * distance matrix client for driving commute times between them, with no caching here.
 */
package com.galvedex.android.streeteasy.details.buildingpremiumpage

import com.google.android.gms.maps.model.LatLng
import com.galvedex.android.streeteasy.api.DistanceMatrixApi
import kotlinx.coroutines.CoroutineScope

internal class DrivingCommuteStateLambda(private val model: BuildingPremiumPageViewModel, private val origin: LatLng, private val dest: LatLng) {
    suspend operator fun invoke(scope: CoroutineScope) = model.distanceMatrixApi.getCommuteTimes(origin, dest, DistanceMatrixApi.TravelMode.DRIVING)
}
