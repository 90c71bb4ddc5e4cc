/*
 * Holds the state behind a search map screen: the current criteria and result, a filtered list of
 * listings sorted north to south, the selected index and the boundary strings, and turns them into
 * LiveData models and one-shot events for the map pins, listing pager and camera.
 * setSearchCriteria clears the listings when criteria change, and setSearchResult rebuilds them,
 * after which updateMapDisplay and updatePagerDisplayModel post fresh models. Map updates run
 * while holding the listings lock. Save and unsave actions finish through a callback that
 * refreshes both displays with cluster animation turned off.
 */
package com.galvedex.android.streeteasy.map

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.galvedex.android.streeteasy.R
import com.galvedex.android.streeteasy.SERouter
import com.galvedex.android.streeteasy.SETracker
import com.galvedex.android.streeteasy.SaveItemHelper
import com.galvedex.android.streeteasy.SearchListingViewType
import com.galvedex.android.streeteasy.SharedPrefsHelper
import com.galvedex.android.streeteasy.UserManager
import com.galvedex.android.streeteasy.remote.graphql.GraphqlError
import com.galvedex.android.streeteasy.graphql.Listener
import com.galvedex.android.streeteasy.graphql.type.ListingClass
import com.galvedex.android.streeteasy.repository.CustomerActivityProgressApi
import com.galvedex.android.streeteasy.util.api.Dwelling
import com.galvedex.android.streeteasy.util.api.Folder
import com.galvedex.android.streeteasy.util.api.Listing
import com.galvedex.android.streeteasy.util.api.Location
import com.galvedex.android.streeteasy.util.api.SEApi
import com.galvedex.android.streeteasy.util.api.SearchResult
import com.galvedex.android.streeteasy.util.api.searchmodel.CustomAreaCriterion
import com.galvedex.android.streeteasy.util.api.searchmodel.SearchCriteria
import com.galvedex.android.streeteasy.util.api.searchmodel.SearchCriterion
import com.galvedex.android.streeteasy.utils.LiveEvent
import com.galvedex.android.streeteasy.utils.post
import com.galvedex.android.streeteasy.views.smallcards.SmallPaddedListingCardViewHolder
import com.galvedex.android.util.Logger
import com.galvedex.android.util.ZGeoRect

class MapViewModel : AndroidViewModel {

    private val customerActivityProgressApi: CustomerActivityProgressApi

    var searchCriteria: SearchCriteria? = null
        internal set

    var searchResult: SearchResult? = null
        internal set

    /** The data that determines the map pins/markers. */
    val mapDisplayModel = MutableLiveData<MapDisplayModel>()

    /** The data that determines the search area boundaries. */
    val boundariesDisplayModel = MutableLiveData<List<List<LatLng>>>()

    val pagerDisplayModel = MutableLiveData<MapPagerDisplayModel>()

    val showSaveEmailDialogEvent = LiveEvent<Dwelling>()

    val showPagerTooltipDialogEvent = LiveEvent<Unit>()

    /** Event to signal moving map camera to focus on the given [LatLng]. */
    val centerCameraToListingEvent = LiveEvent<LatLng>()

    /** Event to signal changing map camera to display the specified [CenterMapCoordinates]. */
    val centerMapEvent = LiveEvent<CenterMapCoordinates>()

    /**
     * Read once in the constructor; it clamps the first camera box and is posted as the outer
     * limit in each CenterMapCoordinates.
     */
    private val coverageArea: ZGeoRect
    private val listings = ArrayList<Listing>()
    private val boundaries = ArrayList<String>()
    /**
     * Stays true until the first non-null result arrives; it blocks camera centering and is shown
     * in the map model.
     */
    private var loading = true
    internal var animateClusters = true
    /**
     * Set by each new result and by mapLoaded, and cleared after one centering, so the camera is
     * fitted to the listings only once per result or map load.
     */
    private var pendingCenter = true
    /**
     * Index into listings, where -1 means nothing is selected and the pager is hidden.
     */
    private var selectionIndex = -1
    private var showTooltip: Boolean

