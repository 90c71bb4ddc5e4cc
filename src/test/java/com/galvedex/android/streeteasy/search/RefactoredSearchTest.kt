/*
 * Robolectric tests that press the Home tab's search button with the srp_refactor_enabled override
 * on, take the Intent that the press records, and build SearchActivity from it by hand. The first
 * test checks the result list against what the stub server's own Search returns for the same
 * criteria. The second stops the stub server before the screen loads and checks that the error
 * instructions appear instead. The @After resets the override so later tests start with it off.
 */
package com.galvedex.android.streeteasy.search

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.galvedex.android.streeteasy.R
import com.galvedex.android.streeteasy.SearchCriteriaWrapper
import com.galvedex.android.streeteasy.TestMediator
import com.galvedex.android.streeteasy.login.StubServerRule
import com.galvedex.android.streeteasy.login.launchApp
import com.galvedex.android.streeteasy.login.overrideExperiment
import com.galvedex.android.streeteasy.login.waitFor
import com.galvedex.android.streeteasy.search.refactor.SearchActivity
import com.galvedex.android.streeteasy.util.api.SEApi
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.server.StubServer

/** Job 4 with the experiment srp_refactor_enabled on: the Home tab's search opens the refactored results screen, which lists the server's listings. */
@RunWith(RobolectricTestRunner::class)
class RefactoredSearchTest {
    @get:Rule
    val server = StubServerRule()

    /** The override stays on the device: off again for the other tests. */
    @After
    fun stop() {
        // runBlocking waits for the stored override before JUnit moves on, so the next test reads
        // false.
        runBlocking { TestMediator.setVariantOverride("srp_refactor_enabled", "false") }
    }

    @Test
    fun theRefactoredScreenListsTheServersListings() {
        val home = launchApp()
        // This must run before the click, because the click is what has to start the refactored
        // screen asserted below.
        overrideExperiment(home, "srp_refactor_enabled", "true") // the remote config's default is off
        home.findViewById<View>(R.id.basic_filters_search).performClick()
        // Robolectric only records started activities; nextStartedActivity takes the oldest
        // recorded Intent, and the activity must be built from it explicitly.
        val intent = shadowOf(home).nextStartedActivity
        assertEquals(SearchActivity::class.java.name, intent.component?.className)

        // The screen is built from the recorded Intent so it receives the same extras; setup()
        // runs create, start and resume.
        val search = Robolectric.buildActivity(SearchActivity::class.java, intent).setup().get()
        val list = search.findViewById<RecyclerView>(R.id.listings)
        // Results arrive asynchronously, so the test waits until at least one row has bound an
        // address view.
        waitFor { list.findViewById<View>(R.id.address) != null }
        val criteria = intent.getParcelableExtra<SearchCriteriaWrapper>("seSearchCriteriaWrapper")!!.toSearchCriteria()!!
        // The expected listings come from the stub's search over the same criteria string and
        // sort, so counts and order are not hard-coded here.
        val found = stubs.server.Search(StubServer.data).listings("Sale", criteria.toSearchString(), criteria.sort)
        assertEquals(SEApi.SearchContext.Sales, criteria.searchContext)
        // The header and the item count are checked together; for example, 12 listings found
        // should give "12 sales" and 12 items.
        assertEquals(listOf("${found.size} sales", found.size), listOf(search.findViewById<TextView>(R.id.header).text.toString(), list.adapter!!.itemCount))
        val first = found.first()
        // findViewById on the list finds the first bound row. With street "10 Main St" and unit
        // "4B", the expected text is "10 Main St #4B".
        assertEquals("${(first["building"] as Map<*, *>)["street"]} #${first["unit"]}", list.findViewById<TextView>(R.id.address).text.toString())
    }

    @Test
    fun aSearchThatFailsSaysSoInsteadOfLoading() {
        val home = launchApp()
        overrideExperiment(home, "srp_refactor_enabled", "true")
        home.findViewById<View>(R.id.basic_filters_search).performClick()
        val intent = shadowOf(home).nextStartedActivity

        // The server is stopped before the screen is built, so its first search request already
        // fails.
        StubServer.stop() // the server no longer answers
        val search = Robolectric.buildActivity(SearchActivity::class.java, intent).setup().get()
        // the list gives way to the error and its try-again button, not to a spinner that never ends
        val instructions = search.findViewById<ViewGroup>(R.id.instructions)
        // This is a lambda, so each call re-reads the visible TextView children in layout order. A
        // Button is a TextView, so the try-again button is included.
        val shown = { (0 until instructions.childCount).map { instructions.getChildAt(it) }.filter { it.isVisible }.filterIsInstance<TextView>().map { it.text.toString() } }
        waitFor { search.getString(R.string.instructions_error_title) in shown() }
        // The comparison is ordered: title, then subtitle, then the try-again button, and nothing
        // else visible.
        assertEquals(listOf(search.getString(R.string.instructions_error_title), search.getString(R.string.instructions_error_subtitle), search.getString(R.string.try_again)), shown())
        assertEquals(false, search.findViewById<View>(R.id.listings).isVisible)
    }
}
