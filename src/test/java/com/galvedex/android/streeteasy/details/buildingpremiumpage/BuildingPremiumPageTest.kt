package com.galvedex.android.streeteasy.details.buildingpremiumpage

import android.app.Activity
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.galvedex.android.streeteasy.R
import com.galvedex.android.streeteasy.contact.ContactActivity
import com.galvedex.android.streeteasy.details.listingdetails.ListingDetailsActivity
import com.galvedex.android.streeteasy.login.StubServerRule
import com.galvedex.android.streeteasy.login.launchAndSignIn
import com.galvedex.android.streeteasy.login.shown
import com.galvedex.android.streeteasy.login.started
import com.galvedex.android.streeteasy.login.startedIntent
import com.galvedex.android.streeteasy.login.texts
import com.galvedex.android.streeteasy.login.savedOnServer
import com.galvedex.android.streeteasy.login.toolbarMenuItem
import com.galvedex.android.streeteasy.search.SearchActivity
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.server.StubServer

/**
 * Job 9, building premium page: a listing page's building section opens the premium page of its building, which shows the
 * server's building, its units and its amenities; its menu offers to hide it only while unsaved, its menu and note dialog read as their own words, and its leasing team's
 * button opens the building's contact form, which sends.
 */
@RunWith(RobolectricTestRunner::class)
class BuildingPremiumPageTest {
    @get:Rule
    val server = StubServerRule()

