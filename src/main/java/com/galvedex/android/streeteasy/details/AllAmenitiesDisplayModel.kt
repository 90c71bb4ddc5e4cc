/*
 * Carries the amenities section's display state: highlight items, groups, land lease and divider
 * flags. Every field defaults to empty or hidden except isVisible.
 */
package com.galvedex.android.streeteasy.details

data class AllAmenitiesDisplayModel(
    val highlightAmenities: List<HighlightItemDisplayModel> = listOf(),
    val showHighlightAmenities: Boolean = false,
    val amenityGroups: List<AmenityGroupDisplayModel> = listOf(),
    val showAmenityGroups: Boolean = false,
    val showAmenitiesDivider: Boolean = false,
    val showLandLeaseDivider: Boolean = false,
    val showLandLease: Boolean = false,
    val isVisible: Boolean = true)
