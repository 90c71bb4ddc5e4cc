/*
 * Observes listing-details requests and passes the search string and listing to SERouter, always
 * tagging the view as the search list and the tracking source as search.
 */
package com.galvedex.android.streeteasy.search.refactor

import androidx.lifecycle.Observer
import com.galvedex.android.streeteasy.SERouter
import com.galvedex.android.streeteasy.SETracker
import com.galvedex.android.streeteasy.SearchListingViewType

internal object ListingDetailsListener : Observer<ListingDetailsArgs> {
    override fun onChanged(args: ListingDetailsArgs) {
        SERouter.presentListingDetails(args.searchString, args.listing, SearchListingViewType.SearchListView, SETracker.SourceForDetails.Search)
    }
}
