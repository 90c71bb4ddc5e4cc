package com.galvedex.android.streeteasy.views.smallcards

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.galvedex.android.streeteasy.R
import com.galvedex.android.streeteasy.agentdetails.AgentDetailsActivity
import com.galvedex.android.streeteasy.contact.ContactActivity
import com.galvedex.android.streeteasy.details.listingdetails.ListingDetailsActivity
import com.galvedex.android.streeteasy.login.Screens
import com.galvedex.android.streeteasy.login.StubServerRule
import com.galvedex.android.streeteasy.login.launchApp
import com.galvedex.android.streeteasy.login.layOut
import com.galvedex.android.streeteasy.login.texts
import com.galvedex.android.streeteasy.login.waitFor
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The small padded listing card (an agent's listings, contacted listings, the older map): a sale's card shows no rental labels. */
@RunWith(RobolectricTestRunner::class)
class SaleCardTest {
    @get:Rule
    val server = StubServerRule()

    @get:Rule(order = 1)
    val screens = Screens()

    @Test
    fun aSalesCardShowsNoRentalLabels() {
        // Home's first card, sale 3001; its page's Contact; the contact box's card of its agent, whose page lists her sales
        val home = launchApp()
        val cards = home.findViewById<View>(R.id.listings_layout).findViewById<RecyclerView>(R.id.home_horizontal_feed_recycler_view)
        waitFor { home.layOut(); cards.childCount > 0 }
        cards.getChildAt(0).performClick()
        val sale = screens.started<ListingDetailsActivity>(home)
        val contact = sale.findViewById<View>(R.id.contact_agent)
        waitFor { contact.isShown }
        (contact.findViewById<View>(R.id.system_button) ?: contact).performClick()
        val box = screens.started<ContactActivity>(sale)
        fun agentCard() = box.findViewById<RecyclerView>(R.id.contact_agent_recyclerview)?.findViewHolderForAdapterPosition(0)?.itemView
        waitFor { box.layOut(); agentCard() != null }
        agentCard()!!.performClick()
        val agent = screens.started<AgentDetailsActivity>(box)
        val list = agent.findViewById<RecyclerView>(R.id.recyclerView)
        fun saleCards() = (0 until (list.adapter?.itemCount ?: 0)).mapNotNull { list.findViewHolderForAdapterPosition(it) as? SmallPaddedListingCardViewHolder }
        waitFor { agent.layOut(6000); saleCards().isNotEmpty() }

        val shown = saleCards().flatMap { texts(it.itemView) }
        assertTrue(shown.toString(), shown.any { it.startsWith("$") })
        listOf(R.string.lbl_base_rent, R.string.lbl_apply_online).forEach { assertTrue(shown.toString(), agent.getString(it) !in shown) }
    }
}
