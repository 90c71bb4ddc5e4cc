/*
 * Holds the search map's state and turns a list of listings into map pins, search boundaries and
 * pager cards, all published through LiveData. setListings filters and sorts the listings, resets
 * the selection, publishes every model and posts the bounds to center the map on; selectListing
 * then moves the shared selection index. Pins and pager cards are both built from the same stored
 * list in the same order, so one index addresses both. The pager tooltip event fires only while
 * the stored preference says it has not been seen.
 */
package com.galvedex.android.streeteasy.search.refactor

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.galvedex.android.streeteasy.SharedPrefsHelper
import com.galvedex.android.streeteasy.util.api.Dwelling
import com.galvedex.android.streeteasy.util.api.Listing
import com.galvedex.android.streeteasy.util.api.Location
import com.galvedex.android.streeteasy.util.api.SEApi
import com.galvedex.android.streeteasy.util.api.searchmodel.SearchCriteria
import com.galvedex.android.streeteasy.utils.LiveEvent
import com.galvedex.android.streeteasy.utils.post
import com.galvedex.android.streeteasy.views.smallcards.SmallListingCardViewHolder
import com.galvedex.android.streeteasy.views.smallcards.SmallPaddedListingCardViewHolder

class SearchMapViewModel(application: Application) : AndroidViewModel(application) {
    val mapDisplayModel: MutableLiveData<MapDisplayModel> = MutableLiveData()
    val boundariesDisplayModel: MutableLiveData<List<List<LatLng>>> = MutableLiveData()
    val pagerDisplayModel: MutableLiveData<List<SmallListingCardViewHolder.SmallListingCardModel>> = MutableLiveData()

    val showSaveEmailDialogEvent: LiveEvent<Dwelling> = LiveEvent()
    val showPagerTooltipDialogEvent: LiveEvent<Unit> = LiveEvent()
    val centerCameraToListingEvent: LiveEvent<LatLng> = LiveEvent()
    val centerMapEvent: LiveEvent<CenterMapCoordinates> = LiveEvent()
    val setPagerItemEvent: LiveEvent<Int> = LiveEvent()

    private var pendingCenter = true
    private var selectionIndex = -1
    /**
     * Read once when the view model is created; its corners clamp the camera bounds in
     * setListings.
     */
    private val coverageArea = SEApi.getCoverageArea().boundingRect

    private var animateClusters = true
    private var listings: List<Listing> = listOf()
    private var searchCriteria: SearchCriteria? = null
    private var showTooltip = !SharedPrefsHelper.isMapTooltipSeen()

    /**
     * Rebuilds every pin from the current listings and selection, and each pin keeps its list
     * index, the same position selectListing takes. A listing has unread changes if any change is
     * unread against its entry and the search's notification date; a null change list counts as
     * false.
     */
    private fun updateMapDisplayModel() {
        val pins = listings.mapIndexed { index, dwelling ->
            val hasUnreadInterestingChanges = dwelling.interestingChanges
                    ?.any { !it.isRead(dwelling.entry,
                        searchCriteria?.notificationDate) } ?: false
            val isSelected = index == selectionIndex
            val isSaved = dwelling.isSaved()

            MapMarkerModel(
                dwelling.id,
                dwelling.listingContext,
                dwelling.price,
                dwelling.addrLat,
                dwelling.addrLng,
                hasUnreadInterestingChanges,
                isSelected,
                isSaved,
                index)
        }
        // The show-all button appears only while some listing is selected.
        val showAllButton = selectionIndex != -1
        mapDisplayModel.postValue(
            MapDisplayModel(
                pins,
                showAllButton,
                animateClusters))
    }

    private fun updatePagerItems() {
        pagerDisplayModel.postValue(
            listings.map {
                SmallPaddedListingCardViewHolder.fromListing(
                    getApplication(),
                    it,
                    searchCriteria?.notificationDate)
            })
    }

