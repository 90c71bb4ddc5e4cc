/*
 * Runs a listing search results screen that switches between list and map views. Search criteria
 * come in through the constructor and are replaced later by updateSearchCriteria or
 * loadListingWithinBounds; either one calls refresh, which cancels any running load, clears the
 * results and fetches the first page again. loadListings appends each page to one shared list and
 * posts the list as a ViewState; the label builders turn the current criteria into text for the
 * filter and sort bars. The UI observes the LiveData fields and the one-shot events and calls back
 * into the public methods.
 */
package com.galvedex.android.streeteasy.search.refactor

import android.app.Application
import android.content.res.Resources
import android.os.Parcelable
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.android.gms.maps.model.LatLngBounds
import com.galvedex.android.streeteasy.R
import com.galvedex.android.streeteasy.SETracker
import com.galvedex.android.streeteasy.SaveItemHelper
import com.galvedex.android.streeteasy.SearchCriteriaWrapper
import com.galvedex.android.streeteasy.SearchListingViewType
import com.galvedex.android.streeteasy.SharedPrefsHelper
import com.galvedex.android.streeteasy.StreetEasyApplication
import com.galvedex.android.streeteasy.TestMediator
import com.galvedex.android.streeteasy.UserManager
import com.galvedex.android.streeteasy.legacy.graphql.type.SearchType
import com.galvedex.android.streeteasy.profile.entities.UserProfile
import com.galvedex.android.streeteasy.repository.SearchApi
import com.galvedex.android.streeteasy.util.NumberFormat
import com.galvedex.android.streeteasy.util.api.Area
import com.galvedex.android.streeteasy.util.api.Listing
import com.galvedex.android.streeteasy.util.api.SEApi
import com.galvedex.android.streeteasy.util.api.Search
import com.galvedex.android.streeteasy.util.api.SearchResult
import com.galvedex.android.streeteasy.util.api.searchmodel.AreaCriterion
import com.galvedex.android.streeteasy.util.api.searchmodel.BedsCriterion
import com.galvedex.android.streeteasy.util.api.searchmodel.BooleanCriterion
import com.galvedex.android.streeteasy.util.api.searchmodel.CustomAreaCriterion
import com.galvedex.android.streeteasy.util.api.searchmodel.NearCriterion
import com.galvedex.android.streeteasy.util.api.searchmodel.RangeCriterion
import com.galvedex.android.streeteasy.util.api.searchmodel.SearchCriteria
import com.galvedex.android.streeteasy.util.api.searchmodel.SearchCriterion
import com.galvedex.android.streeteasy.util.api.searchmodel.StringCriterion
import com.galvedex.android.streeteasy.utility.ApiResult
import com.galvedex.android.streeteasy.utility.toStringError
import com.galvedex.android.streeteasy.utils.LiveEvent
import com.galvedex.android.streeteasy.utils.StringResource
import com.galvedex.android.streeteasy.utils.post
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlin.math.roundToInt

/**
 * Owns the current criteria, the loaded listings, the page counter and the list/map flag; every
 * public method reads or changes this shared state and then posts to the observable fields.
 */