    private fun waitFor(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < deadline) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        }
    }

    @Test
    fun aListingsBuildingSectionOpensThePremiumPageOfItsBuildingWithItsUnitsMenuAndNote() {
        // Home's search for rentals, the row of a unit of The Hudson Arms, its page's building section
        val home = launchAndSignIn() // jane
        home.findViewById<View>(R.id.basic_filters_rentals).performClick()
        home.findViewById<View>(R.id.basic_filters_search).performClick()
        val search = started<SearchActivity>(home)
        val rows = search.findViewById<RecyclerView>(R.id.searchResultRecyclerview)
        fun row() = rows.children().firstOrNull { it.findViewById<TextView>(R.id.address)?.text.toString() == "245 West 107th Street #5B" }
        waitFor { search.shown(4000); row() != null }
        row()!!.performClick()
        val listing = started<ListingDetailsActivity>(search)
        waitFor { listing.shown(4000).contains("245 West 107th Street #5B") }
        listing.findViewById<View>(R.id.building_info_c_t_a).findViewById<View>(R.id.system_button).performClick()
        val page = started<BuildingPremiumPageActivity>(listing)

        // Jane saves the building and adds a note
        val content = page.findViewById<RecyclerView>(R.id.buildingDetailsContent)
        fun hide() = page.toolbarMenuItem(R.id.hide)!!
        waitFor { hide().isVisible } // loaded and not saved, it may be hidden; once saved, no longer
        assertTrue(hide().isVisible)
        waitFor { page.shown(4000); content.children().any { it.findViewById<View>(R.id.save) != null } }
        assertTrue("no app name beside the title", "Homes" !in page.shown(4000))
        fun saved() = savedOnServer().firstOrNull { it["type"] == "Building" && it["id"] == "41" }
        content.children().firstNotNullOf { it.findViewById<View>(R.id.save) }.findViewById<View>(R.id.system_button).performClick()
        waitFor { saved() != null && !hide().isVisible }
        assertEquals(false, hide().isVisible)
        shadowOf(page).clickMenuItem(R.id.add_note)
        waitFor { ShadowDialog.getLatestDialog()?.findViewById<EditText>(R.id.noteInput) != null }
        (ShadowDialog.getLatestDialog() as AlertDialog).run {
            findViewById<EditText>(R.id.noteInput)!!.setText("Ask about the laundry")
            getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        waitFor { saved()?.get("note") == "Ask about the laundry" }
        fun noteItem() = page.toolbarMenuItem(R.id.add_note)!!.title.toString()
        waitFor { noteItem() == "Edit note" } // the note just added is offered for editing
        assertEquals("Edit note", noteItem())

        // the page shows the server's building and draws its available units
        fun units() = content.children().mapNotNull { it.findViewById<ViewGroup>(R.id.units_container) }.flatMap { it.children() }
            .map { it.findViewById<TextView>(R.id.unit_number_link).text.toString() }
        waitFor { page.shown(4000).contains("The Hudson Arms") && content.children().any { it.findViewById<View>(R.id.units_container) != null }.also { if (!it) content.scrollBy(0, 1000) } }
        assertEquals(listOf("Unit 5B", "Unit 9A"), units())

        // from the top, the building's status in the facts it opens, and the amenities the server lists, each under its group; no rentals/sales toggles, as their flag is off
        content.scrollToPosition(0)
        waitFor { page.shown(4000); content.children().firstNotNullOfOrNull { it.findViewById<View>(R.id.factsDropdownIcon) }?.performClick() != null }
        waitFor { page.shown(4000); content.children().any { it.findViewById<View>(R.id.facts)?.isShown == true } }
        val seen = mutableSetOf<String>()
        waitFor { seen += page.shown(4000); seen.containsAll(listOf("Elevator", "Laundry", "Bike room", "Similar buildings in Upper West Side")).also { if (!it) content.scrollBy(0, 1000) } }
        assertTrue(seen.toString(), seen.containsAll(listOf("Completed", "Doorman", "Elevator", "Laundry", "Bike room")))
        assertTrue(seen.toString(), seen.intersect(setOf("Rentals", "Sales", "Rental units", "Sale units")).isEmpty())
        // a similar building whose title is not its address shows the address beneath it
        waitFor { seen += page.shown(4000); "Chelsea Court" in seen }
        assertTrue(seen.toString(), "410 West 22nd Street" in seen)
        // scrolled back to them, the services rows are the building's own and stay so while the page sits some seconds
        fun services() = page.shown(4000).let { content.children().map(::texts).dropWhile { it != listOf("Services and facilities") }.getOrNull(1) }
        waitFor { (services() != null).also { if (!it) content.scrollBy(0, -500) } }
        repeat(6) {
            assertEquals(listOf("Full-time doorman", "Doorman", "Elevator", "Laundry", "Bike room"), services())
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        }

        // opened again, the page's menu hide and note items, and the note dialog's buttons, read as their own words
        listing.findViewById<View>(R.id.building_info_c_t_a).findViewById<View>(R.id.system_button).performClick()
        val again = started<BuildingPremiumPageActivity>(listing)
        val menu = again.findViewById<Toolbar>(R.id.toolbar).menu
        waitFor { again.shown(4000).contains("The Hudson Arms") && menu.findItem(R.id.add_note).title.toString() == "Edit note" }
        assertEquals(listOf("Hide building", "Edit note"), listOf(R.id.hide, R.id.add_note).map { menu.findItem(it).title.toString() })
        shadowOf(again).clickMenuItem(R.id.add_note)
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(listOf("Update", "Delete"), listOf(DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEGATIVE).map { dialog.getButton(it).text.toString() })

        // the leasing team's button opens the building's contact form, whose message reaches the server
        page.findViewById<View>(R.id.horizontalCtaFooter).findViewById<View>(R.id.primaryCta).findViewById<View>(R.id.system_button).performClick()
        val intent = startedIntent(page, ContactActivity::class.java, skip = true)!!
        assertEquals("41|BUILDING", intent.getStringExtra("dwelling_store"))
        val contact = Robolectric.buildActivity(ContactActivity::class.java, intent).setup().get()
        waitFor { contact.findViewById<TextView>(R.id.contact_agent_card_name)?.isShown == true }
        assertEquals("The Hudson Arms", contact.findViewById<TextView>(R.id.contact_agent_card_name).text.toString()) // its manager's card
        contact.findViewById<EditText>(R.id.contact_agent_sender_name).setText("Jane Doe")
        contact.findViewById<EditText>(R.id.contact_agent_email).setText("jane.doe@example.com")
        contact.findViewById<View>(R.id.contact_agent_button).performClick()
        waitFor { StubServer.data.requests.isNotEmpty() }
        assertEquals(listOf("contact_agents", "building", "41", "managed_buildings", listOf("601"), "Jane Doe", "jane.doe@example.com"),
            StubServer.data.requests.single().let { r -> listOf("kind", "item_type", "item_id", "origin", "agent_ids", "name", "email").map { r[it] } })
        // the sent form saves the building again, which keeps Jane's note
        waitFor { shadowOf(contact).resultCode == Activity.RESULT_OK }
        assertEquals("Ask about the laundry", saved()?.get("note"))
    }

    private fun ViewGroup.children(): List<View> = (0 until childCount).map { getChildAt(it) }
}
