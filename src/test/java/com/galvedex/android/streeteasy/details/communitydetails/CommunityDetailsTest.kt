/*
 * Robolectric tests that follow a featured building's complex section to CommunityDetailsActivity.
 * The first test lists the community's two buildings, opens both building pages and checks Kent
 * Yard's facts, amenities and leasing button. It then fills the contact form and inspects the
 * single request the server recorded. The other two tests sign Jane in, flip a building's hide
 * menu item, and save then unsave the community. Every step polls with waitFor, and each screen is
 * obtained with started from the activity that launched it.
 */
package com.galvedex.android.streeteasy.details.communitydetails

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.galvedex.android.streeteasy.R
import com.galvedex.android.streeteasy.contact.ContactActivity
import com.galvedex.android.streeteasy.details.buildingpage.BuildingPageActivity
import com.galvedex.android.streeteasy.login.featuredBuilding
import com.galvedex.android.streeteasy.login.launchAndSignIn
import com.galvedex.android.streeteasy.login.StubServerRule
import com.galvedex.android.streeteasy.login.launchApp
import com.galvedex.android.streeteasy.login.rows
import com.galvedex.android.streeteasy.login.shown
import com.galvedex.android.streeteasy.login.started
import com.galvedex.android.streeteasy.login.startedIntent
import com.galvedex.android.streeteasy.login.waitFor
import com.galvedex.android.streeteasy.login.savedOnServer
import com.galvedex.android.streeteasy.login.toolbarMenuItem
import com.galvedex.android.streeteasy.views.designsystem.DesignSystemButton
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.server.StubServer

/**
 * Job 10, community details: a featured building's complex link opens its community's page, which shows the server's
 * community and lists its buildings; one opens its page with its units, whose leasing-team button opens its contact form,
 * which sends the message about the building to the server. The community page's Save saves it to the signed-in user's folder and a second tap unsaves it, the button reading each.
 */
@RunWith(RobolectricTestRunner::class)
class CommunityDetailsTest {
    /**
     * The rule runs around each test method, and the assertions read its server's recorded
     * requests and saved items.
     */
    @get:Rule
    val server = StubServerRule()

    @Test
    fun aBuildingsComplexLinkOpensItsCommunityWhoseBuildingsOpenTheirPages() {
        // This test does not sign in; the hide and save tests below do, because they act for Jane.
        val home = launchApp()
        val building = featuredBuilding(home, "Chelsea Court")
        building.findViewById<View>(R.id.complex_section).performClick()
        val page = started<CommunityDetailsActivity>(building, skip = true)
        val buildings = page.findViewById<RecyclerView>(R.id.buildings)
        // The wait needs both the community's name and exactly two building rows, so the rows are
        // counted only after the list is complete.
        waitFor { page.shown().contains("Waterline Residences") && buildings.rows().size == 2 }

        // The expected order, Kent Yard first, is the order the page lists them in.
        assertEquals(listOf("Kent Yard", "Chelsea Court"), buildings.rows().map { it.findViewById<TextView>(R.id.title).text.toString() })
        buildings.rows().last().performClick() // Chelsea Court, without a managed contact, gets no leasing box (checked once Kent Yard, opened after it, shows its own)
        val chelsea = started<BuildingPageActivity>(page, skip = true)
        waitFor { chelsea.shown().contains("Chelsea Court") }
        buildings.rows().first().performClick()
        val kent = started<BuildingPageActivity>(page, skip = true)
        // $3,900 comes from the building's units, so its presence shows the units section has
        // loaded along with the leasing box.
        waitFor { kent.shown().containsAll(listOf("Kent Yard", "$3,900", "Contact the leasing team")) }
        assertTrue(kent.shown().toString(), kent.shown().containsAll(listOf("Kent Yard", "$3,900", "Contact the leasing team")))
        // Chelsea's page is checked only now, after Kent Yard's page has proven the leasing box
        // can render, so its absence on Chelsea's page is meaningful.
        assertFalse(chelsea.shown().toString(), "Contact the leasing team" in chelsea.shown())
        assertFalse("no app name beside the title", "Homes" in kent.shown())
        // its status in the facts it opens and, further down, its pet policy and the amenities the server lists
        val content = kent.findViewById<RecyclerView>(R.id.buildingDetailsContent)
        // firstNotNullOf throws if no bound row holds the facts toggle, so the header row must
        // already be on screen.
        content.rows().firstNotNullOf { it.findViewById<View>(R.id.factsHeaderToggle) }.performClick()
        waitFor { kent.shown(); content.rows().any { it.findViewById<View>(R.id.facts)?.isShown == true } }
        val seen = mutableSetOf<String>()
        // seen gathers texts across polls because the RecyclerView drops rows that scroll off.
        // Each failing poll scrolls another 1,000 pixels down.
        waitFor { seen += kent.shown(); seen.containsAll(listOf("Pets allowed", "Gym", "Parking", "Fireplace", "Decorative")).also { if (!it) content.scrollBy(0, 1000) } }
        assertTrue(seen.toString(), seen.containsAll(listOf("New development", "Pets allowed", "Cats and dogs allowed", "Doorman", "Elevator", "Gym", "Parking")))
        // The placeholder's absence shows that the wellness group was filled from the server's
        // amenities.
        assertTrue(seen.toString(), "No wellness or recreation amenities listed" !in seen)
        assertTrue(seen.toString(), seen.containsAll(listOf("Fireplace", "Decorative"))) // its unit features: 3C's decorative fireplace

        kent.findViewById<View>(R.id.horizontalPrimaryCta).findViewById<View>(R.id.system_button).performClick()
        val intent = startedIntent(kent, ContactActivity::class.java, skip = true)!!
        // The extra joins the building id 44 and its type with a bar.
        assertEquals("44|BUILDING", intent.getStringExtra("dwelling_store"))

        // the form shows its fields, and what it sends reaches the server as a message about the building
        val contact = Robolectric.buildActivity(ContactActivity::class.java, intent).setup().get()
        val fields = listOf(R.id.contact_agent_sender_name, R.id.contact_agent_email, R.id.contact_agent_phone, R.id.contact_agent_message)
        waitFor { contact.findViewById<View>(R.id.contact_agent_button)?.isShown == true }
        // All four fields, name, email, phone and message, must be visible before anything is
        // typed.
        assertEquals(List(4) { true }, fields.map { contact.findViewById<View>(it).isShown })
        contact.findViewById<EditText>(R.id.contact_agent_sender_name).setText("Jane Doe")
        contact.findViewById<EditText>(R.id.contact_agent_email).setText("jane.doe@example.com")
        contact.findViewById<View>(R.id.contact_agent_button).performClick()
        waitFor { StubServer.data.requests.isNotEmpty() }
        // single() fails if more than one request was sent. The message was never typed, so the
        // expected text is the one the form filled in for Kent Yard.
        assertEquals(listOf("contact_agents", "building", "44", "Jane Doe", "jane.doe@example.com", "I am interested in Kent Yard."),
            StubServer.data.requests.single().let { r -> listOf("kind", "item_type", "item_id", "name", "email", "message").map { r[it] } })
    }

