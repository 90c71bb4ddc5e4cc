/*
 * Holds similar listing items plus separate flags for the overlay, the show-more control and
 * section visibility; the show-more text is an Int.
 */
package com.galvedex.android.streeteasy.details.listingdetails

import com.galvedex.android.streeteasy.details.DetailsListingItem

data class SimilarListingsDisplayModel(
    val similarListings: List<DetailsListingItem>,
    val showOverlay: Boolean,
    val showMoreCta: Boolean,
    val showMoreTextRes: Int,
    val showSimilarListings: Boolean
)
