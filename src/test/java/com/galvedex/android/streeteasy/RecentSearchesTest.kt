/*
 * Two end-to-end Robolectric tests that run with the stub server rule. Each makes searches from
 * Home's basic filters and builds the results screen by hand so it runs the search. It then
 * launches the app again and checks the searches card. Searches are compared by the search strings
 * read from the criteria extra of the intents.
 */
package com.galvedex.android.streeteasy

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.galvedex.android.streeteasy.home.HomeActivity
import com.galvedex.android.streeteasy.login.StubServerRule
import com.galvedex.android.streeteasy.login.launchApp
import com.galvedex.android.streeteasy.login.overrideExperiment
import com.galvedex.android.streeteasy.login.rows
import com.galvedex.android.streeteasy.login.started
import com.galvedex.android.streeteasy.login.waitFor
import com.galvedex.android.streeteasy.search.refactor.SearchActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Recent searches: a search just made (either results screen keeps it on the device, for the site of the settings the start loads) comes back as a card on Home, and a tap runs it again. */
@RunWith(RobolectricTestRunner::class)
class RecentSearchesTest {
    @get:Rule
    val server = StubServerRule()

    /** The override stays on the device: off again for the other tests. */
    @After
    fun stop() {
        runBlocking { TestMediator.setVariantOverride("srp_refactor_enabled", "false") }
    }

    /** Picks, in the price dialog of Home's filters, the highest price at [index] of its list (0 is any). */
    private fun pickMaxPrice(home: HomeActivity, index: Int) {
        home.findViewById<View>(R.id.basic_filters_price).performClick()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // spinners walks the dialog depth first, so last takes the final spinner in layout order,
        // used here for the highest price.
        spinners(dialog.window!!.decorView).last().setSelection(index)
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle() // the dialog hands the click on through the main looper
    }

    private fun spinners(v: View): List<Spinner> = if (v is Spinner) listOf(v) else if (v is ViewGroup) (0 until v.childCount).flatMap { spinners(v.getChildAt(it)) } else emptyList()

    /**
     * Turns the criteria extra into its search string, so two intents match when they describe the
     * same search; the !! assertions make a missing extra fail the test.
     */
    private fun criteria(intent: android.content.Intent) = intent.getParcelableExtra<SearchCriteriaWrapper>("seSearchCriteriaWrapper")!!.toSearchCriteria()!!.toSearchString()

    @Test
    fun theSearchJustMadeShowsOnHomeAndATapRunsItAgain() {
        val home = launchApp()
        // The override is set before any filter is touched, so the search made below runs with it
        // on.
        overrideExperiment(home, "srp_refactor_enabled", "true")
        home.findViewById<View>(R.id.basic_filters_rentals).performClick()
        home.findViewById<View>(R.id.basic_filters_no_fee).performClick()
        pickMaxPrice(home, 2) // $3,000
        home.findViewById<View>(R.id.basic_filters_search).performClick()
        // Under Robolectric, Home's request to start an activity is only recorded, so the test
        // takes that intent and builds the results screen itself.
        val made = shadowOf(home).nextStartedActivity
        val search = Robolectric.buildActivity(SearchActivity::class.java, made).setup().get()
        // The results count as loaded once a listing row has an address view, and only then does
        // the test launch the app again.
        waitFor { search.findViewById<RecyclerView>(R.id.listings).findViewById<View>(R.id.address) != null }

        val again = launchApp()
        val cards = again.findViewById<RecyclerView>(R.id.home_searches_module_recycler_view)
        waitFor { again.findViewById<TextView>(R.id.home_searches_card_title_text_view).text == again.getString(R.string.recent_searches) && cards.childCount > 0 }
        assertEquals(again.getString(R.string.recent_searches), again.findViewById<TextView>(R.id.home_searches_card_title_text_view).text)
        assertEquals("Rental no fee, up to $3,000", cards.getChildAt(0).findViewById<TextView>(R.id.searchTitle).text.toString()) // the server's description: prices with separators
        cards.getChildAt(0).performClick()
        assertEquals(criteria(made), criteria(shadowOf(again).nextStartedActivity))
    }

    /** The default (older) results screen keeps its searches too: after four, Home's card offers them all in Recent searches. */
    @Test
    fun theSearchesMadeOnTheDefaultScreenShowOnHomeAndInRecentSearches() {
        val home = launchApp()
        home.findViewById<View>(R.id.basic_filters_rentals).performClick()
        val beds = home.findViewById<ViewGroup>(R.id.basic_filters_beds)
        // Four searches: the first with no bed filter, and each later one made after clicking the
        // next bed button, children 1 to 3.
        val made = (0 until 4).map { i ->
            if (i > 0) beds.getChildAt(i).performClick() // the first search has no criteria
            home.findViewById<View>(R.id.basic_filters_search).performClick()
            val intent = shadowOf(home).nextStartedActivity
            // The default results screen is named in full because the other SearchActivity is
            // imported under the same simple name.
            val search = Robolectric.buildActivity(com.galvedex.android.streeteasy.search.SearchActivity::class.java, intent).setup().get()
            waitFor { search.findViewById<TextView>(R.id.header).text.isNotEmpty() }
            criteria(intent)
        }

        val again = launchApp()
        val seeAll = again.findViewById<View>(R.id.home_searches_card_see_all_button)
        waitFor { seeAll.visibility == View.VISIBLE }
        assertEquals(again.getString(R.string.recent_searches), again.findViewById<TextView>(R.id.home_searches_card_title_text_view).text)
        seeAll.performClick()
        // The list's item count must equal the four searches made.
        val recent = started<RecentSearchesActivity>(again)
        val list = recent.findViewById<RecyclerView>(R.id.recent_searches_recycler_view)
        assertEquals(made.size, list.adapter!!.itemCount)
        waitFor { list.childCount > 0 }
        // The list puts the newest search first, so its last row is the first search made.
        assertEquals("Rental in All NYC, any price", list.rows().last().findViewById<TextView>(R.id.searchTitle).text.toString()) // the first, with no criteria, in words
        list.getChildAt(0).performClick() // the last search made comes first
        // The recent list starts no search; it returns the criteria as its activity result, read
        // here from resultIntent.
        assertEquals(made.last(), shadowOf(recent).resultIntent.getParcelableExtra<SearchCriteriaWrapper>("seSearchCriteriaWrapper")!!.toSearchCriteria()!!.toSearchString())
    }
}