class SearchViewModel(
    criteriaWrapper: Parcelable,
    showBottomNav: Boolean,
    showFilters: Boolean,
    internal val searchApi: SearchApi,
    application: Application
) : AndroidViewModel(application) {

    /**
     * These three hold the latest state for the results list, the filter bar and the sort bar, so
     * a re-attached observer gets it again; the LiveEvent fields below carry one-time actions.
     */
    val listingsResultsDisplayModel = MutableLiveData<ViewState>()
    val searchFilterBarDisplayModel = MutableLiveData<SearchFilterBarDisplayModel>()
    val sortBarDisplayModel = MutableLiveData<SortBarDisplayModel>()

    val bottomNavVisibility = MutableLiveData<Boolean>()
    val showAbbrOnboardingEvent = LiveEvent<Unit>()
    val showListEvent = LiveEvent<Unit>()
    val showMapEvent = LiveEvent<Unit>()
    val setMapListingsEvent = LiveEvent<MapFragmentArgs>()
    val showBasicFiltersEvent = LiveEvent<SearchCriteria>()
    val showSearchFiltersEvent = LiveEvent<SearchCriteria>()
    val showSortDialogEvent = LiveEvent<SortDialog>()
    val setScreenNameEvent = LiveEvent<String?>()
    val showListingDetailsEvent = LiveEvent<ListingDetailsArgs>()
    val bottomNavSearchClickEvent = LiveEvent<Unit>()
    val dismissEvent = LiveEvent<SearchCriteria?>()
    val showErrorDialogEvent = LiveEvent<String>()

    /**
     * Loaded once, when the view model is built; recordRecentSearch edits this same list on each
     * first-page success.
     */
    private val recentSearches = SharedPrefsHelper.getRecentSearches()

    /**
     * Grows by one page per successful load and is emptied only by refresh, so it holds every page
     * since the last refresh.
     */
    private var listings = mutableListOf<Listing>()
    private var isMap = false
    /**
     * Counts successful loads since the last refresh and is passed to the API as the offset; a
     * failed load leaves it unchanged, so a retry asks for the same offset.
     */
    private var currentPage = 0
    private var searchCriteria: SearchCriteria
    /**
     * Taken from the newest successful result and handed to the map along with the listings.
     */
    private var encodedBoundaries: List<String>
    /**
     * Total reported by the server; isLastPage and the plural text in the sort bar both depend on
     * it.
     */
    private var totalCount = 0
    /**
     * Only the latest launch is kept, so refresh can cancel a load that is still running.
     */
    private var loadJob: Job? = null

    init {
        // A wrapper of any other Parcelable type, or none, falls back to the default criteria.
        searchCriteria = (criteriaWrapper as? SearchCriteriaWrapper)?.toSearchCriteria()
            ?: SearchCriteria.createWithDefaultParameters()

        encodedBoundaries = listOf()

        // Opens the full filter screen straight away, before any results have loaded.
        if (showFilters) {
            showSearchFiltersEvent.postValue(searchCriteria)
        }

        // Posts both bar models before any load, so the sort bar starts out with a count of zero.
        updateSortBarDisplayModel()
        updateSearchFilterBarDisplayModel()
        bottomNavVisibility.postValue(showBottomNav)
        // Onboarding shows only when the experiment variant is on, the profile has no search type
        // yet and the user has logged in this year; all three must hold.
        val variant = TestMediator.isVariant("onboarding_enabled", "true")
        val searchType: SearchType? = UserProfile.readProfile().searchType
        if (variant
            && searchType == null
            && UserManager.hasLoggedInThisYear()) {
            showAbbrOnboardingEvent.post()
        }
    }

    /**
     * Checks run in order, and the first match decides the label: drawn boundaries, then a custom
     * map area, then named areas, then a near criterion, and otherwise "all areas".
     */
    private fun areaLabel(): StringResource {
        return when {
            searchCriteria.getAllForType(SearchCriterion.SearchCriterionType.Boundary).isNotEmpty() -> {
                return StringResource(R.string.custom_map)
            }
            searchCriteria.getAllForType(SearchCriterion.SearchCriterionType.Area)
                .firstOrNull() is CustomAreaCriterion -> {
                StringResource(R.string.custom_map)
            }
            // Gathers the areas from every Area criterion; for two criteria holding areas "A" and
            // "B" the label is "A, B". Entries that are not AreaCriterion add nothing, which can
            // leave the text empty.
            searchCriteria.getAllForType(SearchCriterion.SearchCriterionType.Area).isNotEmpty() -> {
                val areas = mutableListOf<Area>()
                searchCriteria.getAllForType(SearchCriterion.SearchCriterionType.Area).forEach {
                    areas.addAll((it as? AreaCriterion)?.Areas ?: listOf())
                }
                StringResource(areas.map { it.text }.joinToString(", ") { it })
            }
            // A near criterion whose area has no text falls back to the custom map label.
            searchCriteria.getAllForType(SearchCriterion.SearchCriterionType.Near)
                .firstOrNull() is NearCriterion -> {
                val area = (searchCriteria.getAllForType(SearchCriterion.SearchCriterionType.Near)
                    .firstOrNull() as NearCriterion).area
                return if (area.text.isNotEmpty())
                    StringResource(area.text)
                else
                    StringResource(R.string.custom_map)
            }
            else -> {
                StringResource(R.string.default_filter_all_areas)
            }
        }
    }

    /**
     * Builds the short summary as price, then ", no fee" for rentals when the flag is set, then ",
     * " and a bedroom part. The bedroom logic treats 0 as studio and 4 as the top value, meaning
     * four or more.
     */
    private fun criteriaLabel(): String {
        val studio = getRes().getString(R.string.studio)
        val anyBeds = getRes().getString(R.string.default_filter_any_beds)
        val anyPrice = getRes().getString(R.string.default_filter_any_price)
        val bed = getRes().getString(R.string.default_filter_bed)
        val beds = getRes().getString(R.string.default_filter_beds)
        val result = StringBuilder()

        val priceCriterion = searchCriteria.getAllForType(SearchCriterion.SearchCriterionType.Price)
            .firstOrNull() as? RangeCriterion
        // With both bounds set, the price reads "$" plus the short form of from, "-$", and the
        // short form of to; a single bound uses the min or max string, and no price criterion or
        // no bounds reads "any price".
        result.append(if (priceCriterion != null) {
            if (priceCriterion.from != null && priceCriterion.to != null) {
                "$" +
                        NumberFormat.shortString(priceCriterion.from ?: 0f) +
                        "-$" +
                        NumberFormat.shortString(priceCriterion.to ?: 0f)
            } else if (priceCriterion.from != null) {
                getRes().getString(
                    R.string.search_filter_toolbar_price_min,
                    NumberFormat.shortString(priceCriterion.from ?: 0f)
                )
            } else if (priceCriterion.to != null) {
                getRes().getString(
                    R.string.search_filter_toolbar_price_max,
                    NumberFormat.shortString(priceCriterion.to ?: 0f)
                )
            } else {
                anyPrice
            }
        } else {
            anyPrice
        })

        if (searchCriteria.searchContext == SEApi.SearchContext.Rentals) {
            searchCriteria.getAllForType(SearchCriterion.SearchCriterionType.NoFee)
                .firstOrNull()?.let {
                    val fromNoFeeCriterion =
                        (it as BooleanCriterion).booleanValue
                    if (fromNoFeeCriterion) {
                        result.append(
                            ", " + getRes().getString(R.string.no_fee)
                        )
                    }
                }
        }

        result.append(", ")
        val bedsCriterion = searchCriteria.getAllForType(SearchCriterion.SearchCriterionType.Beds)
            .firstOrNull() as? BedsCriterion
        bedsCriterion?.let {
            // A range from 0 up to 1, 2 or 3 reads as the max text, then a space, the number and
            // the bed word (singular only for 1); 0 to 4 skips this branch and reaches the next
            // one.
            if (it.from == 0f && it.to != 0f && it.to != 4f) {
                result.append(getRes().getString(R.string.default_filter_max))
                result.append(" ")
                result.append(it.to?.roundToInt())
                result.append(if (it.to == 1f) bed else beds)
            } else if ((it.to ?: 0f) - (it.from ?: 0f) == 4f) {
                result.append(anyBeds)
            } else if (it.to == it.from) {
                if (it.to == 0f) {
                    result.append(studio)
                } else if (it.to == 1f) {
                    result.append("1 $bed")
                } else if (it.to == 2f || it.to == 3f) {
                    result.append(it.to?.roundToInt()).append(' ').append(beds)
                } else {
                    result.append("4+ $beds")
                }
            } else if (it.from == 2f && it.to == 3f ||
                it.from == 1f && (it.to == 2f || it.to == 3f)
            ) {
                result.append(it.from?.roundToInt()).append('-').append(it.to?.roundToInt())
                    .append(' ').append(beds)
            } else {
                result.append(it.from?.roundToInt()).append("+ ").append(beds)
            }
            // Returns early, so the any-beds text below is added only when there is no beds
            // criterion.
            return result.toString()
        }
        return result.append(anyBeds).toString()
    }

    /**
     * Counts the filters that the bar does not already show: it skips the open status, beds,
     * price, no fee and area. A StringCriterion counts once for each value, so one criterion with
     * 3 values plus one other criterion gives 4. Zero gives the empty label, 1 to 8 give the
     * numbered label, and 9 or more give the "many" label.
     */
    private fun filterCtaLabel(): StringResource {
        val numberFilters =
            searchCriteria.filter {
                !(it.type == SearchCriterion.SearchCriterionType.Status && it.value == LISTING_STATUS_OPEN_CRITERIA)
                        && it.type != SearchCriterion.SearchCriterionType.Beds
                        && it.type != SearchCriterion.SearchCriterionType.Price
                        && it.type != SearchCriterion.SearchCriterionType.NoFee
                        && it.type != SearchCriterion.SearchCriterionType.Area
            }.fold(0) { acc, c ->
                acc + if (c is StringCriterion) c.values.size else 1
            }
        return when {
            numberFilters == 0 -> {
                StringResource(R.string.search_filter_toolbar_label_empty)
            }
            numberFilters < 9 -> {
                StringResource(R.string.search_filter_toolbar_label, numberFilters)
            }
            else -> {
                StringResource(R.string.search_filter_toolbar_label_many)
            }
        }
    }

    /**
     * Looks up the current sort value in the values array and uses the same index in the display
     * array that includes "nearest", so the two arrays must stay aligned; an unknown value gives
     * an empty string.
     */
    private fun getDisplaySortText(): String {
        val listToSearch = getRes().getStringArray(R.array.sort_options_values)
        val sortOption = getRes().getStringArray(R.array.sort_options_with_nearest)
        val index = listToSearch.indexOf(searchCriteria.sort)
        return if (index != -1) {
            sortOption[index]
        } else {
            ""
        }
    }

    private fun getRes(): Resources = getApplication<StreetEasyApplication>().resources

    private fun updateSearchFilterBarDisplayModel() {
        searchFilterBarDisplayModel.postValue(SearchFilterBarDisplayModel(filterCtaLabel(), areaLabel(), criteriaLabel()))
    }

    /**
     * The plural text uses totalCount both as the quantity and as the first format argument,
     * followed by the rental or sale word; the three flags and the sort text passed after it
     * change with isMap.
     */
    private fun updateSortBarDisplayModel() {
        sortBarDisplayModel.postValue(
            SortBarDisplayModel(
                getRes().getQuantityString(
                    R.plurals.srp_sort_bar_listings,
                    totalCount,
                    totalCount, getRes().getString(
                        if (searchCriteria.searchContext == SEApi.SearchContext.Rentals) {
                            R.string.rental
                        } else {
                            R.string.sale
                        }
                    )
                ),
                !isMap,
                isMap,
                getDisplaySortText(),
                !isMap
            )
        )
    }

    fun bottomNavSearchClick() {
        bottomNavSearchClickEvent.post()
    }

    fun contactListing(id: Int) {
    }

    /**
     * Back from the map returns to the list first; back from the list closes the screen and hands
     * back the current criteria.
     */
    fun handleBackButton() {
        if (isMap) {
            showList()
        } else {
            dismissEvent.postValue(searchCriteria)
        }
    }

    /**
     * Becomes true once the loaded listings reach the server total; before the first load both are
     * 0, so this is already true.
     */
    fun isLastPage() = listings.size >= totalCount

    /**
     * Replaces every location criterion (area, near, school and boundary) with one custom area
     * built from the visible map bounds, so areaLabel then shows the custom map label. It works on
     * a copy, so the previous criteria object is left as it was.
     */
    fun loadListingWithinBounds(bounds: LatLngBounds) {
        val newSearchCriteria = SearchCriteria(searchCriteria)
        newSearchCriteria.removeAllForType(SearchCriterion.SearchCriterionType.Area)
        newSearchCriteria.removeAllForType(SearchCriterion.SearchCriterionType.Near)
        newSearchCriteria.removeAllForType(SearchCriterion.SearchCriterionType.School)
        newSearchCriteria.removeAllForType(SearchCriterion.SearchCriterionType.Boundary)
        newSearchCriteria.name = getApplication<Application>().getString(R.string.custom_map)
        newSearchCriteria.add(CustomAreaCriterion(bounds))
        newSearchCriteria.fromSavedSearch = false
        // updateSearchCriteria already refreshes the results
        updateSearchCriteria(newSearchCriteria)
    }

    /**
     * Offset 0 posts the full loading state and later pages post loading-more. On success the
     * rentals and then the sales are added to the shared list, and the whole list is posted.
     */
    fun loadListings() {
        loadJob = viewModelScope.launch {
            if (currentPage == 0) {
                listingsResultsDisplayModel.postValue(ViewState.Loading)
            } else {
                listingsResultsDisplayModel.postValue(ViewState.LoadingMore)
            }
            val result = searchApi.searchListings(searchCriteria, offset = currentPage)
            // The search goes on when refresh cancels this load, so its answer is dropped here.
            ensureActive()
            when (result) {
                is ApiResult.Success -> {
                    totalCount = result.data?.count ?: 0
                    listings.addAll(result.data?.let { it.rentals + it.sales } ?: listOf())
                    listingsResultsDisplayModel.postValue(
                        ViewState.Success(
                            ListingsResultsDisplayModel(
                                listings,
                                searchCriteria,
                                isLastPage()
                            )
                        )
                    )
                    // Only the first page after a refresh logs the screen view and updates recent
                    // searches, so paging never counts as a new search.
                    if (currentPage == 0) {
                        setScreenNameEvent.postValue(
                            if (isMap) {
                                SETracker.trackSearchResultMapViewOpened(searchCriteria, listings.size)
                            } else {
                                SETracker.trackSearchResultListViewOpened(searchCriteria, listings.size)
                            }
                        )
                        recordRecentSearch(recentSearches, searchCriteria, result.data)
                    }
                    encodedBoundaries = result.data?.encodedBoundaries?.toList() ?: listOf()
                    // The counter moves on only after the results have been stored, so the next
                    // call asks for the following offset.
                    currentPage++
                    updateSortBarDisplayModel()
                    // In map view the map gets the grown list and the new boundaries straight
                    // away; in list view it gets them when updateMapListings is called.
                    if (isMap) updateMapListings()
                }
                is ApiResult.Error -> {
                    // The failure ends the loading state, so the list shows it and can ask again.
                    listingsResultsDisplayModel.postValue(ViewState.APIError(result.errors.toStringError()))
                }
            }
        }
    }

    /**
     * Cancels first, so a late answer from the old job cannot add listings after the reset; the
     * reset page makes the next load post the full loading state.
     */
    fun refresh() {
        loadJob?.cancel()
        currentPage = 0
        listings.clear()
        loadListings()
    }

    fun saveListing(id: Int) {
    }

    /**
     * Saving is refused with an error key when the criteria count as too broad; otherwise the save
     * runs with a listener that does nothing.
     */
    fun saveSearch() {
        if (SearchCriteria.isBroadSearch(searchCriteria)) {
            showErrorDialogEvent.postValue("search_too_broad")
        } else {
            SaveItemHelper.saveSearchCriteria(
                searchCriteria,
                SearchListingViewType.SearchListView,
                "srp",
                object : SEApi.SEApiCallbackListener {
                    override fun apiCompleted(
                        callType: SEApi.ApiCallType,
                        obj: Any?
                    ) {
                    }
                    override fun apiRequestEnded() {
                    }
                    override fun apiRequestStarted() {
                    }
                }
            )
        }
    }

    fun shareListing(id: Int) {
    }

    fun showBasicFilters() {
        showBasicFiltersEvent.postValue(searchCriteria)
    }

    /**
     * The screen name is posted before the flag changes, so the tracking call still sees the
     * current criteria and listing count.
     */
    fun showList() {
        setScreenNameEvent.postValue(SETracker.trackSearchResultListViewOpened(searchCriteria, listings.size))
        showListEvent.post()
        isMap = false
        updateSortBarDisplayModel()
    }

    /**
     * Looks only among the listings loaded so far; an id that is not there posts nothing.
     */
    fun showListingDetails(id: Int) {
        listings.firstOrNull { it.id == id }?.let {
            showListingDetailsEvent.postValue(
                ListingDetailsArgs(searchCriteria.toSearchString(), it)
            )
        }
    }

    fun showMap() {
        setScreenNameEvent.postValue(SETracker.trackSearchResultMapViewOpened(searchCriteria, listings.size))
        showMapEvent.post()
        isMap = true
        updateSortBarDisplayModel()
    }

    fun showSearchFilters() {
        showSearchFiltersEvent.postValue(searchCriteria)
    }

    /**
     * Offers the options that include "nearest" only when that is the current sort. The selected
     * index is the last position in the values array that holds the current sort, or 0 if none
     * does.
     */
    fun showSortDialog() {
        SETracker.trackSortClick(
            searchCriteria,
            listings.size,
            SearchListingViewType.SearchListView
        )
        val sort = searchCriteria.sort
        val options = if (sort == getRes().getString(R.string.sort_nearest)) {
            R.array.sort_options_with_nearest
        } else {
            R.array.sort_options
        }
        val optionValueList = getRes().getStringArray(R.array.sort_options_values)
        val selectedIndex = optionValueList.indices.findLast {
            optionValueList[it] == sort
        } ?: 0
        showSortDialogEvent.postValue(SortDialog(options, selectedIndex))
    }

    /**
     * The index is taken from the values array, so an index outside it throws. The criteria object
     * is changed in place, and the reload then updates the sort bar.
     */
    fun sort(sortIndex: Int) {
        val sortSelected = getRes().getStringArray(R.array.sort_options_values)[sortIndex]
        SETracker.trackSortOrderChanged(
            searchCriteria.searchContext,
            sortSelected,
            SearchListingViewType.SearchListView
        )
        searchCriteria.sort = sortSelected
        refresh()
    }

    /**
     * Sends the map every listing loaded so far, together with the latest boundaries.
     */
    fun updateMapListings() {
        setMapListingsEvent.postValue(
            MapFragmentArgs(
                listings,
                encodedBoundaries,
                searchCriteria
            )
        )
    }

    /**
     * Null is ignored, which keeps the current criteria and results; any other value replaces them
     * and reloads from the first page.
     */
    fun updateSearchCriteria(newSearchCriteria: SearchCriteria?) {
        if (newSearchCriteria != null) {
            searchCriteria = newSearchCriteria
            updateSearchFilterBarDisplayModel()
            refresh()
        }
    }

    companion object {
        /**
         * Caps how many recent searches are written to storage.
         */
        private const val MAX_RECENT_SEARCH_COUNT = 5
        /**
         * A status criterion with this value is not counted as a filter in filterCtaLabel.
         */
        private const val LISTING_STATUS_OPEN_CRITERIA = "open"

        /**
         * Records a search just made, for this screen and the older one (search.SearchActivity):
         * replaces any matching recent search with this one at the front and saves the list.
         */
        @JvmStatic
        fun recordRecentSearch(recentSearches: MutableList<Search>, searchCriteria: SearchCriteria, result: SearchResult?) {
            // Any stored search whose rebuilt criteria match the new ones is removed first, so the
            // same search never appears twice.
            recentSearches.removeAll {
                SearchCriteria.fromSearch(it).matches(searchCriteria)
            }
            recentSearches.add(0, Search(searchCriteria, result))
            // Only the first five entries are saved; the list in memory is not trimmed.
            SharedPrefsHelper.saveRecentSearches(recentSearches.take(MAX_RECENT_SEARCH_COUNT))
        }
    }
}
