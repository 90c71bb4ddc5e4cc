/*
 * Robolectric tests that reach the building details page from Home and check what it shows once
 * the server's data arrives. Each test starts the app with launchApp or launchAndSignIn, either
 * opens a featured building card itself or gets a page from featuredBuilding, and then polls with
 * waitFor until the asynchronous loading and layout settle before asserting on visible views. The
 * last test sends a message from ContactActivity, passes the form's result back to the page with
 * receiveResult, and then checks the Saved state on both the page and Jane's Saved screen.
 */
package com.galvedex.android.streeteasy.details.buildingdetails

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.test.platform.app.InstrumentationRegistry
import com.galvedex.android.streeteasy.R
import com.galvedex.android.streeteasy.contact.ContactActivity
import com.galvedex.android.streeteasy.login.StubServerRule
import com.galvedex.android.streeteasy.login.featuredBuilding
import com.galvedex.android.streeteasy.login.launchAndSignIn
import com.galvedex.android.streeteasy.login.launchApp
import com.galvedex.android.streeteasy.login.layOut
import com.galvedex.android.streeteasy.login.shown
import com.galvedex.android.streeteasy.login.started
import com.galvedex.android.streeteasy.login.startedIntent
import com.galvedex.android.streeteasy.login.texts
import com.galvedex.android.streeteasy.saveditems.SavedItemsActivity
import com.galvedex.android.streeteasy.views.designsystem.DesignSystemButton
import com.galvedex.android.streeteasy.login.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Job 8, building details: a card of Home's featured buildings opens the building's page, which shows the server's building; a message to its expert saves it. */
@RunWith(RobolectricTestRunner::class)
class BuildingDetailsTest {
    /**
     * JUnit builds a new test instance for every test method, so this rule runs around each test
     * separately.
     */
    @get:Rule
    val server = StubServerRule()

