/*
 * Forwards taps on a small listing card to the details view model for one listing. A tap on the
 * card shows it, and a tap on save saves it.
 */
package com.galvedex.android.streeteasy.details

import android.widget.LinearLayout
import com.galvedex.android.streeteasy.util.api.Listing
import com.galvedex.android.streeteasy.views.smallcards.SmallListingCardViewHolder

class ActiveListingCardListener(private val listing: Listing, private val index: Int, private val activity: BuildingDetailsActivity, private val container: LinearLayout) :
        SmallListingCardViewHolder.ViewHolderListener {

    override fun onListingItemClick(position: Int) {
        activity.detailsViewModel.showActiveListing(listing)
    }

    override fun onListingSaveClick(position: Int) {
        // Passes the index captured when the listener was built, not the adapter position the
        // holder supplies.
        activity.detailsViewModel.saveActiveListing(listing, index)
    }
}