    constructor(customerActivityProgressApi: CustomerActivityProgressApi, application: Application) : super(application) {
        this.customerActivityProgressApi = customerActivityProgressApi
        coverageArea = SEApi.getCoverageArea().boundingRect
        showTooltip = !SharedPrefsHelper.isMapTooltipSeen()
    }

    /**
     * Both listing context and id must match, so a sale and a rental sharing an id are told apart;
     * returns -1 if no match.
     */
    private fun indexOf(searchResult: SearchResult, listingContext: SEApi.ListingContext, id: Int): Int {
        val size = searchResult.resultsCount()
        for (i in 0 until size) {
            val item = searchResult.getItem(i) as? Listing ?: continue
            if (item.listingContext != listingContext) continue
            if (item.id == id) {
                return i
            }
        }
        return -1
    }

    /**
     * The helper is passed the current criteria and the full result count, not the filtered
     * listing count.
     */
    internal fun unsaveListing(listing: Listing, saveListener: SEApi.SEApiCallbackListener) {
        val criteria = searchCriteria
        val result = searchResult
        val pos = SearchListingViewType.SearchListView
        val totalResultCount = result?.count ?: 0
        SaveItemHelper.unsaveDwellingFromSearchResults(
            listing, criteria, totalResultCount, pos, saveListener, true)

        // If this is a search result from a folder, we need to remove the item from the result
        val folderResult = searchResult
        if (folderResult != null && folderResult.fromFolder) {
            // Remove this listing from the results
            val listingContext = listing.listingContext
            val id = listing.id
            // If the listing is not found, nothing is removed, but the result is still set again
            // below, which rebuilds listings and drops the selection.
            val index = indexOf(folderResult, listingContext, id)
            if (index >= 0) {
                folderResult.removeItemAt(index)
            }
            setSearchResult(folderResult)
        }
    }

    /**
     * Update the [mapDisplayModel] based on the current state.
     */
    internal fun updateMapDisplay() {
        // The lock keeps the list from being cleared or refilled while markers are built and the
        // camera box is read from it.
        synchronized(listings) {
            // A null interestingChanges counts as no unread changes, and only the marker at
            // selectionIndex is flagged as selected.
            val markers = listings.mapIndexed { index, listing ->
                val hasUnreadChanges = listing.interestingChanges
                    ?.asSequence()
                    ?.any { !it.isRead(listing.entry, searchCriteria?.notificationDate) } == true
                MapMarkerModel(
                    listing.id,
                    listing.listingContext,
                    listing.price,
                    listing.addrLat,
                    listing.addrLng,
                    hasUnreadChanges,
                    index == selectionIndex
                )
            }
            // Folder results have showMap set to false.
            val showMap = searchResult?.fromFolder != true
            mapDisplayModel.postValue(MapDisplayModel(markers, showMap, loading, animateClusters))
            // Centering waits for a loaded result. For example, if the coverage's south edge is
            // 40.5 and the southernmost listing is at 40.45, the box's south edge becomes 40.5.
            if (pendingCenter && !loading) {
                val lats = listings.map { it.addrLat }.filter { !it.isNaN() }
                val lngs = listings.map { it.addrLng }.filter { !it.isNaN() }.sortedDescending()
                // The camera box uses the list order from setSearchResult, which sorts by
                // descending latitude. So lats.last() is the southernmost point and lats.first()
                // the northernmost. Longitudes are sorted separately in descending order, so
                // lngs.first() is the easternmost and lngs.last() the westernmost. Each edge is
                // clamped to the coverage area, and an empty list falls back to the whole coverage
                // area.
                val camera =  LatLngBounds(
                    LatLng(
                        when {
                            lats.isEmpty() || lats.last() < coverageArea.swCorner.latitude ->
                                coverageArea.swCorner.latitude
                            else -> lats.last()
                        },
                        when {
                            lngs.isEmpty() || lngs.last() < coverageArea.swCorner.longitude ->
                                coverageArea.swCorner.longitude
                            else -> lngs.last()
                        }),
                    LatLng(
                        when {
                            lats.isEmpty() || lats.first() > coverageArea.neCorner.latitude ->
                                coverageArea.neCorner.latitude
                            else -> lats.first()
                        },
                        when {
                            lngs.isEmpty() || lngs.first() > coverageArea.neCorner.longitude ->
                                coverageArea.neCorner.longitude
                            else -> lngs.first()
                        })
                )
                val coverage = LatLngBounds(
                    LatLng(coverageArea.swCorner.latitude, coverageArea.swCorner.longitude),
                    LatLng(coverageArea.neCorner.latitude, coverageArea.neCorner.longitude))
                centerMapEvent.postValue(CenterMapCoordinates(camera, coverage))
                pendingCenter = false
            }
        }
    }

