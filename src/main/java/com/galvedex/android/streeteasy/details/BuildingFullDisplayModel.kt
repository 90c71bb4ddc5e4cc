package com.galvedex.android.streeteasy.details

import com.google.android.gms.maps.model.LatLng
import com.galvedex.android.streeteasy.util.api.Building

/**
 * Contains all of the data that should be displayed in [BuildingDetailsActivity]
 */
data class BuildingFullDisplayModel(
    val initialDisplayModel: BuildingInitialDisplayModel,
    val complex: String,

    // New Dev
    val propertyType: String?,
    val floorplans: FactCountAndLabelDisplayModel?,
    val documents: FactCountAndLabelDisplayModel?,

    val salesFacts: BuildingListingsFactsDisplayModel,
    val rentalsFacts: BuildingListingsFactsDisplayModel,

    //Should we show the building facts view for the Sales or Rentals tab?
    val hideSalesFacts: Boolean,
    val hideRentalsFacts: Boolean,

    val aboutBuildingPaidNewDev: AboutBuildingPaidNewDevDisplayModel?,

    val description: DescriptionDisplayModel?,
    val allAmenities: AllAmenitiesDisplayModel?,
    val coopRules: List<CoopRuleItemDisplayModel>,
    val hasLandLease: Boolean,

    // listings
    val sponsorUnits: BuildingActiveListingsDisplayModel?,
    val sales: BuildingActiveListingsDisplayModel?,
    val rentals: BuildingActiveListingsDisplayModel?,

    val transportation: List<TransportationItemDisplayModel>,
    val schools: List<SchoolItemDisplayModel>,

    val mapLatLng: LatLng?,

    val nearbyBuildings: List<Building>
)
