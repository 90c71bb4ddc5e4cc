package com.galvedex.android.streeteasy.home

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.galvedex.android.streeteasy.R
import com.galvedex.android.streeteasy.login.StubServerRule
import com.galvedex.android.streeteasy.login.launchApp
import com.galvedex.android.streeteasy.login.texts
import com.galvedex.android.streeteasy.login.colorLater
import com.galvedex.android.streeteasy.login.waitFor
import com.galvedex.android.streeteasy.util.api.SEApi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowLooper
import stubs.server.StubServer
import java.util.concurrent.TimeUnit

/** Job 2, the Home tab: its quick searches, recommended listings and featured buildings are the server's; while its listings load, their loading cards pulse, and stop once the listings are in. */
@RunWith(RobolectricTestRunner::class)
class HomeTabTest {
    @get:Rule
    val server = StubServerRule()

    /** The texts of [id] in the cards of the strip [strip] once it has [count] of them (laid out wide, so all show). */
    private fun cards(strip: View, list: Int, id: Int, count: Int): List<String> {
        val recycler = strip.findViewById<RecyclerView>(list)
        fun texts() = (0 until recycler.childCount).mapNotNull { recycler.getChildAt(it).findViewById<TextView>(id)?.text?.toString() }
        waitFor {
            strip.measure(View.MeasureSpec.makeMeasureSpec(20_000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4_000, View.MeasureSpec.AT_MOST))
            strip.layout(0, 0, 20_000, strip.measuredHeight)
            texts().size >= count
        }
        return texts()
    }

    @Test
    fun theHomeTabShowsTheServersSearchesListingsAndBuildings() {
        val home = launchApp()
        val data = StubServer.data
        // a first start shows the context of the filters card (sales, as nothing is stored yet)
        val rentalsShown = (home.supportFragmentManager.findFragmentById(R.id.home_container) as HomeFragment).searchCriteria!!.searchContext == SEApi.SearchContext.Rentals
        val kind = if (rentalsShown) "Rental" else "Sale"
        val open = data.listings.filter { it["__typename"] == kind && it["status"] == "open" }

        val quick = data.areas.filter { a -> a["level"] == 2L && open.any { data.inArea(((it["area"]) as Map<*, *>)["id"] as String, a["id"] as String, true) } }
            .map { "${if (rentalsShown) "Rentals" else "Sales"} in ${it["name"]}" }.take(2)
        assertEquals(quick, cards(home.findViewById(R.id.searches_layout), R.id.home_searches_module_recycler_view, R.id.searchTitle, quick.size))
        assertEquals(home.getString(R.string.quick_searches), home.findViewById<TextView>(R.id.home_searches_card_title_text_view).text)

        val listings = home.findViewById<View>(R.id.listings_layout)
        val addresses = open.take(6).map { "${(it["building"] as Map<*, *>)["street"]} #${it["unit"] ?: ""}" }
        assertEquals(addresses.first(), cards(listings, R.id.home_horizontal_feed_recycler_view, R.id.address, 1).first()) // a card fills the width
        assertEquals(addresses.size, listings.findViewById<RecyclerView>(R.id.home_horizontal_feed_recycler_view).adapter!!.itemCount)
        assertEquals(home.getString(R.string.recommended_listings), listings.findViewById<TextView>(R.id.home_horizontal_feed_title_text_view).text)

        val buildings = data.buildings.filter { b -> open.any { it["building"] === b } }.map { it["title"] }
        assertEquals(buildings, cards(home.findViewById(R.id.featured_buildings_layout), R.id.home_horizontal_feed_recycler_view, R.id.title, buildings.size))
        assertTrue(home.findViewById<View>(R.id.featured_buildings_layout).visibility == View.VISIBLE)
        assertFalse(home.getString(R.string.hidden_items_unhide) in texts(home.findViewById(R.id.featured_buildings_layout))) // no hidden building's button
    }

    @Test
    fun theListingsLoadingCardsPulseUntilTheListingsAreIn() {
        ShadowChoreographer.setPaused(true) // frames run as the clock moves
        val home = launchApp()
        val list = home.findViewById<View>(R.id.listings_layout).findViewById<RecyclerView>(R.id.home_horizontal_feed_recycler_view)
        fun listingsIn() = waitFor { ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS); list.getChildAt(0)?.findViewById<View>(R.id.address) != null } // a frame a turn draws them
        listingsIn() // the first context's
        val card = synchronized(StubServer) { // the stand-in answers under its own lock: while it is held here, the rentals stay loading
            home.findViewById<View>(R.id.basic_filters_rentals).performClick()
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            list.getChildAt(0).also { assertNotEquals(it.colorLater(), it.colorLater()) }
        }
        listingsIn() // the rentals take the loading cards' place
        assertEquals(card.colorLater(), card.colorLater())
    }
}