    fun selectListing(position: Int?) {
        // A null position always clears the selection and republishes; repeating the current
        // index, say 3 when 3 is already selected, does nothing.
        if (position == null || position != selectionIndex) {
            selectionIndex = position ?: -1
            // Selection changes redraw the pins without cluster animation; setListings turns it
            // back on.
            animateClusters = false
            updateMapDisplayModel()
            // getOrNull skips centering when nothing is selected or the index is out of range.
            listings.getOrNull(selectionIndex)?.let {
                centerCameraToListingEvent.postValue(LatLng(it.addrLat, it.addrLng))
            }
            if (selectionIndex > -1) {
                setPagerItemEvent.postValue(selectionIndex)
            }
        }
    }

    fun setListings(
        searchCriteria: SearchCriteria,
        encodedBoundaries: List<String>,
        listings: List<Listing>
    ) {
        // Keep only listings inside the NYC area, northernmost first
        this.listings = listings
            .filter {
                // A NaN coordinate fails these comparisons, so such listings are dropped too.
                it.addrLat >= NYC_MIN_LAT
                        && it.addrLat <= NYC_MAX_LAT
                        && it.addrLng >= NYC_MIN_LNG
                        && it.addrLng <= NYC_MAX_LNG
            }.sortedByDescending { it.addrLat }
        this.searchCriteria = searchCriteria
        // Indices into the old list mean nothing in the new one, so the selection is cleared
        // before the models are rebuilt.
        selectionIndex = -1
        pendingCenter = true
        // In each encoded path, "::::" is replaced with "|" before it is decoded into one polygon
        // of points.
        boundariesDisplayModel.postValue(encodedBoundaries
            .map { Location.decodePath(it.replace("::::", "|")) })
        animateClusters = true
        updateMapDisplayModel()
        updatePagerItems()

        // Posts two bounds: the first spans the listings, with each edge clamped to the coverage
        // area, and the second is the coverage area itself. With no listings both coordinate lists
        // are empty, so every edge falls back to the coverage corner.
        if (pendingCenter) {
            // Latitudes are sorted descending, so first() is the northernmost and last() the
            // southernmost. Longitudes are sorted descending separately, so first() is the
            // easternmost and last() the westernmost.
            val lats = this.listings.map { it.addrLat }.filterNot { it.isNaN() }
            val longs = this.listings.map { it.addrLng }.filterNot { it.isNaN() }.sortedDescending()
            val nwLat = coverageArea.neCorner.latitude
            val nwLong = coverageArea.neCorner.longitude
            val seLat = coverageArea.swCorner.latitude
            val seLong = coverageArea.swCorner.longitude
            // Listing bounds, clamped to the coverage area
            val listingNW = LatLng(
                if (lats.isNotEmpty() && lats.first() <= nwLat) lats.first() else nwLat,
                if (longs.isNotEmpty() && longs.first() <= nwLong) longs.first() else nwLong)
            // An edge inside the coverage keeps the listing value; for example, with a coverage
            // edge at 40.5, a southernmost listing at 40.6 gives 40.6, while one at 40.4 gives
            // 40.5.
            val listingSE = LatLng(
                if (lats.isNotEmpty() && lats.last() >= seLat) lats.last() else seLat,
                if (longs.isNotEmpty() && longs.last() >= seLong) longs.last() else seLong)
            val coverageLatLngNE = LatLng(nwLat, nwLong)
            val coverageLatLngSE = LatLng(seLat, seLong)
            val latLngBoundsNE = LatLngBounds(listingSE, listingNW)
            val latLngBoundsSE = LatLngBounds(coverageLatLngSE, coverageLatLngNE)
            centerMapEvent.postValue(CenterMapCoordinates(latLngBoundsNE, latLngBoundsSE))
            pendingCenter = false
        }

        // The flag and the stored preference are updated before posting, so later calls, on this
        // view model or a new one, do not show the tooltip again.
        if (showTooltip) {
            showTooltip = false
            SharedPrefsHelper.saveMapTooltipSeen(true)
            showPagerTooltipDialogEvent.post()
        }
    }

    companion object {
        private const val NYC_MIN_LAT = 40.0
        private const val NYC_MAX_LAT = 41.0
        private const val NYC_MIN_LNG = -75.0
        private const val NYC_MAX_LNG = -73.0
    }
}
