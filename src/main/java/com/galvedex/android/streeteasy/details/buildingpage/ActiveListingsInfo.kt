/*
 * Holds the price and bed ranges for active listings, hidden by default.
 */
package com.galvedex.android.streeteasy.details.buildingpage

import com.galvedex.android.streeteasy.utils.HideableText

data class ActiveListingsInfo(
    val priceRange: HideableText = HideableText.empty(),
    val bedsRange: HideableText = HideableText.empty(),
    val isVisible: Boolean = false
)
