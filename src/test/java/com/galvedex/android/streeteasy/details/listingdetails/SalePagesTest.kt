package com.galvedex.android.streeteasy.details.listingdetails

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.galvedex.android.streeteasy.R
import com.galvedex.android.streeteasy.details.buildingpremiumpage.BuildingPremiumPageActivity
import com.galvedex.android.streeteasy.login.StubServerRule
import com.galvedex.android.streeteasy.login.launchAndSignIn
import com.galvedex.android.streeteasy.login.signIn
import com.galvedex.android.streeteasy.login.waitFor
import com.galvedex.android.streeteasy.models.CachedListing
import com.galvedex.android.streeteasy.models.ListingModels.ListingType
import com.galvedex.android.streeteasy.utils.DwellingStore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * Job 7, the listing page on the pages of the data set: a co-op's monthly maintenance and land lease, a premium
 * building's link to its premium page, the listing insights of the sale that Jane owns, the deal an agent can claim.
 */
@RunWith(RobolectricTestRunner::class)
class SalePagesTest {
    @get:Rule
    val server = StubServerRule()

    private val pages = mutableListOf<ActivityController<ListingDetailsActivity>>()

    @After fun destroy() = pages.forEach { it.destroy() }

    private fun open(id: String, type: ListingType = ListingType.SALE): ListingDetailsActivity {
        val listing = CachedListing(id = id, type = type).also { DwellingStore.put(it) }
        val intent = Intent(ApplicationProvider.getApplicationContext(), ListingDetailsActivity::class.java).putExtra("dwelling_store", listing.key)
        return Robolectric.buildActivity(ListingDetailsActivity::class.java, intent).setup().also { pages += it }.get()
    }

    private fun texts(v: View): List<String> = when {
        !v.isShown -> emptyList()
        v is TextView -> listOf(v.text.toString())
        v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    private fun ListingDetailsActivity.shows(id: Int) = findViewById<View>(id).isShown

    @Test
    fun aCoOpShowsItsMaintenanceAndLandLeaseAndAPremiumBuildingsLinkOpensItsPremiumPage() {
        val coop = open("3003") // in Avenue A Lofts, on leased land
        val maintenance = { coop.shows(R.id.monthly_charges_section) && coop.findViewById<TextView>(R.id.common_charges).text.toString() == "$1,180" }
        val amenities = { texts(coop.window.decorView).any { "Storage" in it } } // the building's, as the server gives them
        waitFor { maintenance() && amenities() && coop.shows(R.id.land_lease_info) }
        assertEquals(listOf(true, true, true), listOf(maintenance(), amenities(), coop.shows(R.id.land_lease_info)))

        val rental = open("2001", ListingType.RENTAL) // in The Hudson Arms
        waitFor { texts(rental.window.decorView).contains("The Hudson Arms") }
        rental.findViewById<View>(R.id.building_info_c_t_a).findViewById<View>(R.id.system_button).performClick()
        val next = shadowOf(rental).nextStartedActivity
        assertEquals(BuildingPremiumPageActivity::class.java.name, next?.component?.className)
        assertEquals("41|BUILDING", next.getStringExtra("dwelling_store"))
    }

    @Test
    fun theOwnerSeesHerSalesInsightsAndAnAgentMayClaimAClosedSalesDeal() {
        launchAndSignIn()
        val owned = open("3001") // the unit Jane claimed: she may see its insights rather than ask for them
        val insights = { owned.findViewById<TextView>(R.id.insightsMessage).text.toString() }
        waitFor { insights() == "See listing insights" && owned.shows(R.id.viewInsights) && !owned.shows(R.id.requestInsights) }
        assertEquals(listOf("See listing insights", true, false), listOf(insights(), owned.shows(R.id.viewInsights), owned.shows(R.id.requestInsights)))

        signIn("tom.walsh@example.com") // an agent
        val closed = open("3005")
        // the page's state, not the layout's: the deal is still to claim, not claimed
        waitFor { closed.shows(R.id.claim_deal_top_container) && !closed.shows(R.id.claim_status_container) }
        assertEquals(listOf(true, false), listOf(closed.shows(R.id.claim_deal_top_container), closed.shows(R.id.claim_status_container)))
    }
}
