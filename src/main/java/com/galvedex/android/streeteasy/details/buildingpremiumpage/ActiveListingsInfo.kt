/*
 * Holds the price and bed ranges for active listings, hidden and empty by default.
 */
package com.galvedex.android.streeteasy.details.buildingpremiumpage

import com.galvedex.android.streeteasy.utils.HideableText

data class ActiveListingsInfo(
    val priceRange: HideableText = HideableText.empty(),
    val bedsRange: HideableText = HideableText.empty(),
    val isVisible: Boolean = false
)
