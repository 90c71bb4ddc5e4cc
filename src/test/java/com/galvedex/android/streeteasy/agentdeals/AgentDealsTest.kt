package com.galvedex.android.streeteasy.agentdeals

import android.content.Intent
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.galvedex.android.streeteasy.R
import com.galvedex.android.streeteasy.graphql.type.ExpertSegment
import com.galvedex.android.streeteasy.login.StubServerRule
import com.galvedex.android.streeteasy.login.waitFor
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubs.server.StubServer

/** Agent deals (SERouter.presentAgentDeals): a building expert's card and deal counts come from the server's campaign for the building. */
@RunWith(RobolectricTestRunner::class)
class AgentDealsTest {

    @get:Rule
    val server = StubServerRule()

    @Test
    fun theExpertsCardShowsTheAgentAndTheirDealsInTheArea() {
        // as SERouter.presentAgentDeals puts them for an expert of a building's contact box
        val intent = Intent(ApplicationProvider.getApplicationContext(), AgentDealsActivity::class.java)
            .putExtra("EXTRA_BUILDING_ID", "41").putExtra("EXTRA_CONTACT_ID", "501").putExtra("EXTRA_SEGMENT", ExpertSegment.VERTICAL_LIVING)
        val page = Robolectric.buildActivity(AgentDealsActivity::class.java, intent).setup().get()
        fun text(id: Int) = page.findViewById<TextView>(id).text.toString()
        waitFor { text(R.id.agentName).isNotEmpty() && text(R.id.dealsCountLabel).isNotEmpty() }

        val data = StubServer.data
        val deals = data.listings.filter { "501" in (it["contact_ids"] as List<*>) }
        val building = data.building("41")!!
        fun inArea(type: String) = deals.count { it["__typename"] == type && it["area"] == building["area"] }.toString()
        assertEquals(listOf("Maya Chen", "Deals by Maya Chen", inArea("Sale"), inArea("Rental")),
            listOf(text(R.id.agentName), page.title.toString(), text(R.id.totalSalesCount), text(R.id.totalRentalsCount)))

        val closedSales = deals.count { it["__typename"] == "Sale" && it["status"] != "open" }
        val closedRentals = deals.count { it["__typename"] == "Rental" && it["status"] != "open" }
        assertEquals(listOf("${closedSales + closedRentals} deals in this building", "Sales ($closedSales)", "Rentals ($closedRentals)"),
            listOf(text(R.id.dealsCountLabel), text(R.id.salesToggle), text(R.id.rentalsToggle)))
    }
}
