package com.galvedex.android.streeteasy.agentdetails

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.galvedex.android.streeteasy.R
import com.galvedex.android.streeteasy.util.api.SEApi
import com.galvedex.android.streeteasy.util.api.User
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubs.server.StubServer
import com.galvedex.android.streeteasy.login.waitFor

/** Job 20, an agent's profile page: the agent's open listings from the server, and a message to the agent. */
@RunWith(RobolectricTestRunner::class)
class AgentDetailsActivityTest {

    private val base = SEApi.uriBase

    @Before
    fun startServer() {
        SEApi.uriBase = StubServer.start().trimEnd('/')
    }

    @After
    fun stopServer() {
        StubServer.stop()
        SEApi.uriBase = base
    }

    @Test
    fun theProfileListsTheAgentsOpenListingsAndSendsAMessage() {
        // as SERouter.presentAgentDetails puts the agent of a listing's contact box
        val agent = User().apply { id = 501; name = "Maya Chen"; smallImageUri = "agent-501.jpg"; sourceGroup = "Northside Realty" }
        val intent = Intent(ApplicationProvider.getApplicationContext(), AgentDetailsActivity::class.java)
            .putExtra("EXTRA_KEY_AGENT", agent).putExtra("origin_label", "listing")
        val activity = Robolectric.buildActivity(AgentDetailsActivity::class.java, intent).setup().get()
        waitFor { activity.viewModel.displayModel.value?.adapterItems?.any { it is AdapterItem.ListingItem } == true }

        val items = activity.viewModel.displayModel.value!!.adapterItems
        assertEquals(listOf(AdapterItem.Header(R.plurals.sales, 2)), items.filterIsInstance<AdapterItem.Header>())
        assertEquals(listOf(3001, 3002), items.filterIsInstance<AdapterItem.ListingItem>().map { it.listingId })

        activity.window.decorView.apply {
            measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            layout(0, 0, 1080, 1920)
        }
        val card = activity.findViewById<RecyclerView>(R.id.recyclerView).findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("Maya Chen", card.findViewById<TextView>(R.id.agentName).text.toString())
        card.findViewById<EditText>(R.id.contact_agent_email).setText("jane.doe@example.com")
        card.findViewById<EditText>(R.id.contact_agent_message).setText("Can we talk about 3001?")
        card.findViewById<View>(R.id.contact_agent_button).performClick()
        waitFor { StubServer.data.requests.isNotEmpty() }

        val sent = StubServer.data.requests.single()
        assertEquals(listOf("contact_agents", "jane.doe@example.com", "Can we talk about 3001?", listOf("501")),
            listOf(sent["kind"], sent["email"], sent["message"], sent["agent_ids"]))
    }
}
