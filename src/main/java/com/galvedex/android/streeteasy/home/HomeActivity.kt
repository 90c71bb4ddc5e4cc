/*
 * The activity itself implements every listener that HomeFragment's modules call, and hands itself
 * to the fragment as each of the four. The fragment is looked up by container id on each access
 * instead of being kept in a field, so a fragment restored by the system is found the same way.
 * The context is set first in onPostCreate with the flag true, and later filter changes pass
 * false. Results from area selection and recent searches return through onActivityResult.
 */
package com.galvedex.android.streeteasy.home

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.galvedex.android.streeteasy.AppRater
import com.galvedex.android.streeteasy.R
import com.galvedex.android.streeteasy.RecentSearchesActivity
import com.galvedex.android.streeteasy.SERouter
import com.galvedex.android.streeteasy.SETracker
import com.galvedex.android.streeteasy.SearchCriteriaWrapper
import com.galvedex.android.streeteasy.SharedPrefsHelper
import com.galvedex.android.streeteasy.bottomnavigation.SEBottomNavigationView
import com.galvedex.android.streeteasy.filter.areaselection.AreaSelectionActivity
import com.galvedex.android.streeteasy.filter.basicfilters.BasicFiltersFragment
import com.galvedex.android.streeteasy.ui.SETrackingActivity
import com.galvedex.android.streeteasy.util.api.Building
import com.galvedex.android.streeteasy.util.api.Listing
import com.galvedex.android.streeteasy.util.api.SEApi
import com.galvedex.android.streeteasy.util.api.Search
import com.galvedex.android.streeteasy.util.api.searchmodel.SearchCriteria

/**
 * The Search tab: hosts HomeFragment above the bottom navigation and routes what its modules
 * report (a search run from the filters, a recent search, a listing or a featured building) to the
 * matching screen. A deeplink handed over in the "uri" extra opens in the browser view of the site.
 * Each start counts as a launch for the app-rating prompt, whose answers are tracked.
 */
class HomeActivity : SETrackingActivity(), SEBottomNavigationView.BottomNavigationActivity,
    BasicFiltersFragment.BasicFiltersListener, SearchesModule.SearchesListener,
    HomeListingsModule.HomeListingListener, FeaturedBuildingsModule.BuildingClickListener,
    AppRater.AppRaterInteractionListener {

    /**
     * This is null until the commit in onCreate has run, or if the container holds another
     * fragment type.
     */
    private val homeFragment: HomeFragment?
        get() = supportFragmentManager.findFragmentById(R.id.home_container) as? HomeFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_home)
        // A new fragment is added only when the container has none. A fragment restored after
        // recreation is reused, not replaced.
        val fragment = homeFragment ?: HomeFragment.newInstance(this, this, this, this).also {
            // commit() only schedules the transaction, so homeFragment can still return null right
            // after this call.
            supportFragmentManager.beginTransaction().replace(R.id.home_container, it).commit()
        }
        // A fragment the system recreated has lost its listeners.
        fragment.setListeners(this, this, this, this)
        // The browser view opens only when the starting intent carries a "uri" string extra.
        intent.getStringExtra("uri")?.let { SERouter.presentCustomTab(Uri.parse(it)) }
        // The launch is counted only on a fresh start, not when the activity is recreated from
        // saved state.
        if (savedInstanceState == null) {
            AppRater.onAppLaunched(this, getString(R.string.app_name), this)
        }
    }

    /** Once the fragment has its view, its modules load the data of the filters' context. */
    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // The fragment's own criteria context wins, and the stored home context is used only when
        // it has none. The flag passed here is true, unlike the false sent by
        // onSearchContextChanged.
        homeFragment?.let { it.switchContext(it.searchCriteria?.searchContext ?: SharedPrefsHelper.getCurrentHomeSearchContext(), true) }
    }

    /** Areas picked for the filters card go into it; a recent search picked from see-all runs. */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Both request codes expect the criteria in the "seSearchCriteriaWrapper" extra. A
        // cancelled result or a missing extra ends here with no effect.
        val criteria = data?.getParcelableExtra<SearchCriteriaWrapper>("seSearchCriteriaWrapper")?.toSearchCriteria()
        if (resultCode != RESULT_OK || criteria == null) return
        when (requestCode) {
            // Picked areas replace the filter card's criteria without running a search, while a
            // picked recent search runs right away.
            AreaSelectionActivity.REQUEST_CODE_AREA_SELECTION -> homeFragment?.setSearchCriteria(criteria)
            RecentSearchesActivity.REQUEST_CODE_RECENT_SEARCHES -> SERouter.presentSearch(criteria)
        }
    }

    /**
     * The four rating callbacks each map to exactly one tracking event.
     */
    override fun displayed() = SETracker.trackAppRaterDisplay()

    override fun onRateClick() = SETracker.trackAppRaterRateApp()

    override fun onRemindClick() = SETracker.trackAppRaterRemindLater()

    override fun onSkipClick() = SETracker.trackAppRaterIgnore()

    override fun onReselectItem() {
        homeFragment?.scrollToTop()
    }

    override fun onSearchContextChanged(searchContext: SEApi.SearchContext) {
        homeFragment?.switchContext(searchContext, false)
    }

    override fun onSearch(searchCriteria: SearchCriteria) {
        SERouter.presentSearch(searchCriteria)
    }

    override fun onSearchSelected(search: Search, index: Int) {
        // The index is ignored. The search is rebuilt from its stored criteria string.
        SERouter.presentSearch(SearchCriteria.fromSearchString(search.itemCriteria))
    }

    /**
     * The context argument is ignored, and all stored recent searches are passed on.
     */
    override fun onSeeAllClick(context: SEApi.SearchContext) {
        SERouter.presentRecentSearches(SharedPrefsHelper.getRecentSearches())
    }

    override fun onListingSelected(listing: Listing, listingIndex: Int) {
        SERouter.presentListingDetails(listing = listing, sourceContext = SETracker.SourceForDetails.Search)
    }

    override fun onBuildingClick(item: Building, position: Int) {
        // Only the building and the source are given here; the other two arguments are null.
        SERouter.presentBuildingDetails(null, item, null, SETracker.SourceForDetails.Search)
    }
}
