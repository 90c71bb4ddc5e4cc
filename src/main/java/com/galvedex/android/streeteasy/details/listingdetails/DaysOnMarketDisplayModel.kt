/*
 * Pairs a days string with a HideableText suffix, both empty by default, and a visibility flag
 * that defaults to true.
 */
package com.galvedex.android.streeteasy.details.listingdetails

import com.galvedex.android.streeteasy.utils.HideableText

data class DaysOnMarketDisplayModel(
        val days: String = "",
        val daysSuffix: HideableText = HideableText.empty(),
        val isVisible: Boolean = true
)
