/*
 * Checks the building listings screen that a building page's or community page's sales or rentals
 * section opens. The shared helper listingsOf taps a section, takes the started
 * BuildingListingsActivity through the Screens rule, and waits until its message leaves the
 * loading text. Each test therefore inspects the screen only after the server has answered or
 * failed. The tests compare sorted listing ids, the message line and the ListView's row count.
 */
package com.galvedex.android.streeteasy.details.buildinglistings

import android.app.Activity
import android.view.View
import android.widget.ListView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.galvedex.android.streeteasy.R
import com.galvedex.android.streeteasy.details.communitydetails.CommunityDetailsActivity
import com.galvedex.android.streeteasy.details.listingdetails.ListingDetailsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import com.galvedex.android.streeteasy.login.featuredBuilding
import com.galvedex.android.streeteasy.login.Screens
import com.galvedex.android.streeteasy.login.StubServerRule
import com.galvedex.android.streeteasy.login.launchApp
import com.galvedex.android.streeteasy.login.rows
import com.galvedex.android.streeteasy.login.shown
import com.galvedex.android.streeteasy.login.waitFor
import stubs.server.StubServer

/** Job 8, listings in the building: the open listings of the page's buildings, of the tapped kind, from the server; a row opens its listing. */
@RunWith(RobolectricTestRunner::class)
class BuildingListingsActivityTest {
    @get:Rule
    val server = StubServerRule()

    /**
     * order = 1 nests Screens inside StubServerRule, whose order defaults lower, so Screens is set
     * up after the server rule and torn down before it.
     */
    @get:Rule(order = 1)
    val screens = Screens()

    /** The listings screen that [section] (the sales or rentals facts) of [page] opens, once it has its answer. */
    private fun listingsOf(page: Activity, section: Int): BuildingListingsActivity {
        page.findViewById<View>(section).performClick()
        val activity = screens.started<BuildingListingsActivity>(page, skip = true)
        val message = activity.findViewById<TextView>(R.id.building_listings_message)
        // An empty message or the loading string both mean there is no answer yet; any other text,
        // including the error message, ends the wait.
        waitFor { message.text.isNotEmpty() && message.text.toString() != activity.getString(R.string.building_listings_loading) }
        return activity
    }

    @Test
    fun theBuildingsShowTheirOpenListingsOfTheAskedKind() {
        // Chelsea Court's complex, Waterline Residences: Kent Yard (rentals only) and Chelsea Court (sales only, one sold)
        val building = featuredBuilding(launchApp(), "Chelsea Court", screens)
        // Chelsea Court's complex section opens the community page, whose listings combine both of
        // its buildings.
        building.findViewById<View>(R.id.complex_section).performClick()
        val community = screens.started<CommunityDetailsActivity>(building, skip = true)
        waitFor { community.shown().contains("Waterline Residences") && community.findViewById<RecyclerView>(R.id.buildings).rows().size == 2 }

        val rentals = listingsOf(community, R.id.rentalsSection)
        // Sorting makes the id check independent of the order in which the server returns
        // listings.
        assertEquals(listOf(2004, 2005), rentals.listings.map { it.id }.sorted())
        assertEquals("2 open listings", rentals.findViewById<TextView>(R.id.building_listings_message).text.toString())

        val sales = listingsOf(community, R.id.salesSection)
        assertEquals(listOf(3001, 3002), sales.listings.map { it.id }.sorted())
        // The sold sale is left out, so the list holds exactly the two open sales.
        assertEquals(2, sales.findViewById<ListView>(R.id.building_listings).count)
    }

    @Test
    fun aBuildingPagesSalesOpenInTheListWhoseRowOpensTheListing() {
        // On a building page the section id is sales_section, unlike salesSection on the community
        // page.
        val screen = listingsOf(featuredBuilding(launchApp(), "Chelsea Court", screens), R.id.sales_section)
        val rows = screen.findViewById<ListView>(R.id.building_listings)
        waitFor { rows.count > 0 }

        // A click on position 0 with a null view stands for tapping the first row.
        rows.performItemClick(null, 0, 0)
        val page = shadowOf(screen).nextStartedActivity
        assertEquals(ListingDetailsActivity::class.java.name, page.component?.className)
        // The started listing page receives the row's listing id inside its dwelling_store extra.
        assertTrue(page.getStringExtra("dwelling_store")!!.contains(screen.listings[0].id.toString()))
    }

    @Test
    fun noOpenListingsOrNoAnswerSaySo() {
        // The Hudson Arms, among Home's featured buildings for rentals: its only sale is in contract
        val home = launchApp()
        // Switching Home to rentals makes The Hudson Arms appear among the featured buildings.
        home.findViewById<View>(R.id.basic_filters_rentals).performClick()
        val building = featuredBuilding(home, "The Hudson Arms", screens)
        val none = listingsOf(building, R.id.sales_section)
        // A sale that is in contract is not an open listing, so the list is empty and the message
        // says so.
        assertEquals(0, none.listings.size)
        assertEquals("No open listings", none.findViewById<TextView>(R.id.building_listings_message).text.toString())

        // With the server stopped the request fails, and the screen must show the load-failure
        // text rather than No open listings.
        StubServer.stop() // the server no longer answers
        val down = listingsOf(building, R.id.rentals_section)
        assertEquals("The listings could not be loaded", down.findViewById<TextView>(R.id.building_listings_message).text.toString())
    }
}
