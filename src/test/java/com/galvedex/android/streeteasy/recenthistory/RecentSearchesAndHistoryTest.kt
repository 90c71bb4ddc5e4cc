/*
 * Covers recent searches and recent history across app starts. A search run from Home later shows
 * as a Home card. Seeded recent searches open in their own screen, and tapping one runs it. A
 * card's bell unsaves the saved search with the same criteria, and a viewed listing appears in the
 * profile's recent history. Each test seeds state through the app's own flow or straight into
 * SharedPrefsHelper, then relaunches or builds the next screen and polls with settle until
 * background loads land. The experiment override is switched off after every test because it
 * persists on the device.
 */
package com.galvedex.android.streeteasy.recenthistory

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.galvedex.android.streeteasy.R
import com.galvedex.android.streeteasy.RecentSearchesActivity
import com.galvedex.android.streeteasy.SearchCriteriaWrapper
import com.galvedex.android.streeteasy.SharedPrefsHelper
import com.galvedex.android.streeteasy.TestMediator
import com.galvedex.android.streeteasy.details.listingdetails.ListingDetailsActivity
import com.galvedex.android.streeteasy.login.Screens
import com.galvedex.android.streeteasy.login.StubServerRule
import com.galvedex.android.streeteasy.login.launchAndSignIn
import com.galvedex.android.streeteasy.login.launchApp
import com.galvedex.android.streeteasy.login.layOut
import com.galvedex.android.streeteasy.login.shown
import com.galvedex.android.streeteasy.login.overrideExperiment
import com.galvedex.android.streeteasy.login.rows
import com.galvedex.android.streeteasy.login.savedOnServer
import com.galvedex.android.streeteasy.login.waitFor
import com.galvedex.android.streeteasy.profile.ProfileView
import com.galvedex.android.streeteasy.search.refactor.SearchActivity
import com.galvedex.android.streeteasy.util.api.FolderManager
import com.galvedex.android.streeteasy.util.api.Search
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Job 6: a search becomes a recent search on the Home tab, the recent searches open in their own screen, and the listings a user viewed are in the recent history. */
@RunWith(RobolectricTestRunner::class)
class RecentSearchesAndHistoryTest {
    /**
     * With JUnit's default order, lower than the 1 given to Screens, this rule wraps Screens: the
     * server is up before Screens starts and stays up until Screens is done.
     */
    @get:Rule
    val server = StubServerRule()

    /**
     * screens.started<T>(from) is how the tests get the screen of type T that the given activity
     * opened.
     */
    @get:Rule(order = 1)
    val screens = Screens()

    /** The experiment's override stays on the device: off again for the other tests. */
    @After
    fun stop() {
        // runBlocking because setVariantOverride suspends; the key must be the one
        // overrideExperiment set in the first test.
        runBlocking { TestMediator.setVariantOverride("srp_refactor_enabled", "false") }
    }

