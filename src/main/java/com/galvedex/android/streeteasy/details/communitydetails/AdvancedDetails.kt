/*
 * Groups the display models for a community details section: description, amenities, co-op rules,
 * transportation, schools and a map location. Most parts are paired with a Boolean that tells
 * whether to show it.
 */
package com.galvedex.android.streeteasy.details.communitydetails

import com.google.android.gms.maps.model.LatLng
import com.galvedex.android.streeteasy.details.TransportationItemDisplayModel

data class AdvancedDetails(
    val description: DescriptionDisplayModel,

    val allAmenities: AllAmenitiesDisplayModel,

    val coopRules: List<HighlightItemDisplayModel>,
    val showCoopRules: Boolean,

    val showActiveListings: Boolean,

    val transportation: List<TransportationItemDisplayModel>,
    val showTransportation: Boolean,

    val schools: List<SchoolItemDisplayModel>,
    val showSchools: Boolean,

    val mapLatLng: LatLng,
    val showMap: Boolean
)