    @Test
    fun aFeaturedBuildingsCardOpensThePageOfTheServersBuilding() {
        val home = launchApp()
        val strip = home.findViewById<View>(R.id.featured_buildings_layout)
        val cards = strip.findViewById<RecyclerView>(R.id.home_horizontal_feed_recycler_view)
        // card() queries the RecyclerView's children again on every call, because its views are
        // rebound as it lays out. Empty titles are skipped because those rows have not been bound
        // yet, so a cached row could hold another building or none.
        fun card() = (0 until cards.childCount).map { cards.getChildAt(it) }
            .firstOrNull { it.findViewById<TextView>(R.id.title)?.text?.let { t -> t.isNotEmpty() && t != "The Hudson Arms" } == true } // not the premium page's building
        waitFor {
            // The strip is measured and laid out by hand on each poll so its horizontal list binds
            // rows as the data arrives. The exact 20,000-pixel width leaves room for many cards in
            // one row, and the height is capped at 4,000.
            strip.measure(View.MeasureSpec.makeMeasureSpec(20_000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4_000, View.MeasureSpec.AT_MOST))
            strip.layout(0, 0, 20_000, strip.measuredHeight)
            card() != null
        }
        // The title is read before the click so it can be compared with the page's toolbar
        // afterwards.
        val title = card()!!.findViewById<TextView>(R.id.title).text.toString()
        card()!!.performClick()
        // nextStartedActivity takes the Intent Home started from the click, and setup() takes the
        // page from that Intent through its lifecycle up to resumed and visible.
        val page = Robolectric.buildActivity(BuildingDetailsActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        val loading = page.findViewById<View>(R.id.bdp_loading)
        // The loading view is hidden once the building has loaded, so the toolbar is only read
        // after that.
        waitFor { loading.visibility == View.GONE }

        assertEquals(title, page.findViewById<TextView>(R.id.toolbarTitle).text.toString())
        assertFalse("no app name beside the title", "Homes" in com.galvedex.android.streeteasy.login.texts(page.findViewById(R.id.toolbar)))
    }

    @Test
    fun theExpertsButtonsShowOnlyForABuildingWithExpertsAndTheirFooterOnlyOnceTheyAreScrolledPast() {
        InstrumentationRegistry.getInstrumentation().setInTouchMode(true) // a phone that has been touched: no view takes focus, so none scrolls the page to itself
        val home = launchApp()
        val lofts = featuredBuilding(home, "Avenue A Lofts") // no experts, no managed contact
        lofts.layOut(6000)
        // isShown is true only when the view and every ancestor are visible, so a CTA hidden
        // through its container also counts as not shown.
        assertFalse(lofts.findViewById<View>(R.id.buy_sell_cta).isShown || lofts.findViewById<View>(R.id.rent_cta).isShown)
        assertFalse(lofts.findViewById<View>(R.id.contact_agent_cta).isShown || lofts.findViewById<View>(R.id.experts_contact_footer).isShown)

        val chelsea = featuredBuilding(home, "Chelsea Court") // the stand-in's experts
        val footer = chelsea.findViewById<View>(R.id.experts_contact_footer)
        chelsea.layOut()
        assertTrue(chelsea.findViewById<View>(R.id.buy_sell_cta).isShown)
        assertFalse(footer.isShown)
        val scroll = chelsea.findViewById<View>(R.id.main_scroll_view)
        // Each poll scrolls 100 pixels further and lays out again; the assertion after this call
        // reports a failure if the footer never appears.
        waitFor { scroll.scrollTo(0, scroll.scrollY + 100); chelsea.layOut(); footer.isShown }
        assertTrue(footer.isShown)
    }

    @Test
    fun theFloorplansFactCountsTheBuildingsFloorPlansNotItsStories() {
        val home = launchApp()
        val chelsea = featuredBuilding(home, "Chelsea Court") // 14 stories, 2 units with a floor plan
        chelsea.layOut()
        // The section's texts in order are the label, the count and the unit word. The 2 is
        // Chelsea Court's units with a floor plan, not its 14 stories.
        assertEquals(listOf("Floorplans", "2", "floor plans"), texts(chelsea.findViewById(R.id.floorplans_section)))
        val lofts = featuredBuilding(home, "Avenue A Lofts") // 6 stories, no floor plans
        lofts.layOut()
        // With zero floor plans the whole section is hidden rather than showing a count of 0.
        assertFalse(lofts.findViewById<View>(R.id.floorplans_section).isShown)
    }

    @Test
    fun janesMessageToABuildingsExpertSavesTheBuildingForItsPageAndHerSaved() {
        val home = launchAndSignIn()
        val page = featuredBuilding(home, "120 Garfield Place")
        page.findViewById<View>(R.id.buy_sell_cta).findViewById<View>(R.id.system_button).performClick()
        // The same Intent is kept so it can be passed to receiveResult below as the request the
        // page started.
        val request = startedIntent(page, ContactActivity::class.java, skip = true)!!
        val contact = Robolectric.buildActivity(ContactActivity::class.java, request).setup().get()
        waitFor { contact.findViewById<View>(R.id.contact_agent_button)?.isShown == true }
        contact.findViewById<EditText>(R.id.contact_agent_sender_name).setText("Jane Doe")
        contact.findViewById<EditText>(R.id.contact_agent_email).setText("jane.doe@example.com")
        contact.findViewById<View>(R.id.contact_agent_button).performClick()
        // The form reports RESULT_OK only after the message has been sent.
        waitFor { shadowOf(contact).resultCode == Activity.RESULT_OK }
        contact.finish()
        // This hands the form's result code and data to the page as the result for its request,
        // which is how the page learns of the save.
        shadowOf(page).receiveResult(request, shadowOf(contact).resultCode, shadowOf(contact).resultIntent)

        // the form saved the building: the page it returns to, and Jane's Saved show it
        waitFor { page.findViewById<DesignSystemButton>(R.id.save).text == "Saved" }
        assertEquals("Saved", page.findViewById<DesignSystemButton>(R.id.save).text)

        home.findViewById<View>(R.id.saved).performClick()
        val saved = started<SavedItemsActivity>(home)
        // getTabAt is zero-based, so index 2 is the third tab.
        saved.findViewById<TabLayout>(R.id.saved_items_tabs).getTabAt(2)!!.select() // the saved buildings
        waitFor { saved.shown().any { it.startsWith("120 Garfield Place") } }
        // The first argument puts the shown texts in the failure message.
        assertTrue(saved.shown().toString(), saved.shown().any { it.startsWith("120 Garfield Place") })
    }
}
