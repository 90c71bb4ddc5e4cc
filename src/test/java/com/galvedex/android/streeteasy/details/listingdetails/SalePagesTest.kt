package com.galvedex.android.streeteasy.details.listingdetails

import android.content.DialogInterface
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.platform.app.InstrumentationRegistry
import com.galvedex.android.streeteasy.R
import com.galvedex.android.streeteasy.details.buildingpremiumpage.BuildingPremiumPageActivity
import com.galvedex.android.streeteasy.filter.searchfilters.SearchFiltersActivity
import com.galvedex.android.streeteasy.home.HomeActivity
import com.galvedex.android.streeteasy.login.Screens
import com.galvedex.android.streeteasy.login.StubServerRule
import com.galvedex.android.streeteasy.login.launchAndSignIn
import com.galvedex.android.streeteasy.login.launchApp
import com.galvedex.android.streeteasy.login.layOut
import com.galvedex.android.streeteasy.login.signIn
import com.galvedex.android.streeteasy.login.texts
import com.galvedex.android.streeteasy.login.waitFor
import com.galvedex.android.streeteasy.search.SearchActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * Job 7, the listing page on the pages of the data set: a co-op's monthly maintenance and land lease, a premium
 * building's link to its premium page, the listing insights of the sale that Jane owns, the deal an agent can claim, Jane's own agent,
 * a building showcase's sponsor unit's sales start date.
 */
@RunWith(RobolectricTestRunner::class)
class SalePagesTest {
    @get:Rule
    val server = StubServerRule()

    @get:Rule(order = 1)
    val screens = Screens()

    /** Home's filters card searched for rentals or sales of [beds] bedrooms (a tap on that toggle): the results. */
    private fun search(home: HomeActivity, rentals: Boolean, beds: Int): SearchActivity {
        home.findViewById<View>(if (rentals) R.id.basic_filters_rentals else R.id.basic_filters_sales).performClick()
        home.findViewById<ViewGroup>(R.id.basic_filters_beds).getChildAt(beds).performClick()
        home.findViewById<View>(R.id.basic_filters_search).performClick()
        return screens.started<SearchActivity>(home)
    }

