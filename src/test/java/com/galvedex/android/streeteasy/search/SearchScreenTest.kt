package com.galvedex.android.streeteasy.search

import android.app.Activity
import android.view.View
import android.widget.TextView
import com.galvedex.android.streeteasy.R
import com.galvedex.android.streeteasy.SearchCriteriaWrapper
import com.galvedex.android.streeteasy.filter.searchfilters.SearchFiltersActivity
import com.galvedex.android.streeteasy.login.StubServerRule
import com.galvedex.android.streeteasy.login.launchApp
import com.galvedex.android.streeteasy.login.layOut
import com.galvedex.android.streeteasy.login.waitFor
import com.galvedex.android.streeteasy.util.api.SEApi
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.server.StubServer

/** Job 4, search listings: the Home tab's search opens the results of the server (in its order) and opens their filters. */
@RunWith(RobolectricTestRunner::class)
class SearchScreenTest {
    @get:Rule
    val server = StubServerRule()

    private fun <T : Activity> T.settle(until: T.() -> Boolean): T = also {
        waitFor {
            layOut()
            until()
        }
    }

    @Test
    fun theHomeSearchShowsTheServersListingsAndOpensTheirFilters() {
        val home = launchApp()
        home.findViewById<View>(R.id.basic_filters_search).performClick()
        val intent = shadowOf(home).nextStartedActivity
        assertEquals(SearchActivity::class.java.name, intent.component?.className)

        val search = Robolectric.buildActivity(SearchActivity::class.java, intent).setup().get()
            .settle { findViewById<TextView>(R.id.header).text.isNotEmpty() && findViewById<View>(R.id.searchResultRecyclerview).findViewById<View>(R.id.address) != null }
        val criteria = intent.getParcelableExtra<SearchCriteriaWrapper>("seSearchCriteriaWrapper")!!.toSearchCriteria()!!
        val kind = if (criteria.searchContext == SEApi.SearchContext.Rentals) "Rental" else "Sale"
        val found = stubs.server.Search(StubServer.data).listings(kind, criteria.toSearchString(), criteria.sort)
        assertEquals("${found.size} results", search.findViewById<TextView>(R.id.header).text.toString())
        val first = found.first()
        assertEquals("${(first["building"] as Map<*, *>)["street"]} #${first["unit"]}",
            search.findViewById<View>(R.id.searchResultRecyclerview).findViewById<TextView>(R.id.address).text.toString())

        search.findViewById<View>(R.id.filter).performClick()
        assertEquals(SearchFiltersActivity::class.java.name, shadowOf(search).nextStartedActivity.component?.className)
    }
}
