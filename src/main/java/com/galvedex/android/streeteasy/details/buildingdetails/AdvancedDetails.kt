/*
 * Groups the display models for several building-details sections. It pairs the coop rules,
 * transportation, schools and map data each with a Boolean that says whether that section is
 * shown.
 */
package com.galvedex.android.streeteasy.details.buildingdetails

import com.google.android.gms.maps.model.LatLng
import com.galvedex.android.streeteasy.details.AllAmenitiesDisplayModel
import com.galvedex.android.streeteasy.details.DescriptionDisplayModel
import com.galvedex.android.streeteasy.details.HighlightItemDisplayModel
import com.galvedex.android.streeteasy.details.SchoolItemDisplayModel
import com.galvedex.android.streeteasy.details.TransportationItemDisplayModel

/**
 * No field has a default, so callers must supply all twelve. showActiveListings is a flag with no
 * matching data field in this class.
 */
data class AdvancedDetails(
    val aboutBuildingPaidNewDev: AboutBuildingPaidNewDevDisplayModel,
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
