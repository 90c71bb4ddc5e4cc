package com.galvedex.android.streeteasy.contact

import android.content.Intent
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import com.galvedex.android.streeteasy.R
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.galvedex.android.streeteasy.agentdetails.AdapterItem
import com.galvedex.android.streeteasy.agentdetails.AgentDetailsActivity
import com.galvedex.android.streeteasy.login.StubServerRule
import com.galvedex.android.streeteasy.login.launchAndSignIn
import com.galvedex.android.streeteasy.login.launchApp
import com.galvedex.android.streeteasy.login.signIn
import com.galvedex.android.streeteasy.home.HomeActivity
import com.galvedex.android.streeteasy.search.SearchActivity
import org.junit.Assert.assertTrue
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.server.StubServer
import com.galvedex.android.streeteasy.login.layOut
import com.galvedex.android.streeteasy.login.Screens
import com.galvedex.android.streeteasy.login.rows
import com.galvedex.android.streeteasy.login.shown
import com.galvedex.android.streeteasy.login.startedIntent
import com.galvedex.android.streeteasy.login.texts
import com.galvedex.android.streeteasy.details.listingdetails.ListingDetailsActivity
import com.galvedex.android.streeteasy.login.waitFor
import com.afollestad.materialdialogs.MaterialDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

/**
 * Job 17, the contact box: an agent's box from a rental's search row writes to its agents through the server;
 * a sale's box (which also asks the server for the listing's premier agent) refuses an empty or malformed email with its message, and a new visitor's send is confirmed;
 * signed in, the box of a sale that Jane's own agent works on is his, and she can cancel the relation; where the site asks for a messaging opt-in, the one she ticks there is sent;
 * her send from a sale's page shows the sent message, and the page, given the box's result, tells whom it went to;
 * an agent's box there has one copy box, which sends him a copy.
 * Contact from a search row: a sale's box loads though the row's listing carries no building, sends to its agent, and its agent's card opens the agent's page.
 * Job 18, the premium page's contact form: it opens the building's contact box, which writes to the building's expert.
 */
@RunWith(RobolectricTestRunner::class)
class ContactActivityTest {

    @get:Rule
    val server = StubServerRule()

    @get:Rule(order = 1)
    val screens = Screens()

    @Test
    fun aRentalsContactBoxSendsTheMessageToItsAgents() {
        // an agent's contact on a rental's search row opens the box (a consumer's opens the rental form)
        val (search, row) = searchRow(launchApp().also { signIn("tom.walsh@example.com") }, R.id.basic_filters_rentals, "245 West 107th Street #5B")
        row.findViewById<View>(R.id.contact).findViewById<View>(R.id.system_button).performClick()
        val activity = screens.started<ContactActivity>(search)
        waitFor { activity.findViewById<View>(R.id.contact_agent_button)?.isShown == true }
        activity.findViewById<EditText>(R.id.contact_agent_sender_name).setText("Jane Doe")
        activity.findViewById<EditText>(R.id.contact_agent_email).setText("jane.doe@example.com")
        activity.findViewById<EditText>(R.id.contact_agent_message).setText("Is it still free?")
        activity.findViewById<View>(R.id.contact_agent_button).performClick()
        waitFor { StubServer.data.requests.isNotEmpty() }

        val sent = StubServer.data.requests.last()
        assertEquals(listOf("contact_agents", "2001", "jane.doe@example.com", "Is it still free?", listOf("505")),
            listOf(sent["kind"], sent["item_id"], sent["email"], sent["message"], sent["agent_ids"]))
    }

