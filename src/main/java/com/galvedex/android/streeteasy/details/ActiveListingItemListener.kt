/*
 * Forwards taps on a small listing card to the community details view model for one bound listing;
 * both callbacks ignore their position argument and use the listing and index given at
 * construction.
 */
package com.galvedex.android.streeteasy.details

import android.widget.LinearLayout
import com.galvedex.android.streeteasy.util.api.Listing
import com.galvedex.android.streeteasy.views.smallcards.SmallListingCardViewHolder

internal class ActiveListingItemListener(
    private val listing: Listing,
    private val index: Int,
    private val activity: CommunityDetailsActivity,
    container: LinearLayout
) : SmallListingCardViewHolder.ViewHolderListener {
    override fun onListingItemClick(position: Int) {
        activity.detailsViewModel.showActiveListing(listing)
    }

    override fun onListingSaveClick(position: Int) {
        activity.detailsViewModel.saveActiveListing(listing, index)
    }
}
