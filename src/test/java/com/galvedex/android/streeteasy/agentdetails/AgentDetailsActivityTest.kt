/*
 * Tests the agent profile page along two paths. The first is the user's path: from Home's first
 * sale, through its contact box, to the agent's profile. There it checks the view model's header
 * and listing ids, the sale cards' text and the message the stub server receives. The second
 * builds a sale-form fragment in a bare host activity, sends it, and feeds the resulting Contacted
 * state to presentPostSubmit. The intent that this starts opens the experts' profile page. Both
 * paths read the page's view model directly and use the views only for what the user sees.
 */
package com.galvedex.android.streeteasy.agentdetails

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.galvedex.android.streeteasy.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubs.server.StubServer
import com.galvedex.android.streeteasy.login.homeCard
import com.galvedex.android.streeteasy.login.waitFor
import android.widget.CheckBox
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.galvedex.android.streeteasy.ShowPostSubmitExpertsArgs
import com.galvedex.android.streeteasy.contact.ContactActivity
import com.galvedex.android.streeteasy.contactform.ContactOriginLabel
import com.galvedex.android.streeteasy.contactform.saleform.ContactFormBridgeViewModel
import com.galvedex.android.streeteasy.contactform.saleform.ContactFormFragment
import com.galvedex.android.streeteasy.contactform.saleform.ViewState
import com.galvedex.android.streeteasy.login.Screens
import com.galvedex.android.streeteasy.login.StubServerRule
import com.galvedex.android.streeteasy.login.launchApp
import com.galvedex.android.streeteasy.login.layOut
import com.galvedex.android.streeteasy.login.texts
import com.galvedex.android.streeteasy.views.smallcards.SmallPaddedListingCardViewHolder
import com.galvedex.android.streeteasy.models.CachedListing
import com.galvedex.android.streeteasy.models.ListingModels
import com.galvedex.android.streeteasy.presentPostSubmit
import com.galvedex.android.streeteasy.utils.DwellingStore
import com.galvedex.android.streeteasy.views.designsystem.DesignSystemField
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer

/** Job 20, an agent's profile page: the agent's open listings from the server, and a message to the agent. */
@RunWith(RobolectricTestRunner::class)
class AgentDetailsActivityTest {

    @get:Rule
    val server = StubServerRule()

    /**
     * With order 1 this rule runs inside the server rule. Rules without an order default to -1 and
     * wrap those with higher orders, so the server is up first and down last.
     */
    @get:Rule(order = 1)
    val screens = Screens()

    @Test
    fun theProfileListsTheAgentsOpenListingsAndSendsAMessage() {
        // Home's first card, sale 3001; its page's Contact; the contact box's card of its agent, Maya Chen
        val home = launchApp()
        val sale = homeCard(home, screens)
        val contact = sale.findViewById<View>(R.id.contact_agent)
        waitFor { contact.isShown }
        (contact.findViewById<View>(R.id.system_button) ?: contact).performClick()
        val box = screens.started<ContactActivity>(sale)
        // This is a function and not a value, because the view holder exists only after a layout
        // pass and must be looked up again on each poll.
        fun agentCard() = box.findViewById<RecyclerView>(R.id.contact_agent_recyclerview)?.findViewHolderForAdapterPosition(0)?.itemView
        waitFor { box.layOut(); agentCard() != null }
        agentCard()!!.performClick()
        val activity = screens.started<AgentDetailsActivity>(box)
        // The profile loads asynchronously, and listing items appear only once the server's
        // listings have arrived.
        waitFor { activity.viewModel.displayModel.value?.adapterItems?.any { it is AdapterItem.ListingItem } == true }

        val items = activity.viewModel.displayModel.value!!.adapterItems
        // A single header, the sales plural with a count of 2, matches the two sale ids below.
        assertEquals(listOf(AdapterItem.Header(R.plurals.sales, 2)), items.filterIsInstance<AdapterItem.Header>())
        assertEquals(listOf(3001, 3002), items.filterIsInstance<AdapterItem.ListingItem>().map { it.listingId })

        // the sales' cards show no rental labels
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        // Covers every adapter position but keeps only bound sale-card holders. Unbound positions
        // and other item types give null and are dropped.
        fun saleCards() = (0 until (list.adapter?.itemCount ?: 0)).mapNotNull { list.findViewHolderForAdapterPosition(it) as? SmallPaddedListingCardViewHolder }
        waitFor { activity.layOut(6000); saleCards().isNotEmpty() }
        val shown = saleCards().flatMap { texts(it.itemView) }
        assertTrue(shown.toString(), shown.any { it.startsWith("$") })
        // The price check above shows that the cards are bound. After that, neither rental-only
        // label may appear in any card text.
        listOf(R.string.lbl_base_rent, R.string.lbl_apply_online).forEach { assertTrue(shown.toString(), activity.getString(it) !in shown) }

        // A fresh layout makes sure that position 0, the agent's contact card, is bound before its
        // views are read.
        activity.layOut()
        val card = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("Maya Chen", card.findViewById<TextView>(R.id.agentName).text.toString())
        card.findViewById<EditText>(R.id.contact_agent_email).setText("jane.doe@example.com")
        card.findViewById<EditText>(R.id.contact_agent_message).setText("Can we talk about 3001?")
        card.findViewById<View>(R.id.contact_agent_button).performClick()
        waitFor { StubServer.data.requests.isNotEmpty() }

        val sent = StubServer.data.requests.single()
        // The agent ids go as a list of strings, here the single agent 501.
        assertEquals(listOf("contact_agents", "jane.doe@example.com", "Can we talk about 3001?", listOf("501")),
            listOf(sent["kind"], sent["email"], sent["message"], sent["agent_ids"]))
    }

