package com.galvedex.android.streeteasy.filter.searchfilters

/**
 * Amenities, transit lines and building types each get an expandable section; the three booleans
 * tell a sales filter and whether the listing or the building amenities are shown.
 */
data class InitialDisplayModel(
    val unitAmenitiesModel: ExpandableSectionModel,
    val buildingAmenitiesModel: ExpandableSectionModel,
    val highlightedBuildingAmenities: ExpandableSectionModel,
    val highlightedUnitAmenities: ExpandableSectionModel,
    val transitLinesModel: ExpandableSectionModel,
    val saleTypesModel: ExpandableSectionModel,
    val rentalTypesModel: ExpandableSectionModel,
    val isSalesFilter: Boolean,
    val showListingAmenities: Boolean,
    val showBuildingAmenities: Boolean
)
