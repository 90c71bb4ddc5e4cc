/*
 * Checks the contact form that a listing or community page hosts, reached from Home's feeds on the
 * stub server. formOf waits on the page-scoped ContactFormBridgeViewModel until its display state
 * leaves Loading, then finds ContactFormFragment under its class-name tag. The state decides what
 * the form does: Success with ListingAgents shows it, and HideExpertsForm hides it. The sale test
 * sends with a malformed email and no name, and expects errors on name, email and terms while the
 * state stays Success.
 */
package com.galvedex.android.streeteasy.contactform.saleform

import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.galvedex.android.streeteasy.R
import com.galvedex.android.streeteasy.details.communitydetails.CommunityDetailsActivity
import com.galvedex.android.streeteasy.details.listingdetails.ListingDetailsActivity
import com.galvedex.android.streeteasy.home.HomeActivity
import com.galvedex.android.streeteasy.login.featuredBuilding
import com.galvedex.android.streeteasy.login.Screens
import com.galvedex.android.streeteasy.login.StubServerRule
import com.galvedex.android.streeteasy.login.launchApp
import com.galvedex.android.streeteasy.login.layOut
import com.galvedex.android.streeteasy.login.waitFor
import com.galvedex.android.streeteasy.views.designsystem.DesignSystemField
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** The sale contact form of a dwelling page: who it writes to, and the fields it checks before sending. */
@RunWith(RobolectricTestRunner::class)
class SaleContactFormTest {
    @get:Rule
    val server = StubServerRule()

    @get:Rule(order = 1)
    val screens = Screens()

    /** Lays [home] out and taps the card of [feed] whose [title] (a view of the card) reads [text]. */
    private fun tapCard(home: HomeActivity, feed: Int, title: Int, text: String) {
        val cards = home.findViewById<View>(feed).findViewById<RecyclerView>(R.id.home_horizontal_feed_recycler_view)
        // Matches cards by the text of the given child view, looking only at children currently
        // attached to the horizontal list.
        fun card() = (0 until cards.childCount).map { cards.getChildAt(it) }.firstOrNull { it.findViewById<TextView>(title)?.text.toString() == text }
        // Home is laid out on every poll so the feed's cards get bound before they are searched.
        waitFor { home.layOut(); card() != null }
        card()!!.performClick()
    }

    /** The form that [page] holds once it has loaded who to write to, with the page's bridge to it. */
    private fun formOf(page: FragmentActivity): Pair<ContactFormFragment, ContactFormBridgeViewModel> {
        val bridge = ViewModelProvider(page)[ContactFormBridgeViewModel::class.java]
        // A null state means nothing has been posted yet, and Loading means the page is still
        // asking; any other value is settled.
        waitFor { bridge.contactFormDisplayViewState.value.let { it != null && it != ViewState.Loading } }
        return page.supportFragmentManager.findFragmentByTag(ContactFormFragment::class.java.name) as ContactFormFragment to bridge
    }

    @Test
    fun aSaleWithAgentsShowsTheFormAndChecksItsFieldsBeforeSending() {
        val home = launchApp()
        tapCard(home, R.id.listings_layout, R.id.address, "410 West 22nd Street #11A") // sale 3001, whose agent is Maya Chen
        val (form, bridge) = formOf(screens.started<ListingDetailsActivity>(home, skip = true))

        // ListingAgents carries the agent ids, the listing id and the listing kind.
        assertEquals(ViewState.Success(ContactFormDisplay.ListingAgents(listOf("501"), "3001", "sale")),
            bridge.contactFormDisplayViewState.value)
        val view = form.requireView()
        assertTrue(view.isShown)

        view.findViewById<DesignSystemField>(R.id.saleFormEmail).text = "jane.doe"
        view.findViewById<View>(R.id.saleFormSend).findViewById<View>(R.id.system_button).performClick()
        // Runs the click's posted work, so the field errors are set before they are read.
        ShadowLooper.idleMainLooper()
        assertNotNull(view.findViewById<DesignSystemField>(R.id.saleFormName).error)
        assertNotNull(view.findViewById<DesignSystemField>(R.id.saleFormEmail).error)
        assertNotNull(view.findViewById<CheckBox>(R.id.saleFormTerms).error)
        // A refused send leaves the bridge state at Success.
        assertTrue(bridge.contactFormDisplayViewState.value is ViewState.Success)

    }

    @Test
    fun aDwellingWithNobodyToWriteToHidesTheForm() {
        // a community's page: Home's featured Chelsea Court, its complex link to Waterline Residences
        val home = launchApp()
        val building = featuredBuilding(home, "Chelsea Court", screens)
        building.findViewById<View>(R.id.complex_section).performClick()
        val (form, bridge) = formOf(screens.started<CommunityDetailsActivity>(building, skip = true))

        // With nobody to write to, the state is HideExpertsForm with empty text, and the form's
        // root view is GONE.
        assertEquals(ViewState.HideExpertsForm(""), bridge.contactFormDisplayViewState.value)
        assertEquals(View.GONE, form.requireView().visibility)
    }
}