    /**
     * Update the [pagerDisplayModel].
     */
    internal fun updatePagerDisplayModel() {
        // Reads listings without the lock used by updateMapDisplay.
        val models = listings.map {
            SmallPaddedListingCardViewHolder.fromListing(getApplication<Application>(), it, searchCriteria?.notificationDate)
        }
        val position = selectionIndex
        val listVisible = position >= 0
        pagerDisplayModel.postValue(MapPagerDisplayModel(models, position, listVisible))
        // The flag is cleared and saved before the event is posted, so the tooltip shows at most
        // once across calls and launches.
        if (showTooltip) {
            showTooltip = false
            SharedPrefsHelper.saveMapTooltipSeen(true)
            post(showPagerTooltipDialogEvent)
        }
    }

    /**
     * Re-posts the boundaries from the last result and re-arms centering, so a newly loaded map
     * gets both.
     */
    fun mapLoaded() {
        pendingCenter = true
        animateClusters = true
        boundariesDisplayModel.postValue(boundaries.map { Location.decodePath(it.replace("::::", "|")) })
        updateMapDisplay()
    }

    /**
     * An index outside the listings is ignored.
     */
    fun onItemClick(index: Int) {
        listings.getOrNull(index)?.let { listing ->
            SETracker.trackOpenHDPFromSearchMap(listing)
            SERouter.presentListingDetails(
                searchCriteria?.toSearchString(),
                listing,
                SearchListingViewType.SearchListView,
                SETracker.SourceForDetails.Search
            )
        }
    }

    /**
     * The shared listener logs an error response but still refreshes the pager and map, without
     * cluster animation.
     */
    fun onSaveClick(index: Int) {
        listings.getOrNull(index)?.let { listing ->
            val saveListener = object : SEApi.SEApiCallbackListener {
                override fun apiCompleted(callType: SEApi.ApiCallType, response: Any?) {
                    (response as? SEApi.Error)?.also { Logger.error(it.message) }
                    animateClusters = false
                    updatePagerDisplayModel()
                    updateMapDisplay()
                }
                override fun apiRequestStarted() {}
                override fun apiRequestEnded() {}
            }
            // Unsaving takes two steps: customer activity progress is stopped first, and the
            // listing is unsaved only in onUpdate. On error the message is logged and the listing
            // stays saved.
            if (listing.isSaved()) {
                val id = listing.id
                val lc = if (listing.listingContext == SEApi.ListingContext.Rentals) {
                    ListingClass.RENTAL
                } else {
                    ListingClass.SALE
                }
                customerActivityProgressApi.stopCustomerActivityProgress(
                    id.toString(), lc, object : Listener<Void?> {
                    override fun onError(errors: List<GraphqlError>) {
                        val message = errors.joinToString("\n") { it.message }
                        Logger.error(message)
                    }

                    override fun onUpdate(response: Void?) {
                        unsaveListing(listing, saveListener)
                    }
                })
            } else {
                // If no folder is selected, the click does nothing.
                val folder = UserManager.getSelectedFolder()
                if (folder != null) {
                    saveDwellingToFolder(folder, listing, saveListener)
                }
            }
        }
    }

    /**
     * A page change only counts while a selection already exists. With selectionIndex at -1 it is
     * ignored. The pager is not reposted because it already shows that page.
     */
    fun pageSelected(position: Int) {
        val index = selectionIndex
        if (index != position && index >= 0) {
            selectionIndex = position
            animateClusters = false
            updateMapDisplay()
            listings.getOrNull(selectionIndex)?.also { listing ->
                centerCameraToListingEvent.postValue(LatLng(listing.addrLat, listing.addrLng))
            }
        }
    }

