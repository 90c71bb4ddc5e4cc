/*
 * Runs a listings search and shows its first page in whichever result fragment is in the
 * container, list or map. Criteria start from the intent or the defaults. The sort dialog, the
 * search bar, the list fragment and the filter screens' results all replace them and call
 * loadSearch. loadSearch clears the sort bar, fetches page 0 and, on success, stores the
 * PagedSearchResult and hands it to the current fragment. show() swaps between list and map and
 * passes the new fragment the current criteria and any result already loaded.
 */
package com.galvedex.android.streeteasy.search

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import com.galvedex.android.streeteasy.R
import com.galvedex.android.streeteasy.SERouter
import com.galvedex.android.streeteasy.SETracker
import com.galvedex.android.streeteasy.SharedPrefsHelper
import com.galvedex.android.streeteasy.SearchCriteriaWrapper
import com.galvedex.android.streeteasy.SearchListingViewType
import com.galvedex.android.streeteasy.SearchResultRecyclerFragment
import com.galvedex.android.streeteasy.databinding.SrpSortBarBinding
import com.galvedex.android.streeteasy.databinding.ToolbarSearchNewFilterBinding
import com.galvedex.android.streeteasy.filter.basicfilters.BasicFiltersActivity
import com.galvedex.android.streeteasy.filter.searchfilters.SearchFiltersActivity
import com.galvedex.android.streeteasy.map.MapFragment
import com.galvedex.android.streeteasy.search.refactor.SearchViewModel
import com.galvedex.android.streeteasy.sortoptions.SortOptions
import com.galvedex.android.streeteasy.ui.PagedSearchResult
import com.galvedex.android.streeteasy.ui.SETrackingActivity
import com.galvedex.android.streeteasy.ui.SearchResultFragment
import com.galvedex.android.streeteasy.util.api.SEApi
import com.galvedex.android.streeteasy.util.api.SearchResult
import com.galvedex.android.streeteasy.util.api.searchmodel.SearchCriteria

/**
 * The older search screen: it runs the search and shows the result as a list
 * (SearchResultRecyclerFragment) or on a map (map.MapFragment), under the filter bar and sort bar.
 */
class SearchActivity : SETrackingActivity(), SearchBarClickListener, SearchResultRecyclerFragment.OnSearchModifiedListener {

    /**
     * Set in onCreate before any other use, and replaced on every criteria change.
     */
    private lateinit var searchCriteria: SearchCriteria
    /**
     * Null until the first search succeeds. Failed searches leave the previous result in place.
     */
    private var searchResult: PagedSearchResult? = null
    private val toolbar by lazy { ToolbarSearchNewFilterBinding.bind(findViewById(R.id.search_toolbar)) }
    private val sortBar by lazy { SrpSortBarBinding.bind(findViewById(R.id.sortContainer)) }
    /**
     * Whatever fragment holds the container. It is null before the first commit.
     */
    private val resultFragment get() = supportFragmentManager.findFragmentById(R.id.search_fragment_container) as SearchResultFragment?