    @Test
    fun aSalesContactBoxRefusesAnEmptyOrMalformedEmailWithItsMessageThenSendsToItsAgent() {
        val activity = boxOfTheSalesPage(launchApp()).third
        fun send(email: String) {
            activity.findViewById<EditText>(R.id.contact_agent_email).setText(email)
            activity.findViewById<View>(R.id.contact_agent_button).performClick()
            ShadowLooper.idleMainLooper()
            Thread.sleep(1600) // the button takes one click in 1.5 s (of the clock)
        }
        send("")
        send("jane.doe@")
        val messages = ShadowDialog.getShownDialogs().filterIsInstance<MaterialDialog>().map { it.contentView!!.text.toString() }

        assertEquals(List(2) { activity.getString(R.string.error_invalid_email_message) }, messages)
        assertEquals(0, StubServer.data.requests.size)

        send("jane.doe@example.com")
        fun confirmed() = activity.findViewById<View>(R.id.message_sent_message)?.isShown == true
        waitFor { confirmed() }
        assertEquals(listOf("3002", listOf("501"), true), StubServer.data.requests.single().let { listOf(it["item_id"], it["agent_ids"], confirmed()) })
    }

    @Test
    fun janesBoxForTheSaleHerAgentWorksOnGreetsHimAndLetsHerCancelTheRelation() {
        val activity = boxOfTheSalesPage(launchAndSignIn(), "130 Avenue A #3A").third
        waitFor { activity.findViewById<View>(R.id.my_agent_box)?.isShown == true }
        assertEquals("Daniel Ortiz", activity.findViewById<TextView>(R.id.contact_agent_card_name).text.toString())
        assertTrue(activity.findViewById<EditText>(R.id.contact_agent_message).text.startsWith("Hi Daniel,"))

        activity.findViewById<View>(R.id.my_agent_cancel_relationship).performClick()
        val agents = { StubServer.data.user("jane.doe@example.com")!!["my_agents"] as List<*> }
        val shown = { activity.findViewById<View>(R.id.my_agent_box)?.isShown == true }
        // the box reloads her contact on the sale once the relation is gone, and takes the form it gives
        waitFor { agents().isEmpty() && activity.findViewById<View>(R.id.loading).visibility == View.GONE }
        assertEquals(listOf(emptyList<Any>(), false), listOf(agents(), shown()))
    }

    @Test
    fun janesBoxForTheSaleHerAgentWorksOnSendsTheMessagingOptInSheTicks() {
        StubServer.data.root["is_canadian_ip"] = true // read by the splash's settings; the rule's next start brings fresh data and forgets them
        val activity = boxOfTheSalesPage(launchAndSignIn(), "130 Avenue A #3A").third
        fun optIn() = activity.findViewById<CheckBox>(R.id.allow_email_check)
        waitFor { activity.findViewById<View>(R.id.my_agent_box)?.isShown == true && optIn()?.isShown == true }
        optIn().performClick()
        activity.findViewById<View>(R.id.contact_agent_button).performClick()
        waitFor { StubServer.data.requests.isNotEmpty() }
        assertEquals(listOf("3007", true), StubServer.data.requests.single().let { listOf(it["item_id"], it["allow_marketing"]) })
    }

    /** The search that Home's filters card starts for [kind] (its rentals or sales button), and its row of [address]. */
    private fun searchRow(home: HomeActivity, kind: Int, address: String): Pair<SearchActivity, View> {
        home.findViewById<View>(kind).performClick()
        home.findViewById<View>(R.id.basic_filters_search).performClick()
        val search = screens.started<SearchActivity>(home)
        val list = search.findViewById<RecyclerView>(R.id.searchResultRecyclerview)
        fun row() = list.rows().firstOrNull { it.findViewById<TextView>(R.id.address)?.text.toString() == address }
        waitFor { search.layOut(4000); row() != null }
        ShadowLooper.idleMainLooper() // a new row's buttons listen once the looper has run, whose own layout of the window may take a lower row off
        search.layOut(4000)
        return search to row()!!
    }

