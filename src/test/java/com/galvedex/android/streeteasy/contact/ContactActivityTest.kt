package com.galvedex.android.streeteasy.contact

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.test.core.app.ApplicationProvider
import com.galvedex.android.streeteasy.R
import com.galvedex.android.streeteasy.util.api.SEApi
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.server.StubServer

/** Job 17, the contact box: the router's contact screen for a rental writes to its agents through the server. */
@RunWith(RobolectricTestRunner::class)
class ContactActivityTest {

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

    private fun await(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    @Test
    fun aRentalsContactBoxSendsTheMessageToItsAgents() {
        val intent = Intent(ApplicationProvider.getApplicationContext(), ContactActivity::class.java)
            .putExtra("dwelling_store", "rental-2001").putExtra("origin_label", "listing")
        val activity = Robolectric.buildActivity(ContactActivity::class.java, intent).setup().get()

        await { activity.findViewById<View>(R.id.contact_agent_button)?.isShown == true }
        activity.findViewById<EditText>(R.id.contact_agent_sender_name).setText("Jane Doe")
        activity.findViewById<EditText>(R.id.contact_agent_email).setText("jane.doe@example.com")
        activity.findViewById<EditText>(R.id.contact_agent_message).setText("Is it still free?")
        activity.findViewById<View>(R.id.contact_agent_button).performClick()
        await { StubServer.data.requests.isNotEmpty() }

        val sent = StubServer.data.requests.last()
        assertEquals(listOf("contact_agents", "2001", "jane.doe@example.com", "Is it still free?", listOf("505")),
            listOf(sent["kind"], sent["item_id"], sent["email"], sent["message"], sent["agent_ids"]))
    }
}
