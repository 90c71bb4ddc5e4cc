/*
 * Turns a loaded page of listings into adapter rows and decides what a bottom-nav search tap does.
 * It exposes the rows through LiveData and the tap outcomes through one-shot events that
 * SearchListFragment observes.
 */
package com.galvedex.android.streeteasy.search.refactor

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.galvedex.android.streeteasy.util.api.Listing
import com.galvedex.android.streeteasy.util.api.searchmodel.SearchCriteria
import com.galvedex.android.streeteasy.utils.LiveEvent
import com.galvedex.android.streeteasy.utils.post
import com.galvedex.android.streeteasy.views.largecards.LargeListingCardViewHolder

class SearchListViewModel : ViewModel() {

    val listingsDisplayModel = MutableLiveData<ListingsDisplayModel>()

    val scrollToTopEvent = LiveEvent<Void>()
    val dismissEvent = LiveEvent<Void>()

    /**
     * At scroll offset 0 the tap dismisses the list. At any other offset, for example 350, it only
     * scrolls back to the top.
     */
    fun bottomNavSearchClick(scollY: Int) {
        if (scollY == 0) {
            dismissEvent.post()
        } else {
            scrollToTopEvent.post()
        }
    }

    fun setListings(context: Context, searchCriteria: SearchCriteria, listings: List<Listing>, isLastPage: Boolean) {
        val adapterItems = listings
            .map {
                AdapterItem.Listing(
                    it.id,
                    LargeListingCardViewHolder.fromListing(
                        context,
                        it,
                        searchCriteria.notificationDate
                    )
                )
            }
        // On any page that is not the last, a LoadMore row follows the cards: 3 listings give 4
        // rows, with LoadMore last.
        val results = if (isLastPage) {
            adapterItems
        } else {
            adapterItems + AdapterItem.LoadMore
        }
        // showNoListings is based on the cards alone, so an empty page still reports no listings
        // even when a LoadMore row is appended. postValue hands the model to the main thread
        // later, not during this call.
        listingsDisplayModel.postValue(ListingsDisplayModel(
            results,
            adapterItems.isEmpty()
        ))
    }
}