    /** The page that the results' row of [address] opens, once the row shows and the page shows that address. */
    private fun pageOfARow(rows: SearchActivity, address: String): ListingDetailsActivity {
        val list = rows.findViewById<RecyclerView>(R.id.searchResultRecyclerview)
        fun row() = (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { it.findViewById<TextView>(R.id.address)?.text.toString() == address }
        waitFor { rows.layOut(); row() != null }
        row()!!.performClick()
        return screens.started<ListingDetailsActivity>(rows).also { p -> waitFor { texts(p.window.decorView).contains(address) } }
    }

    private fun ListingDetailsActivity.shows(id: Int) = findViewById<View>(id).isShown

    /** Her agent's button shows while her contact form lies below the fold, as the phone lays the page out, and goes once she scrolls the form on screen. */
    @Test
    fun aSaleOnWhichJaneHasHerOwnAgentShowsThatAgentsButtonUntilHerContactFormIsOnScreen() {
        // she taps her way there, so the phone is in touch mode (out of it, a card's save icon takes focus and scrolls the page to it)
        InstrumentationRegistry.getInstrumentation().setInTouchMode(true)
        val page = pageOfARow(search(launchAndSignIn(), rentals = false, beds = 1), "130 Avenue A #3A")
        val scroll = page.findViewById<NestedScrollView>(R.id.main_scroll_view)
        val form = page.findViewById<View>(R.id.contact_agent_container)
        fun formTop() = (form.parent as View).top + form.top // in the scrolled content
        waitFor { page.shows(R.id.my_agent_FAB) && form.height > 0 }
        assertEquals(listOf(0, true, true), listOf(scroll.scrollY, formTop() > scroll.height, page.shows(R.id.my_agent_FAB)))
        assertEquals("Daniel Ortiz", page.findViewById<View>(R.id.my_agent_FAB).findViewById<TextView>(R.id.myAgentName).text.toString())
        // a sale has neither the rentals' bottom buttons and voucher tips nor the experts' buttons
        assertEquals(emptyList<String>(), texts(page.window.decorView).filter { it in listOf("Request a tour", "Ask a question", "Tips for voucher holders", "Contact an expert") })

        scroll.scrollTo(0, formTop())
        waitFor { !page.shows(R.id.my_agent_FAB) }
        assertEquals(listOf(true, false), listOf(formTop() < scroll.scrollY + scroll.height, page.shows(R.id.my_agent_FAB)))
    }

    @Test
    fun aCoOpShowsItsMaintenanceAndLandLeaseAndAPremiumBuildingsLinkOpensItsPremiumPage() {
        val home = launchApp()
        val coop = pageOfARow(search(home, rentals = false, beds = 1), "130 Avenue A #6F") // in Avenue A Lofts, on leased land
        val maintenance = { coop.shows(R.id.monthly_charges_section) && coop.findViewById<TextView>(R.id.common_charges).text.toString() == "$1,180" }
        val amenities = { texts(coop.window.decorView).any { "Storage" in it } } // the building's, as the server gives them
        waitFor { maintenance() && amenities() && coop.shows(R.id.land_lease_info) }
        assertEquals(listOf(true, true, true), listOf(maintenance(), amenities(), coop.shows(R.id.land_lease_info)))
        coop.layOut()
        assertTrue("the charges stand apart from their label", coop.findViewById<View>(R.id.common_charges).left > coop.findViewById<View>(R.id.common_charges_label).right)

        val rental = pageOfARow(search(home, rentals = true, beds = 2), "245 West 107th Street #9A") // in The Hudson Arms
        waitFor { texts(rental.window.decorView).contains("The Hudson Arms") }
        rental.findViewById<View>(R.id.building_info_c_t_a).findViewById<View>(R.id.system_button).performClick()
        val next = shadowOf(rental).nextStartedActivity
        assertEquals(BuildingPremiumPageActivity::class.java.name, next?.component?.className)
        assertEquals("41|BUILDING", next.getStringExtra("dwelling_store"))
    }

    @Test
    fun aBuildingShowcasesSponsorUnitShowsWhenItsSalesStart() {
        val sponsor = pageOfARow(search(launchApp(), rentals = false, beds = 1), "410 West 22nd Street #4C") // in Chelsea Court
        waitFor { sponsor.shows(R.id.launch_date_section) }
        assertEquals(listOf("Sales starts", "2027-03-01"), listOf(R.id.launch_date_header, R.id.launch_date).map { sponsor.findViewById<TextView>(it).text.toString() })
    }

    @Test
    fun theOwnerSeesHerSalesInsightsAndAnAgentMayClaimAClosedSalesDeal() {
        val home = launchAndSignIn()
        val owned = pageOfARow(search(home, rentals = false, beds = 2), "410 West 22nd Street #11A") // the unit Jane claimed: she may see its insights rather than ask for them
        val insights = { owned.findViewById<TextView>(R.id.insightsMessage).text.toString() }
        waitFor { insights() == "See listing insights" && owned.shows(R.id.viewInsights) && !owned.shows(R.id.requestInsights) }
        assertEquals(listOf("See listing insights", true, false), listOf(insights(), owned.shows(R.id.viewInsights), owned.shows(R.id.requestInsights)))
        // her tap opens the sale's insights page in whatever app views it, so her sign-in's token stays out of its address
        owned.findViewById<View>(R.id.viewInsights).findViewById<View>(R.id.system_button).performClick()
        val page = shadowOf(owned).nextStartedActivity.data
        assertEquals(listOf(listOf("insights", "3001"), null), listOf(page.pathSegments.takeLast(2), page.getQueryParameter("auth_token")))

        signIn("tom.walsh@example.com") // an agent
        // sold sales are found with the results' filters: the status "Sold"
        val results = search(home, rentals = false, beds = 1)
        results.findViewById<View>(R.id.filter).performClick()
        waitFor { shadowOf(results).peekNextStartedActivity() != null }
        val request = shadowOf(results).peekNextStartedActivity()
        val filters = screens.started<SearchFiltersActivity>(results)
        filters.findViewById<View>(R.id.filters_status).performClick()
        waitFor { ShadowDialog.getLatestDialog() is AlertDialog }
        val statuses = ShadowDialog.getLatestDialog() as AlertDialog
        statuses.listView.performItemClick(null, (0 until statuses.listView.adapter.count).first { statuses.listView.adapter.getItem(it) == "Sold" }, 0)
        statuses.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        val cta = filters.findViewById<Button>(R.id.filters_search)
        waitFor { cta.text.startsWith("See 1 ") && cta.isEnabled }
        cta.performClick()
        waitFor { filters.isFinishing }
        shadowOf(results).receiveResult(request, shadowOf(filters).resultCode, shadowOf(filters).resultIntent)
        val closed = pageOfARow(results, "410 West 22nd Street #2B")
        // the page's state, not the layout's: the deal is still to claim, not claimed
        waitFor { closed.shows(R.id.claim_deal_top_container) && !closed.shows(R.id.claim_status_container) }
        assertEquals(listOf(true, false), listOf(closed.shows(R.id.claim_deal_top_container), closed.shows(R.id.claim_status_container)))
        // it reads as closed, sold on its closing's date for its closing's price, on the market from its listing (6/1/26) to its closing, and its photo shows
        val photo = { closed.findViewById<ImageView>(R.id.galleryImage).drawable is BitmapDrawable }
        waitFor { closed.layOut(); photo() }
        assertEquals(listOf("Sold 9/12/26", "Closing recorded", "$960,000", true),
            listOf(R.id.status_price_date, R.id.status_price_description, R.id.status_price).map { closed.findViewById<TextView>(it).text.toString() } + photo())
        assertEquals(listOf(true, "103 days on the market"), listOf(closed.shows(R.id.age_section), listOf(R.id.age, R.id.age_suffix).joinToString(" ") { closed.findViewById<TextView>(it).text.toString() }))
    }
}
