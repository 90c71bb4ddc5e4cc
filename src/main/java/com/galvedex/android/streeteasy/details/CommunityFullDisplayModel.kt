/*
 * Bundles the initial header model with every other section the community details screen can show,
 * from buildings and listing facts to transit, schools and map position.
 */
package com.galvedex.android.streeteasy.details

import com.google.android.gms.maps.model.LatLng

/**
 * Nullable sections may be absent and list sections may be empty, while both facts models are
 * always present and are hidden through their separate flags.
 */
data class CommunityFullDisplayModel(
    val initialDisplayModel: CommunityInitialDisplayModel,
    val buildings: CommunityBuildingsDisplayModel?,
    val salesFacts: BuildingListingsFactsDisplayModel,
    val rentalsFacts: BuildingListingsFactsDisplayModel,
    val hideSalesFacts: Boolean,
    val hideRentalsFacts: Boolean,
    val description: DescriptionDisplayModel?,
    val allAmenities: AllAmenitiesDisplayModel?,
    val coopRules: List<CoopRuleItemDisplayModel>,
    val hasLandLease: Boolean,
    val sales: BuildingActiveListingsDisplayModel?,
    val rentals: BuildingActiveListingsDisplayModel?,
    val transportation: List<TransportationItemDisplayModel>,
    val schools: List<SchoolItemDisplayModel>,
    val mapLatLng: LatLng?
)
