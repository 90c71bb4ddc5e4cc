/*
 * Holds the ready-to-show state of one similar-building card, which SimilarBuildingsAdapter copies
 * field by field into its row views.
 */
package com.galvedex.android.streeteasy.details.buildingpremiumpage

import com.galvedex.android.streeteasy.utils.HideableText
import com.galvedex.android.streeteasy.utils.StringResource
import com.galvedex.android.streeteasy.utils.extensions.SaveIconFrame

/**
 * As a data class, its equality compares every field, so the adapter's content check treats any
 * changed field as a changed card.
 */
data class SimilarBuildingItem(
    val id: String,
    val title: String,
    val subtitle: HideableText,
    val imageUrl: String,
    val isVideoTagVisible: Boolean,
    val saveIconFrame: SaveIconFrame,
    val availableUnitsCount: StringResource,
    val unitTypeLabel: String,
    val buildIn: HideableText,
    val isDotVisible: Boolean,
    val activeSalesInfo: ActiveListingsInfo,
    val activeRentalsInfo: ActiveListingsInfo,
    val isActiveListingsDividerVisible: Boolean,
)
