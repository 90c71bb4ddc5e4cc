package com.galvedex.android.streeteasy.details

import com.galvedex.android.streeteasy.util.api.Listing
import com.galvedex.android.streeteasy.views.smallcards.SmallListingCardViewHolder

/**
 * Binds one similar-listing card to the view model using the listing and index fixed at
 * construction. Clicks open that listing, and saves pass the captured index rather than the view
 * holder's position.
 */
class SimilarListingListener(
    private val listing: Listing, private val index: Int,
    private val activity: ListingDetailsActivity,
) : SmallListingCardViewHolder.ViewHolderListener {
    override fun onListingItemClick(position: Int) {
        activity.detailsViewModel.showSimilarListing(listing)
    }

    override fun onListingSaveClick(position: Int) {
        activity.detailsViewModel.saveSimilarListing(listing, index)
    }
}