    /**
     * Copies the criteria, removes every location-type criterion and adds one custom area built
     * from the visible bounds. Results are not fetched here. Setting the criteria only clears the
     * listings if they no longer match.
     */
    fun redoSearchInArea(area: LatLngBounds) {
        val criteria = SearchCriteria(searchCriteria)
        criteria.removeAllForType(SearchCriterion.SearchCriterionType.Area)
        criteria.removeAllForType(SearchCriterion.SearchCriterionType.Near)
        criteria.removeAllForType(SearchCriterion.SearchCriterionType.School)
        criteria.removeAllForType(SearchCriterion.SearchCriterionType.Boundary)
        criteria.name = getApplication<Application>().getString(R.string.custom_map)

        val customArea = CustomAreaCriterion(area)
        criteria.add(customArea)

        // This is no longer from a saved search
        criteria.fromSavedSearch = false

        setSearchCriteria(criteria)
    }

    fun saveDwellingToFolder(folder: Folder, listing: Listing, saveCallback: SEApi.SEApiCallbackListener) {
        val criteria = searchCriteria
        val result = searchResult
        val pos = SearchListingViewType.SearchListView
        val totalResultCount = result?.count ?: 0
        SaveItemHelper.saveDwellingToFolderSearchResults(
            listing, folder, criteria, totalResultCount, pos, saveCallback, true)
        // The email dialog event is posted as soon as the save is started, without waiting for the
        // callback.
        showSaveEmailDialogEvent.postValue(listing)
    }

    /**
     * A null or unknown id gives -1, which clears the selection and hides the pager. Repeating the
     * current selection posts nothing.
     */
    fun selectListing(id: Int?) {
        val index = listings.indexOfFirst { it.id == id }
        if (index != selectionIndex) {
            selectionIndex = index
            animateClusters = false
            updatePagerDisplayModel()
            updateMapDisplay()
        }
    }

    /**
     * Criteria are replaced when none are set or they do not match the new value. Only then are
     * the listings cleared. No display model is posted, so the screen changes only when the next
     * result arrives.
     */
    fun setSearchCriteria(value: SearchCriteria?) {
        val current = searchCriteria
        if (current == null || !current.matches(value)) {
            searchCriteria = value
            synchronized(listings) {
                listings.clear()
            }
        }
    }

    /**
     * A null value only clears the stored result and leaves listings, selection and displays as
     * they were.
     */
    fun setSearchResult(value: SearchResult?) {
        searchResult = value
        value?.also {
            pendingCenter = true
            // Taken before the reset below. The pager is reposted only if it was showing, so it
            // becomes hidden with position -1.
            val hadSelection = selectionIndex >= 0
            synchronized(listings) {
                listings.clear()
                selectionIndex = -1
                boundaries.clear()
                it.encodedBoundaries?.also { boundaries.addAll(it) }
                // Sales come before rentals, and listings outside the fixed box are dropped. For
                // example, latitude 40.7 and longitude -74.0 is kept, and latitude 42.0 is
                // dropped. NaN coordinates fail the range checks too.
                listings.addAll(it.sales.filter {
                    it.addrLat in NYC_MIN_LAT..NYC_MAX_LAT && it.addrLng in NYC_MIN_LNG..NYC_MAX_LNG
                })
                listings.addAll(it.rentals.filter {
                    it.addrLat in NYC_MIN_LAT..NYC_MAX_LAT && it.addrLng in NYC_MIN_LNG..NYC_MAX_LNG
                })
                if (listings.size > 1) {
                    // The camera box in updateMapDisplay relies on this order for its first and
                    // last latitudes.
                    listings.sortByDescending { it.addrLat }
                }
            }
            loading = false
            if (hadSelection) {
                updatePagerDisplayModel()
            }
            boundariesDisplayModel.postValue(boundaries.map {
                Location.decodePath(it.replace("::::", "|"))
            })
            animateClusters = true
            updateMapDisplay()
        }
    }

    companion object {
        /**
         * Inclusive limits for the range checks in setSearchResult.
         */
        private const val NYC_MIN_LAT = 40.0
        private const val NYC_MAX_LAT = 41.0
        private const val NYC_MIN_LNG = -75.0
        private const val NYC_MAX_LNG = -73.0
    }
}