    /**
     * Collects the text of every TextView under v, depth first in child order. Leaves that are not
     * TextViews add nothing, and an empty group gives an empty list.
     */
    private fun texts(v: View): List<String> = if (v is ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) } else listOfNotNull((v as? TextView)?.text?.toString())

    /**
     * Polls until the condition holds or ten seconds pass and never fails by itself; the assertion
     * after each call reports a timeout. Each round sleeps 20 ms so background work can run,
     * drains the main looper, and lays the views out again so RecyclerViews bind their rows.
     */
    private fun Activity.settle(until: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!until() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
            layOut(4000)
        }
    }

    @Test
    fun aSearchFromHomeBecomesARecentSearchCardNamedByTheServersDescription() {
        val home = launchApp()
        overrideExperiment(home, "srp_refactor_enabled", "true") // the results screen that keeps recent searches; the remote config's default is off
        home.findViewById<View>(R.id.basic_filters_rentals).performClick()
        // Child 3 of the beds group is the choice that the later card title shows as "3 beds".
        home.findViewById<ViewGroup>(R.id.basic_filters_beds).getChildAt(3).performClick()
        home.findViewById<View>(R.id.basic_filters_search).performClick()
        val search = screens.started<SearchActivity>(home)
        val list = search.findViewById<RecyclerView>(R.id.listings)
        // The first row is bound once its address view exists.
        search.settle { list.findViewById<View>(R.id.address) != null }

        // its listing's page tells whose it is: the brokerage, its licence type and address in words
        list.rows().first().performClick()
        val page = screens.started<ListingDetailsActivity>(search, skip = true)
        val license = page.findViewById<TextView>(R.id.license_info)
        page.settle { license.text.isNotEmpty() }
        assertEquals("Listed by Kings Bridge Homes, Broker, 88 Court Street, Brooklyn, NY, 11201", license.text.toString())

        // a later start: Home, on rentals as the user left it, shows the search as a recent one, the app's "Rental" before the server's description
        val again = launchApp()
        val cards = again.findViewById<RecyclerView>(R.id.home_searches_module_recycler_view)
        again.settle { cards.rows().any { it.findViewById<TextView?>(R.id.searchTitle) != null } }
        // The list must have exactly one entry, so a duplicate or leftover card also fails here.
        assertEquals(listOf("Rental 3 beds"), cards.rows().map { it.findViewById<TextView>(R.id.searchTitle).text.toString() })
    }

    @Test
    fun homeSeeAllOpensTheRecentSearchesAndATapRunsOne() {
        // searches of the context Home shows on a first start (sales), kept on the device by an earlier run
        val titles = listOf("Chelsea condos", "Up to $3K", "Studios", "Brooklyn")
        // Ids run 1 to 4, and each criteria is "price:-" followed by i + 3 and "00000". For i = 2,
        // "Studios", that gives price:-500000, the criteria checked after row 2 is tapped.
        SharedPrefsHelper.saveRecentSearches(titles.mapIndexed { i, t ->
            Search(JSONObject(mapOf("search_id" to i + 1, "site_id" to 1, "clean_title" to t, "item_listing_class" to "Sale", "item_criteria" to "price:-${i + 3}00000")))
        })
        val home = launchApp() // the site's settings come with the start: searches of a site it has are kept
        val seeAll = home.findViewById<View>(R.id.home_searches_card_see_all_button)
        // See all is clicked only after it has become visible.
        home.settle { seeAll.visibility == View.VISIBLE }
        assertEquals(home.getString(R.string.recent_searches), home.findViewById<TextView>(R.id.home_searches_card_title_text_view).text)
        seeAll.performClick()
        val intent = shadowOf(home).nextStartedActivity
        assertEquals(RecentSearchesActivity::class.java.name, intent.component?.className)

        val recent = Robolectric.buildActivity(RecentSearchesActivity::class.java, intent).setup().get()
        val list = recent.findViewById<RecyclerView>(R.id.recent_searches_recycler_view)
        // The rows are read from the RecyclerView's attached children, so this waits until all
        // four are there; their order must match the saved order.
        recent.settle { list.childCount == titles.size }
        assertEquals(titles, (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.searchTitle).text.toString() })
        // Row 2 is "Studios", saved with i = 2.
        list.getChildAt(2).performClick()
        assertTrue(recent.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(recent).resultCode)
        // The returned criteria carry "|status:open" after the saved "price:-500000"; the wrapper
        // is read from the extra key "seSearchCriteriaWrapper".
        assertEquals("price:-500000|status:open", shadowOf(recent).resultIntent.getParcelableExtra<SearchCriteriaWrapper>("seSearchCriteriaWrapper")!!.toSearchCriteria()!!.toSearchString())
        // Robolectric does not pass the result back by itself, so it is handed to Home here. Home
        // then starts the SearchActivity of the search package, not the one in search.refactor.
        shadowOf(home).receiveResult(intent, Activity.RESULT_OK, shadowOf(recent).resultIntent)
        assertEquals(com.galvedex.android.streeteasy.search.SearchActivity::class.java.name, shadowOf(home).nextStartedActivity.component?.className)
    }

    @Test
    fun aRecentSearchCardsBellUnsavesTheSavedSearchOfTheSameCriteria() {
        // kept on the device by an earlier run, under its own id: the criteria of Jane's saved search 851, "UWS one-beds under $4,000"
        SharedPrefsHelper.saveRecentSearches(listOf(Search(JSONObject(mapOf("id" to 5, "search_id" to 5, "site_id" to 1, "clean_title" to "UWS one-beds",
            "item_listing_class" to "Rental", "item_criteria" to "area:115|beds:1|price:-4000|status:open")))))
        // Signing in brings the server's saved searches, against which the recent card's criteria
        // are matched.
        val home = launchAndSignIn()
        // Waits for the user's folders before switching to rentals, so the saved items are loaded
        // when the card binds.
        waitFor { FolderManager.getInstance().hasFolders() }
        // The seeded search is a Rental, and Home shows the recent searches of the chosen context.
        home.findViewById<View>(R.id.basic_filters_rentals).performClick()
        val cards = home.findViewById<RecyclerView>(R.id.home_searches_module_recycler_view)
        home.settle { cards.rows().any { it.findViewById<TextView?>(R.id.searchTitle)?.text == "UWS one-beds" } }
        // Ids, as strings, of the items of type Search saved on the server.
        fun savedSearches() = savedOnServer().filter { it["type"] == "Search" }.map { it["id"] }
        // Before the tap, the server holds exactly one saved search.
        assertEquals(listOf("851"), savedSearches())

        // The card's own id is 5, not 851, so unsaving has to go by the matching criteria and not
        // by the card's id.
        cards.rows().first { it.findViewById<TextView?>(R.id.searchTitle)?.text == "UWS one-beds" }.findViewById<View>(R.id.saveButton).performClick()
        home.settle { savedSearches().isEmpty() }
        assertEquals(emptyList<Any?>(), savedSearches())
    }

    @Test
    fun theRecentHistoryShowsTheListingsTheUserViewed() {
        val home = launchAndSignIn()
        // Looking inside listings_layout limits the search for the recycler id to that module.
        val cards = home.findViewById<View>(R.id.listings_layout).findViewById<RecyclerView>(R.id.home_horizontal_feed_recycler_view)
        // Waits for a bound first card with a price; that price is what identifies the listing in
        // the history later.
        home.settle { cards.childCount > 0 && cards.getChildAt(0).findViewById<TextView>(R.id.price)?.text?.isNotEmpty() == true }
        val price = cards.getChildAt(0).findViewById<TextView>(R.id.price).text.toString()
        cards.getChildAt(0).performClick()
        // The details page is built from the intent the card's click started.
        val viewed = Robolectric.buildActivity(ListingDetailsActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        val loading = viewed.findViewById<View>(R.id.hdp_loading)
        viewed.settle { loading.visibility == View.GONE } // its details are in: the server has the view

        val again = launchApp() // a later start, Jane still signed in: Profile tab, Recent history
        again.findViewById<View>(R.id.profile).performClick()
        val profile = Robolectric.buildActivity(ProfileView::class.java, shadowOf(again).nextStartedActivity).setup().get()
        profile.findViewById<View>(R.id.recentHistory).performClick()
        val history = Robolectric.buildActivity(RecentHistoryActivity::class.java, shadowOf(profile).nextStartedActivity).setup().get()
        // Looks through the whole view tree, since the price may be in any text of the card.
        history.settle { price in texts(history.window.decorView) }
        assertTrue(texts(history.window.decorView).toString(), price in texts(history.window.decorView))
        val shown = history.shown(4000) // a viewed listing's card, with no hidden listing's button; the list alone, no other button
        // The message is the shown text, so a failure prints what was on screen.
        assertTrue(shown.toString(), price in shown && history.getString(R.string.hidden_items_unhide) !in shown && history.getString(R.string.see_details) !in shown)
    }
}
