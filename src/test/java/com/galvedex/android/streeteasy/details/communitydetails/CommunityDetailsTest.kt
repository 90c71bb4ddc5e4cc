package com.galvedex.android.streeteasy.details.communitydetails

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.galvedex.android.streeteasy.R
import com.galvedex.android.streeteasy.contact.ContactActivity
import com.galvedex.android.streeteasy.details.buildingdetails.BuildingDetailsActivity
import com.galvedex.android.streeteasy.details.buildingpage.BuildingPageActivity
import com.galvedex.android.streeteasy.login.StubServerRule
import com.galvedex.android.streeteasy.login.launchApp
import com.galvedex.android.streeteasy.login.waitFor
import org.junit.Assert.assertEquals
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
 * which sends the message about the building to the server.
 */
@RunWith(RobolectricTestRunner::class)
class CommunityDetailsTest {
    @get:Rule
    val server = StubServerRule()

    private fun texts(root: View): List<String> =
        (if (root is TextView && root.isShown) listOf(root.text.toString()) else emptyList()) +
            (if (root is ViewGroup) (0 until root.childCount).flatMap { texts(root.getChildAt(it)) } else emptyList())

    private fun Activity.shown(): List<String> = window.decorView.run {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 6000)
        texts(this)
    }

    private fun RecyclerView.rows(): List<View> = (0 until (adapter?.itemCount ?: 0)).mapNotNull { findViewHolderForAdapterPosition(it)?.itemView }

    /** The next screen started of [screen]'s class (a page may start others first, such as the welcome screen). */
    private fun Activity.started(screen: Class<*>): Intent? {
        var intent: Intent? = null
        waitFor { generateSequence { shadowOf(this).nextStartedActivity }.firstOrNull { it.component?.className == screen.name }?.also { intent = it } != null }
        return intent
    }

    @Test
    fun aBuildingsComplexLinkOpensItsCommunityWhoseBuildingsOpenTheirPages() {
        val home = launchApp()
        val featured = home.findViewById<View>(R.id.featured_buildings_layout).findViewById<RecyclerView>(R.id.home_horizontal_feed_recycler_view)
        fun card() = featured.rows().firstOrNull { it.findViewById<TextView>(R.id.title)?.text.toString() == "Chelsea Court" }
        waitFor { home.shown(); card() != null }
        card()!!.performClick()
        val building = Robolectric.buildActivity(BuildingDetailsActivity::class.java, home.started(BuildingDetailsActivity::class.java)).setup().get()
        waitFor { building.findViewById<View>(R.id.bdp_loading).visibility == View.GONE }
        building.findViewById<View>(R.id.complex_section).performClick()
        val page = Robolectric.buildActivity(CommunityDetailsActivity::class.java, building.started(CommunityDetailsActivity::class.java)).setup().get()
        val buildings = page.findViewById<RecyclerView>(R.id.buildings)
        waitFor { page.shown().contains("Waterline Residences") && buildings.rows().size == 2 }

        assertEquals(listOf("Kent Yard", "Chelsea Court"), buildings.rows().map { it.findViewById<TextView>(R.id.title).text.toString() })
        buildings.rows().first().performClick()
        val kent = Robolectric.buildActivity(BuildingPageActivity::class.java, page.started(BuildingPageActivity::class.java)).setup().get()
        waitFor { kent.shown().containsAll(listOf("Kent Yard", "$3,900", "Contact the leasing team")) }
        assertTrue(kent.shown().toString(), kent.shown().containsAll(listOf("Kent Yard", "$3,900", "Contact the leasing team")))

        kent.findViewById<View>(R.id.horizontalPrimaryCta).findViewById<View>(R.id.system_button).performClick()
        val intent = kent.started(ContactActivity::class.java)!!
        assertEquals("44|BUILDING", intent.getStringExtra("dwelling_store"))

        // the form shows its fields, and what it sends reaches the server as a message about the building
        val contact = Robolectric.buildActivity(ContactActivity::class.java, intent).setup().get()
        val fields = listOf(R.id.contact_agent_sender_name, R.id.contact_agent_email, R.id.contact_agent_phone, R.id.contact_agent_message)
        waitFor { contact.findViewById<View>(R.id.contact_agent_button)?.isShown == true }
        assertEquals(List(4) { true }, fields.map { contact.findViewById<View>(it).isShown })
        contact.findViewById<EditText>(R.id.contact_agent_sender_name).setText("Jane Doe")
        contact.findViewById<EditText>(R.id.contact_agent_email).setText("jane.doe@example.com")
        contact.findViewById<View>(R.id.contact_agent_button).performClick()
        waitFor { StubServer.data.requests.isNotEmpty() }
        assertEquals(listOf("contact_agents", "building", "44", "Jane Doe", "jane.doe@example.com", "I am interested in Kent Yard."),
            StubServer.data.requests.single().let { r -> listOf("kind", "item_type", "item_id", "name", "email", "message").map { r[it] } })
    }
}
