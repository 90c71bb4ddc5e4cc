/*
 * Follows a featured building's experts button to the contact form and sends a message. It then
 * checks the message the stub server recorded against its data. Next it opens the expert's deals
 * page and checks its header, counts and list against the server's own listings. Expected values
 * are computed from StubServer.data rather than written out, so the test stays tied to the data
 * set. The only literals are the building's request fields and the final single deal.
 */
package com.galvedex.android.streeteasy.agentdeals

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.galvedex.android.streeteasy.R
import com.galvedex.android.streeteasy.contact.ContactActivity
import com.galvedex.android.streeteasy.login.featuredBuilding
import com.galvedex.android.streeteasy.login.StubServerRule
import com.galvedex.android.streeteasy.login.launchApp
import com.galvedex.android.streeteasy.login.layOut
import com.galvedex.android.streeteasy.login.rows
import com.galvedex.android.streeteasy.login.started
import com.galvedex.android.streeteasy.login.waitFor
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.StubServer

/**
 * Agent deals: a featured building's experts button opens the contact form of its building expert, which sends the
 * message to the server; the expert's name opens their deals, whose card, counts and list come from the server's
 * campaign for the building: the expert's closed deals in it.
 */
@RunWith(RobolectricTestRunner::class)
class AgentDealsTest {

    @get:Rule
    val server = StubServerRule()

    @Test
    fun theBuildingsExpertTakesAMessageAndTheirCardShowsTheirDeals() {
        val home = launchApp()
        val building = featuredBuilding(home, "Chelsea Court")
        // The button's clickable view is the system_button inside the CTA, not the CTA container.
        building.findViewById<View>(R.id.buy_sell_cta).findViewById<View>(R.id.system_button).performClick()

        // the experts' form shows the building's expert, and what it sends reaches the server as a message to them
        val contact = started<ContactActivity>(building, skip = true)
        val expertName = contact.findViewById<View>(R.id.contact_expert_info).findViewById<TextView>(R.id.expertName)
        // The expert's name arrives from the server after the form opens, so the form is filled
        // only once it shows.
        waitFor { expertName.text.isNotEmpty() }
        contact.findViewById<EditText>(R.id.contact_agent_sender_name).setText("Jane Doe")
        contact.findViewById<EditText>(R.id.contact_agent_email).setText("jane.doe@example.com")
        contact.findViewById<EditText>(R.id.contact_agent_phone).setText("2125550199")
        contact.findViewById<View>(R.id.contact_agent_button).performClick()
        waitFor { StubServer.data.requests.isNotEmpty() }
        val data = StubServer.data
        // single() also asserts that exactly one request reached the server.
        val sent = data.requests.single()
        // The request names its expert only by contact_id, so the expected name comes from the
        // server's agent record.
        val expert = data.agent(sent["contact_id"] as String)!!
        val details = sent["message_details"] as Map<*, *>
        // The shown name must equal the server's name for the contacted id, which ties the form's
        // display to the recipient.
        assertEquals(listOf("contact_expert", "building", "42", "vertical_living", expert["name"], "Jane Doe", "2125550199", "jane.doe@example.com", "I am interested in Chelsea Court."),
            listOf(sent["kind"], sent["item_type"], sent["item_id"], sent["segment_name"], expertName.text.toString(), details["name"], details["phone"], sent["email"], sent["message"]))

        expertName.performClick()
        // Tapping the expert's name opens their deals from the contact screen.
        val page = started<AgentDealsActivity>(contact, skip = true)
        val list = page.findViewById<RecyclerView>(R.id.deals)
        fun text(id: Int) = page.findViewById<TextView>(id).text.toString()
        // The layout runs on every poll, because the RecyclerView binds rows only when it is laid
        // out. The header, the count label and the rows can arrive at different times, so all
        // three are awaited.
        waitFor { page.layOut(6000); text(R.id.agentName).isNotEmpty() && text(R.id.dealsCountLabel).isNotEmpty() && list.rows().isNotEmpty() }

        // Deals are listings whose contact_ids include the expert's id.
        val deals = data.listings.filter { expert["id"] in (it["contact_ids"] as List<*>) }
        val area = data.building("42")!!["area"]
        // Counts one expert's deals of one type in the building's area. For example, two Sale
        // deals in that area give "2".
        fun inArea(type: String) = deals.count { it["__typename"] == type && it["area"] == area }.toString()
        assertEquals(listOf(expert["name"], "Deals by ${expert["name"]}", inArea("Sale"), inArea("Rental")),
            listOf(text(R.id.agentName), page.title.toString(), text(R.id.totalSalesCount), text(R.id.totalRentalsCount)))

        // the deals are the expert's closed ones in this building: Maya Chen's 2B sold here, not 7E of The Hudson Arms, which is in contract
        assertEquals(listOf("1 deals in this building", "Sales (1)", "Rentals (0)"),
            listOf(text(R.id.dealsCountLabel), text(R.id.salesToggle), text(R.id.rentalsToggle)))
        // The list shows exactly one row, the unit 2B sold in this building. A deal of the
        // expert's that is in contract elsewhere is left out.
        assertEquals(listOf("Maya Chen", "2B"), listOf(expert["name"]) + list.rows().map { it.findViewById<TextView>(R.id.unit).text.toString() })
    }
}
