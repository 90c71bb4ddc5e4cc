/*
 * Holds amenity lists and divider and section flags. Every field has a default, so an empty
 * instance shows no section but still has isVisible true.
 */
package com.galvedex.android.streeteasy.details.communitydetails

data class AllAmenitiesDisplayModel(
    val highlightAmenities: List<HighlightItemDisplayModel> = listOf(),
    val showHighlightAmenities: Boolean = false,

    val amenityGroups: List<AmenityGroupDisplayModel> = listOf(),
    val showAmenityGroups: Boolean = false,

    val showAmenitiesDivider: Boolean = false,
    val showLandLeaseDivider: Boolean = false,

    val showLandLease: Boolean = false,

    val isVisible: Boolean = true
)
