/*
 * Hosts a BasicFiltersFragment with its search-context toggle hidden, seeds it with criteria from
 * the intent, and listens for its search. Area-selection results arriving in onActivityResult
 * replace the fragment's criteria. The criteria the fragment reports on search are wrapped and
 * returned under the extra they came in on. The title comes from an optional string resource extra
 * and defaults to the sales title.
 */
package com.galvedex.android.streeteasy.filter.basicfilters

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import com.galvedex.android.streeteasy.R
import com.galvedex.android.streeteasy.SearchCriteriaWrapper
import com.galvedex.android.streeteasy.filter.areaselection.AreaSelectionActivity
import com.galvedex.android.streeteasy.ui.SETrackingActivity
import com.galvedex.android.streeteasy.util.api.SEApi
import com.galvedex.android.streeteasy.util.api.searchmodel.SearchCriteria

/**
 * The basic filters on their own screen: the criteria come in and, on search, go back to the
 * caller under the same extra.
 */
class BasicFiltersActivity : SETrackingActivity(), BasicFiltersFragment.BasicFiltersListener {

    /**
     * Looked up on every use, so after recreation it reaches the restored fragment. The cast fails
     * if the container holds no BasicFiltersFragment, so it must not be read before the fragment
     * is committed.
     */
    private val fragment: BasicFiltersFragment
        get() = supportFragmentManager.findFragmentById(R.id.basic_filters_fragment_container) as BasicFiltersFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_basic_filters)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        title = getString(intent.getIntExtra(EXTRA_TITLE, R.string.title_basic_filters_sales))
        screenName = "basic_filters"
        if (savedInstanceState == null) {
            val basicFiltersFragment = BasicFiltersFragment.newInstance()
            basicFiltersFragment.arguments = bundleOf(BasicFiltersFragment.ARG_SHOW_CONTEXT to false)
            basicFiltersFragment.searchCriteria = intent.getParcelableExtra<SearchCriteriaWrapper>(EXTRA_CRITERIA)?.toSearchCriteria()
            // commitNow adds the fragment at once, so the fragment getter used below already finds
            // it.
            supportFragmentManager.beginTransaction().replace(R.id.basic_filters_fragment_container, basicFiltersFragment).commitNow()
        } else if (fragment.searchCriteria == null) {
            fragment.searchCriteria = intent.getParcelableExtra<SearchCriteriaWrapper>(EXTRA_CRITERIA)?.toSearchCriteria()
        }
        // Set on every create, because a restored fragment comes back without a listener.
        fragment.setListener(this)
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == AreaSelectionActivity.REQUEST_CODE_AREA_SELECTION && resultCode == RESULT_OK) {
            // Only an OK result that carries a criteria extra replaces the fragment's criteria;
            // anything else leaves them as they were.
            data?.getParcelableExtra<SearchCriteriaWrapper>(EXTRA_CRITERIA)?.toSearchCriteria()?.let {
                fragment.searchCriteria = it
            }
        }
    }

    override fun onSearchContextChanged(searchContext: SEApi.SearchContext) {}

    override fun onSearch(searchCriteria: SearchCriteria) {
        setResult(RESULT_OK, Intent().putExtra(EXTRA_CRITERIA, SearchCriteriaWrapper.fromSearchCriteria(searchCriteria)))
        finish()
    }

    companion object {
        const val EXTRA_TITLE = "EXTRA_TITLE"
        private const val EXTRA_CRITERIA = "seSearchCriteriaWrapper"
        @JvmField
        val REQUEST_CODE_BASIC_FILTERS = BasicFiltersActivity::class.java.name.hashCode() and 0xffff
    }
}
