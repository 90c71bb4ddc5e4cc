/*
 * Starts the search results screen and the saved items screen from any activity. presentSearch
 * turns the newer SearchCriteria into the util.api SearchCriteria by going through its search
 * string. It then lets searchIntent pick which SearchActivity to open from the experiment, and
 * starts that screen for a result under the legacy activity's request code. presentSavedItems
 * starts SavedItemsActivity without waiting for a result.
 */
package com.galvedex.android.streeteasy

import android.app.Activity
import android.content.Intent
import com.galvedex.android.streeteasy.models.criterion.SearchCriteria
import com.galvedex.android.streeteasy.saveditems.SavedItemsActivity
import com.galvedex.android.streeteasy.search.refactor.SearchActivity

// The newer pages' routes to the search results and saved items, started as SERouter.presentSearch
// and presentSavedItems start them.

data class ShowSearchArgs(val searchCriteria: SearchCriteria, val showBottomNav: Boolean = false, val showFilters: Boolean = false)

fun Activity.presentSearch(args: ShowSearchArgs) {
    /**
     * The request code is always the legacy activity's, even when the refactored screen is opened,
     * so one onActivityResult branch serves both.
     */
    startActivityForResult(
        searchIntent(com.galvedex.android.streeteasy.util.api.searchmodel.SearchCriteria.fromSearchString(args.searchCriteria.toSearchString()))
            .putExtra("show_bottom_nav", args.showBottomNav)
            .putExtra("show_filters", args.showFilters),
        com.galvedex.android.streeteasy.search.SearchActivity.REQUEST_CODE_SHOW_SEARCH_SCREEN,
    )
}

/** The search screen an experiment variant picks, as SERouter.presentSearch picks it. */
internal fun Activity.searchIntent(searchCriteria: com.galvedex.android.streeteasy.util.api.searchmodel.SearchCriteria): Intent {
    // Only the variant "true" picks the refactored screen; every other variant opens the legacy
    // one.
    val screen = if (TestMediator.isVariant("srp_refactor_enabled", "true")) {
        SearchActivity::class.java
    } else {
        com.galvedex.android.streeteasy.search.SearchActivity::class.java
    }
    return Intent(this, screen).putExtra("seSearchCriteriaWrapper", SearchCriteriaWrapper.fromSearchCriteria(searchCriteria))
}

data class ShowSavedItemsArgs(val initialTabPosition: Int? = null)

fun presentSavedItems(activity: Activity, args: ShowSavedItemsArgs) {
    activity.startActivity(Intent(activity, SavedItemsActivity::class.java).apply {
        // A null position puts no extra at all, rather than a placeholder index.
        args.initialTabPosition?.let { putExtra(SavedItemsActivity.EXTRA_KEY_DEFAULT_TAB, it) }
    })
}
