package com.galvedex.android.streeteasy.filter.searchfilters

/**
 * Amenities, transit lines and building types each get an expandable section; the three booleans
 * control whether the taxes, maintenance and available fields are shown.
 */
data class InitialDisplayModel(
    val unitAmenities: ExpandableSectionModel,
    val buildingAmenities: ExpandableSectionModel,
    val highlightedBuildingAmenities: ExpandableSectionModel,
    val highlightedUnitAmenities: ExpandableSectionModel,
    val transitLines: ExpandableSectionModel,
    val salesBuildingType: ExpandableSectionModel,
    val rentalsBuildingType: ExpandableSectionModel,
    val isTaxesVisible: Boolean,
    val isMaintenanceVisible: Boolean,
    val isAvailableVisible: Boolean
)