    @Test
    fun aBuildingJaneHidesFromItsCommunityOffersToUnhideItInItsMenu() {
        val building = featuredBuilding(launchAndSignIn(), "Chelsea Court")
        building.findViewById<View>(R.id.complex_section).performClick()
        val page = started<CommunityDetailsActivity>(building, skip = true)
        val buildings = page.findViewById<RecyclerView>(R.id.buildings)
        // Two rows mean the list has loaded, so first() is Kent Yard.
        waitFor { page.shown(); buildings.rows().size == 2 }
        buildings.rows().first().performClick() // Kent Yard
        val kent = started<BuildingPageActivity>(page, skip = true)
        // toolbarMenuItem may return null before the menu is inflated, so the title is read
        // through a safe call.
        fun hide() = kent.toolbarMenuItem(R.id.details_menu_hide)
        waitFor { hide()?.title.toString() == "Hide building" }
        assertEquals("Hide building", hide()?.title.toString())
        shadowOf(kent).clickMenuItem(R.id.details_menu_hide)
        // After the tap the same item reads Unhide, which offers to undo the hide.
        waitFor { hide()?.title.toString() == "Unhide" }
        assertEquals("Unhide", hide()?.title.toString())
    }

    @Test
    fun janeSavesTheCommunityFromItsPageAndASecondTapUnsavesIt() {
        val building = featuredBuilding(launchAndSignIn(), "Chelsea Court")
        building.findViewById<View>(R.id.complex_section).performClick()
        val page = started<CommunityDetailsActivity>(building, skip = true)
        waitFor { page.shown().contains("Waterline Residences") }
        val save = page.findViewById<View>(R.id.inlineCTAContainer).findViewById<DesignSystemButton>(R.id.save)
        // The save is checked on the server by type and the community's id, 901, not only by the
        // button's label.
        fun saved() = savedOnServer().any { it["type"] == "Community" && it["id"] == "901" }

        save.findViewById<View>(R.id.system_button).performClick()
        // The wait covers both the server's saved record and the button label, since the two are
        // read separately.
        waitFor { saved() && save.getText() == "Saved" }
        assertEquals(listOf("Saved", true), listOf(save.getText(), saved()))
        save.findViewById<View>(R.id.system_button).performClick()
        // The second tap must remove the server record and also turn the label back to Save.
        waitFor { !saved() && save.getText() == "Save" }
        assertEquals(listOf("Save", false), listOf(save.getText(), saved()))
    }
}
