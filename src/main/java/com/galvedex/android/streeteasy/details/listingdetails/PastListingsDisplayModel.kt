/*
 * Holds the state of the past-listings section: tab, header and collapse texts, history rows,
 * photos and visibility flags.
 */
package com.galvedex.android.streeteasy.details.listingdetails

import com.galvedex.android.streeteasy.utils.HideableText
import com.galvedex.android.streeteasy.utils.StringResource

/**
 * The defaults give an empty model with blank texts, no history or photos and the photos section
 * off, while isVisible stays true.
 */
data class PastListingsDisplayModel(
	val recentTabText: HideableText = HideableText.empty(),
	val detailsHeaderText: StringResource = StringResource(),
    val collapseCta: HideableText = HideableText.empty(),
	val history: List<PastListingHistoryItem> = emptyList(),
	val photos: List<PastListingHistoryPhoto> = emptyList(),
	val showPhotosSection: Boolean = false,
	val isVisible: Boolean = true,
)
