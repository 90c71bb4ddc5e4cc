/*
 * Starts the Home tab's default search and checks the results screen against the stub server's
 * Search model, using the same criteria, listing kind and sort. It then picks "price_desc" in the
 * sort dialog and waits until the adapter lists the ids in the model's price order. Last, it
 * checks that the filter button starts SearchFiltersActivity. settle polls with a layout pass
 * before each check, so rows can be bound between checks.
 */
package com.galvedex.android.streeteasy.search

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.galvedex.android.streeteasy.R
import com.galvedex.android.streeteasy.SearchCriteriaWrapper
import com.galvedex.android.streeteasy.SearchResultRecyclerAdapter
import com.galvedex.android.streeteasy.filter.searchfilters.SearchFiltersActivity
import com.galvedex.android.streeteasy.login.StubServerRule
import com.galvedex.android.streeteasy.login.launchApp
import com.galvedex.android.streeteasy.login.layOut
import com.galvedex.android.streeteasy.login.waitFor
import com.galvedex.android.streeteasy.util.api.SEApi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.server.StubServer

/** Job 4, search listings: the Home tab's search opens the results of the server (in its order), sorts them from the sort bar and opens their filters. */
@RunWith(RobolectricTestRunner::class)
class SearchScreenTest {
    @get:Rule
    val server = StubServerRule()

    /**
     * Runs layOut and then until on each poll, and returns the activity so the call can chain
     * after setup().get().
     */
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
        // Only the rentals context searches "Rental" listings; every other context searches
        // "Sale".
        val kind = if (criteria.searchContext == SEApi.SearchContext.Rentals) "Rental" else "Sale"
        val found = stubs.server.Search(StubServer.data).listings(kind, criteria.toSearchString(), criteria.sort)
        // The header here reads "N results" for the count from the stub model.
        assertEquals("${found.size} results", search.findViewById<TextView>(R.id.header).text.toString())
        val first = found.first()
        assertEquals("${(first["building"] as Map<*, *>)["street"]} #${first["unit"]}",
            search.findViewById<View>(R.id.searchResultRecyclerview).findViewById<TextView>(R.id.address).text.toString())

        // the sort bar's "Sorted by": the order picked there searches again, and the rows come in that order
        fun listed() = (search.findViewById<RecyclerView>(R.id.searchResultRecyclerview).adapter as SearchResultRecyclerAdapter)
            .let { adapter -> (0 until adapter.itemCount).mapNotNull { adapter.getItem(it)?.id?.toString() } }
        // The same criteria sorted by "price_desc" give the order expected after the re-sort.
        val byPrice = stubs.server.Search(StubServer.data).listings(kind, criteria.toSearchString(), "price_desc").map { it["id"] }
        // This guards the test: if both orders matched, the wait below would pass without any
        // re-sort.
        assertNotEquals(found.map { it["id"] }, byPrice)
        assertEquals("Sorted by Newest", search.findViewById<TextView>(R.id.headerSort).text.toString())
        search.findViewById<View>(R.id.headerSort).performClick()
        // The newest MaterialDialog shown is the sort picker the tap just opened.
        val sorts = ShadowDialog.getShownDialogs().filterIsInstance<MaterialDialog>().last()
        // The selected index is looked up in sort_options_values, so the test doesn't depend on
        // where "price_desc" sits in the dialog's list.
        sorts.selectedIndex = search.resources.getStringArray(R.array.sort_options_values).indexOf("price_desc")
        sorts.getActionButton(DialogAction.POSITIVE).performClick()
        // Waits until the adapter's ids match the price order, which means the new search has come
        // back and been bound.
        search.settle { listed() == byPrice }
        assertEquals(byPrice, listed())
        assertEquals("Sorted by Price, high to low", search.findViewById<TextView>(R.id.headerSort).text.toString())

        search.findViewById<View>(R.id.filter).performClick()
        // The filter button starts SearchFiltersActivity.
        assertEquals(SearchFiltersActivity::class.java.name, shadowOf(search).nextStartedActivity.component?.className)
    }
}
