/*
 * Bundles the text, image address, save-icon state and visibility flags for one similar building,
 * so a view can bind each field directly.
 */
package com.galvedex.android.streeteasy.details.buildingpage

import com.galvedex.android.streeteasy.utils.HideableText
import com.galvedex.android.streeteasy.utils.StringResource
import com.galvedex.android.streeteasy.utils.extensions.SaveIconFrame

/**
 * As a data class it derives equals, hashCode and copy from all fifteen constructor properties, so
 * two items are equal only when every property is equal.
 */
data class SimilarBuildingItem(
    val id: String,
    val title: String,
    val subtitle: HideableText,
    val imageUrl: String,
    val isVideoTagVisible: Boolean,
    val saveIconFrame: SaveIconFrame,
    val saveContentDescription: StringResource,
    val availableUnitsCount: StringResource,
    val unitTypeLabel: String,
    val buildIn: HideableText,
    val isDotVisible: Boolean,
    val activeSalesInfo: ActiveListingsInfo,
    val activeRentalsInfo: ActiveListingsInfo,
    val isActiveListingsDividerVisible: Boolean,
    val isAnimationByClickEnabled: Boolean,
)
