package com.galvedex.android.streeteasy.details.buildinglistings

import android.content.Intent
import android.view.View
import android.widget.ListView
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.galvedex.android.streeteasy.R
import com.galvedex.android.streeteasy.details.listingdetails.ListingDetailsActivity
import com.galvedex.android.streeteasy.util.api.SEApi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import com.galvedex.android.streeteasy.login.featuredBuilding
import com.galvedex.android.streeteasy.login.StubServerRule
import com.galvedex.android.streeteasy.login.launchApp
import com.galvedex.android.streeteasy.login.waitFor
import stubs.server.StubServer

/** Job 8, listings in the building: the open listings of the given buildings, of the asked context, from the server; a row opens its listing. */
@RunWith(RobolectricTestRunner::class)
class BuildingListingsActivityTest {
    @get:Rule
    val server = StubServerRule()

    private fun open(context: SEApi.ListingContext, vararg buildingIds: String, server: String = StubServer.start()): BuildingListingsActivity {
        SEApi.uriBase = server.removeSuffix("/")
        val intent = Intent(ApplicationProvider.getApplicationContext(), BuildingListingsActivity::class.java)
            .putExtra("EXTRA_SEARCH_STRING", "area:115")
            .putExtra("EXTRA_BUILDING_IDS", arrayOf(*buildingIds))
            .putExtra("EXTRA_LISTINGS_CONTEXT", context)
        val activity = Robolectric.buildActivity(BuildingListingsActivity::class.java, intent).setup().get()
        val message = activity.findViewById<TextView>(R.id.building_listings_message)
        waitFor { message.text.isNotEmpty() && message.text.toString() != activity.getString(R.string.building_listings_loading) }
        return activity
    }

    @Test
    fun theBuildingsShowTheirOpenListingsOfTheAskedKind() {
        val rentals = open(SEApi.ListingContext.Rentals, "41", "42")
        assertEquals(listOf(2001, 2002), rentals.listings.map { it.id }.sorted())
        assertEquals("2 open listings", rentals.findViewById<TextView>(R.id.building_listings_message).text.toString())

        val sales = open(SEApi.ListingContext.Sales, "42", "43")
        assertEquals(listOf(3001, 3002, 3003, 3007), sales.listings.map { it.id }.sorted())
        assertEquals(4, sales.findViewById<ListView>(R.id.building_listings).count)
    }

    @Test
    fun aBuildingPagesSalesOpenInTheListWhoseRowOpensTheListing() {
        val home = launchApp()
        val building = featuredBuilding(home, "Chelsea Court")
        building.findViewById<View>(R.id.sales_section).performClick()
        ShadowLooper.idleMainLooper()
        val screen = Robolectric.buildActivity(BuildingListingsActivity::class.java, shadowOf(building).nextStartedActivity).setup().get()
        val rows = screen.findViewById<ListView>(R.id.building_listings)
        waitFor { rows.count > 0 }

        rows.performItemClick(null, 0, 0)
        val page = shadowOf(screen).nextStartedActivity
        assertEquals(ListingDetailsActivity::class.java.name, page.component?.className)
        assertTrue(page.getStringExtra("dwelling_store")!!.contains(screen.listings[0].id.toString()))
    }

    @Test
    fun noOpenListingsOrNoAnswerSaySo() {
        val none = open(SEApi.ListingContext.Sales, "41") // its only sale is in contract
        assertEquals(0, none.listings.size)
        assertEquals("No open listings", none.findViewById<TextView>(R.id.building_listings_message).text.toString())

        val down = open(SEApi.ListingContext.Rentals, "41", server = "http://127.0.0.1:1/")
        assertEquals("The listings could not be loaded", down.findViewById<TextView>(R.id.building_listings_message).text.toString())
    }
}
