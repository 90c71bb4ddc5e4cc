/*
 * Asks the distance matrix repository for driving commute times from origin to destination; the
 * transit and walking wrappers differ only in travel mode.
 */
package com.galvedex.android.streeteasy.details.buildingpage

import com.galvedex.android.streeteasy.flagship.repositories.DistanceMatrixRepository

internal suspend inline fun BuildingPremiumPageViewModel.commuteDriving(
    origin: String,
    dest: String
) =
    distanceMatrixRepository.getCommuteTimes(
        origin,
        dest,
        DistanceMatrixRepository.TravelMode.DRIVING
    )
