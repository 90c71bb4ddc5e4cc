/*
 * Opens the listing status screen through SERouter each time the observed listing changes; the
 * companion exposes one reusable instance.
 */
package com.galvedex.android.streeteasy.details

import androidx.lifecycle.Observer
import com.galvedex.android.streeteasy.SERouter
import com.galvedex.android.streeteasy.util.api.Listing

internal class ListingStatusObserver : Observer<Listing> {
    override fun onChanged(listing: Listing) {
        SERouter.presentListingStatusActivity(listing)
    }

    companion object {
        val instance = ListingStatusObserver()
    }
}
