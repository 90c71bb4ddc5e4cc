package com.galvedex.android.streeteasy.agentdeals

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.test.core.app.ApplicationProvider
import com.galvedex.android.streeteasy.graphql.type.ExpertSegment
import com.galvedex.android.streeteasy.repository.AgentDealsRepository
import com.galvedex.android.streeteasy.util.api.SEApi
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.server.StubServer
import com.galvedex.android.streeteasy.login.waitFor

/** Agent deals: a building expert's card and deal counts come from the server's campaign for the building. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AgentDealsTest {

    private fun <T> LiveData<T>.await(): T {
        waitFor { value != null }
        return value!!
    }

    @Test
    fun theExpertsCardShowsTheAgentAndTheirDealsInTheArea() {
        SEApi.uriBase = StubServer.start().removeSuffix("/")
        val viewModel = AgentDealsViewModel("41", "501", ExpertSegment.VERTICAL_LIVING, AgentDealsRepository())
        val context = ApplicationProvider.getApplicationContext<Application>()

        val info = viewModel.agentInfoDisplayModel.await()
        val data = StubServer.data
        val deals = data.listings.filter { "501" in (it["contact_ids"] as List<*>) }
        val building = data.building("41")!!
        fun inArea(type: String) = deals.count { it["__typename"] == type && it["area"] == building["area"] }.toString()
        assertEquals(listOf("Maya Chen", "Deals by Maya Chen", inArea("Sale"), inArea("Rental")),
            listOf(info.name, info.toolbarTitle.resolve(context), info.totalSalesDeals, info.totalRentalsDeals))

        val counts = viewModel.dealsCountDisplayModel.await()
        val closedSales = deals.count { it["__typename"] == "Sale" && it["status"] != "open" }
        val closedRentals = deals.count { it["__typename"] == "Rental" && it["status"] != "open" }
        assertEquals("${closedSales + closedRentals} deals in this building", counts.title.resolve(context))
        assertEquals(listOf("Sales ($closedSales)", "Rentals ($closedRentals)", closedSales > 0 && closedRentals > 0),
            listOf(counts.salesTabText.resolve(context), counts.rentalsTabText.resolve(context), counts.showToggle))
    }
}