    /** The page of the sale at [address] (sale 3002 by default) from a row of Home's sales search, and its contact box with the intent that opened it. */
    private fun boxOfTheSalesPage(home: HomeActivity, address: String = "410 West 22nd Street #4C"): Triple<ListingDetailsActivity, Intent, ContactActivity> {
        val (search, row) = searchRow(home, R.id.basic_filters_sales, address)
        row.performClick()
        val page = screens.started<ListingDetailsActivity>(search)
        waitFor { texts(page.window.decorView).contains(address) }
        page.findViewById<View>(R.id.contact_agent).findViewById<View>(R.id.system_button).performClick()
        val request = startedIntent(page, ContactActivity::class.java)!!
        val box = Robolectric.buildActivity(ContactActivity::class.java, request).setup().also { screens.controllers.add(it) }.get()
        waitFor { box.findViewById<View>(R.id.contact_agent_button)?.isShown == true }
        return Triple(page, request, box)
    }

    @Test
    fun janesSendFromASalesPageShowsTheSentMessageAndThePageThenTellsWhomItWentTo() {
        val (page, request, box) = boxOfTheSalesPage(launchAndSignIn())
        box.findViewById<View>(R.id.contact_agent_button).performClick()
        waitFor { box.findViewById<View>(R.id.message_sent_message)?.isShown == true }
        assertEquals(listOf("Message sent", "Your message about 410 West 22nd Street #4C was sent to Maya Chen."), box.shown())

        box.finish()
        shadowOf(page).receiveResult(request, shadowOf(box).resultCode, shadowOf(box).resultIntent)
        fun told() = ShadowDialog.getShownDialogs().filterIsInstance<MaterialDialog>().mapNotNull { it.customView?.findViewById<TextView>(R.id.message)?.text?.toString() }
        waitFor { told().isNotEmpty() }
        assertEquals(listOf("Your message was sent to Maya Chen."), told())
        // the page marks the listing it was about
        assertTrue(page.shown().contains(page.getString(R.string.listing_status_messaged)))
    }

    @Test
    fun anAgentsBoxOnASalesPageHasOneCopyBoxWhichSendsHimACopy() {
        val box = boxOfTheSalesPage(launchApp().also { signIn("tom.walsh@example.com") }).third
        val copy = box.getString(R.string.lbl_self_cc)
        assertEquals(1, box.shown().count { it == copy })

        box.findViewById<CheckBox>(R.id.self_cc).performClick()
        box.findViewById<View>(R.id.contact_agent_button).performClick()
        waitFor { StubServer.data.requests.isNotEmpty() }
        assertEquals(listOf("3002", "tom.walsh@example.com", true), StubServer.data.requests.single().let { listOf(it["item_id"], it["email"], it["copy_self"]) })
    }

    @Test
    fun aSearchRowsSaleContactLoadsSendsAndItsAgentsCardOpensTheAgentsPage() {
        val (search, row) = searchRow(launchApp(), R.id.basic_filters_sales, "410 West 22nd Street #4C")
        row.findViewById<View>(R.id.contact).findViewById<View>(R.id.system_button).performClick()
        ShadowLooper.idleMainLooper()
        val box = Robolectric.buildActivity(ContactActivity::class.java, shadowOf(search).nextStartedActivity).setup().get()
        waitFor { box.layOut(4000); box.findViewById<TextView>(R.id.contact_agent_card_name)?.isShown == true }

        assertEquals("Maya Chen", box.findViewById<TextView>(R.id.contact_agent_card_name).text.toString())
        box.findViewById<RecyclerView>(R.id.contact_agent_recyclerview).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val agent = Robolectric.buildActivity(AgentDetailsActivity::class.java, shadowOf(box).nextStartedActivity).setup().get()
        waitFor { agent.viewModel.displayModel.value?.adapterItems?.any { it is AdapterItem.ListingItem } == true }
        assertEquals("Maya Chen", (agent.viewModel.displayModel.value!!.adapterItems.first() as AdapterItem.ContactModel).name)

        box.findViewById<EditText>(R.id.contact_agent_email).setText("jane.doe@example.com")
        box.findViewById<View>(R.id.contact_agent_button).performClick()
        waitFor { StubServer.data.requests.isNotEmpty() }
        assertEquals(listOf("3002", listOf("501")), StubServer.data.requests.single().let { listOf(it["item_id"], it["agent_ids"]) })
    }
}
