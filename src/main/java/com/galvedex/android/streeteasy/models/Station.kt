/*
 * Models a transit station with its distance and routes, and can be built from a details API
 * station.
 */
package com.galvedex.android.streeteasy.models

import com.galvedex.android.streeteasy.repository.DetailsApi

data class Station(
    val id: String,
    val name: String,
    val distance: Double,
    val routes: List<String>,
) {
    /**
     * Leaves id empty; a null distance becomes 0.0.
     */
    constructor(station: DetailsApi.TransitStation) : this(
        "",
        station.name,
        station.distance ?: 0.0,
        station.routes
    )
}