    val currentListViewType: SearchListingViewType
        get() = SearchListingViewType.SearchListView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_search)
        screenName = "srp"
        // Without a criteria wrapper in the intent, the screen searches with the default
        // parameters.
        searchCriteria = intent.getParcelableExtra<SearchCriteriaWrapper>(EXTRA_CRITERIA)?.toSearchCriteria()
            ?: SearchCriteria.createWithDefaultParameters()
        toolbar.locationBarLayoutNew.clickCallback = this
        sortBar.headerList.setOnClickListener { show(SearchResultRecyclerFragment.newInstance()) }
        sortBar.headerMap.setOnClickListener { show(MapFragment()) }
        sortBar.headerSort.setOnClickListener { showSortOptions() }
        // On recreation the FragmentManager restores the fragment itself. commitNow makes the list
        // available to loadSearch right away.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(R.id.search_fragment_container, SearchResultRecyclerFragment.newInstance()).commitNow()
        }
        // Opens the filter screen at once while the search loads behind it.
        if (intent.getBooleanExtra("show_filters", false)) onFilterClick()
        loadSearch()
    }

    private fun show(fragment: SearchResultFragment) {
        // Committed synchronously, so resultFragment already points at the new fragment for later
        // loads.
        supportFragmentManager.beginTransaction().replace(R.id.search_fragment_container, fragment).commitNow()
        fragment.setSearchCriteria(searchCriteria)
        searchResult?.let { fragment.setSearchResult(it) }
        // Only the other view's button is shown: the list button on the map, the map button on the
        // list.
        sortBar.headerList.visibility = if (fragment is MapFragment) View.VISIBLE else View.GONE
        sortBar.headerMap.visibility = if (fragment is MapFragment) View.GONE else View.VISIBLE
    }

    private fun loadSearch() {
        toolbar.locationBarLayoutNew.populateSearchBar(searchCriteria)
        resultFragment?.setSearchCriteria(searchCriteria)
        // Hides the sort button and empties the count until the new results arrive.
        updateSortBar(null)
        SEApi.getListingsSearch(searchCriteria, 0, object : SEApi.SEApiCallbackListener {
            override fun apiRequestStarted() {}
            override fun apiRequestEnded() {}
            override fun apiCompleted(callType: SEApi.ApiCallType, result: Any?) {
                Handler(Looper.getMainLooper()).post {
                    // Any other result, such as an error, is ignored; the sort bar stays hidden
                    // and the old result stays.
                    if (result is SearchResult && !isFinishing) {
                        searchResult = PagedSearchResult.fromSearchResult(result)
                        SearchViewModel.recordRecentSearch(SharedPrefsHelper.getRecentSearches(), searchCriteria, result)
                        resultFragment?.setSearchResult(searchResult)
                        // The saved-search check runs only after the result is set, when the
                        // progress bar has gone.
                        resultFragment?.checkIfSearchSaved() // the progress bar is gone only now: the pill may show
                        updateSortBar(searchResult)
                    }
                }
            }
        })
    }

    fun updateSortBar(result: PagedSearchResult?) {
        // The count picks a plural form, for example 1 gives the singular string. With no result
        // the header is empty.
        sortBar.header.text = result?.let { resources.getQuantityString(R.plurals.search_result_count, it.count, it.count) } ?: ""
        // Finds the criteria's sort among sort_options_values, ignoring case;
        // sort_options_with_nearest must use the same index order. An unknown sort gives -1, and
        // getOrElse then supplies "".
        val sort = resources.getStringArray(R.array.sort_options_values).indexOfFirst { it.equals(searchCriteria.sort, true) }
        sortBar.headerSort.text = getString(R.string.header_sorted_by, resources.getStringArray(R.array.sort_options_with_nearest).getOrElse(sort) { "" })
        sortBar.headerSort.visibility = if (result == null) View.GONE else View.VISIBLE
    }

    /** The sort dialog of the sort bar: the order picked is tracked and searched with. */
    private fun showSortOptions() {
        val values = resources.getStringArray(R.array.sort_options_values)
        // The tracking call still sees the old criteria, because the new sort is set after it.
        SortOptions.showSortOptionsDialog(this, searchCriteria, searchResult, currentListViewType) { _, _, which, _ ->
            SETracker.trackSortOrderChanged(searchCriteria.searchContext, values[which], currentListViewType)
            // Changes the current criteria object in place, then reloads through the same path as
            // any other change.
            searchCriteria.sort = values[which]
            onSearchCriteriaModified(searchCriteria)
        }
    }

    /**
     * Always returns true after starting a new search.
     */
    override fun onSearchCriteriaModified(searchCriteria: SearchCriteria): Boolean {
        this.searchCriteria = searchCriteria
        loadSearch()
        return true
    }

    override fun onSearchCriteriaSelected(searchCriteria: SearchCriteria) {
        onSearchCriteriaModified(searchCriteria)
    }

    fun setToolbarExpanded(expanded: Boolean, animate: Boolean) {
        // Hides or shows the whole toolbar; the animate argument is not read.
        toolbar.root.visibility = if (expanded) View.VISIBLE else View.GONE
    }

    override fun onSearchClick() = SERouter.presentBasicFilters(searchCriteria)

    override fun onFilterClick() = SERouter.presentListingFilter(searchCriteria, currentListViewType)

    override fun onBackClick() = finish()

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a RESULT_OK from the two filter screens counts, and only when the criteria extra is
        // present; anything else keeps the current search.
        if (resultCode == RESULT_OK && (requestCode == SearchFiltersActivity.REQUEST_CODE_SEARCH_FILTERS ||
                requestCode == BasicFiltersActivity.REQUEST_CODE_BASIC_FILTERS)) {
            data?.getParcelableExtra<SearchCriteriaWrapper>(EXTRA_CRITERIA)?.toSearchCriteria()?.let {
                searchCriteria = it
                loadSearch()
            }
        }
    }

    companion object {
        private const val EXTRA_CRITERIA = "seSearchCriteriaWrapper"
        @JvmField
        val REQUEST_CODE_SHOW_SEARCH_SCREEN = SearchActivity::class.java.name.hashCode() and 0xffff
    }
}