    @Test
    fun afterTheSaleFormWritesToTheBuildingsExpertThePostSubmitStepOpensTheExpertsPage() {
        // a sale without agents of its own: its form writes to the experts of its building (Chelsea Court: Maya Chen).
        // Off the user's path: every sale of the data set has agents, so no sale page's form writes to experts.
        val sale = CachedListing(id = "3001", type = ListingModels.ListingType.SALE, buildingId = "42")
        // Stored first, so the fragment can find the sale by its key when it loads.
        DwellingStore.put(sale)
        // The theme is set before setup so the fragment's design-system views inflate with the
        // app's attributes.
        val host = Robolectric.buildActivity(FragmentActivity::class.java).also { it.get().setTheme(R.style.AppTheme) }.setup().get()
        // commitNow attaches the fragment at once, so the activity-scoped view model below is the
        // one that the fragment's state feeds.
        host.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, ContactFormFragment.newInstance(sale.key, "listing", ContactOriginLabel.PROPERTY, false)).commitNow()
        val bridge = ViewModelProvider(host)[ContactFormBridgeViewModel::class.java]
        // The form's fields exist only once its state reaches Success, so they are filled after
        // that.
        waitFor { bridge.contactFormDisplayViewState.value is ViewState.Success }
        host.findViewById<DesignSystemField>(R.id.saleFormName).text = "Jane Doe"
        host.findViewById<DesignSystemField>(R.id.saleFormEmail).text = "jane.doe@example.com"
        host.findViewById<CheckBox>(R.id.saleFormTerms).isChecked = true
        ShadowChoreographer.setPaused(true) // the send button's loading bar animates without end; idling runs no frames
        host.findViewById<View>(R.id.saleFormSend).findViewById<View>(R.id.system_button).performClick()
        // Contacted carries the expert's name, uuid, origin and contact id, which the post-submit
        // step needs.
        waitFor { bridge.contactFormDisplayViewState.value is ViewState.Contacted }

        // the listing page's post-submit step (ListingDetailsViewModel.contactViewStateUpdated) on the form's state
        val sent = bridge.contactFormDisplayViewState.value as ViewState.Contacted
        // presentPostSubmit starts the experts' page through an intent. The page is then built
        // from that intent.
        host.presentPostSubmit(ShowPostSubmitExpertsArgs(sent.expertsName, sent.expertsUuid, sent.originLabel, sale.id, sent.contactId))
        val page = Robolectric.buildActivity(AgentDetailsActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        waitFor { page.viewModel.displayModel.value?.adapterItems?.any { it is AdapterItem.ListingItem } == true }

        // The page's first adapter item is the expert's contact card, with the name and source
        // group taken from the server.
        val contact = page.viewModel.displayModel.value!!.adapterItems.first() as AdapterItem.ContactModel
        assertEquals(listOf("Maya Chen", "Northside Realty"), listOf(contact.name, contact.sourceGroup))
    }
}
