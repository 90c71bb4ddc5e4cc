/*
 * Signs in as an agent, follows a user's path from Home's search through the results' filters to a
 * sold sale, and claims its deal. The filters screen is built from the intent that the results
 * screen started. That intent is captured with peekNextStartedActivity first, so that the filters'
 * result can be delivered back with receiveResult once the filters finish. After the claim dialog
 * is confirmed, the test reads the closing's buyers' agents straight from the stub server's data.
 * It also checks that the page replaced its claim button with the claimed status.
 */
package com.galvedex.android.streeteasy.details.claimdeals

import android.content.DialogInterface
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.galvedex.android.streeteasy.R
import com.galvedex.android.streeteasy.details.listingdetails.ListingDetailsActivity
import com.galvedex.android.streeteasy.filter.searchfilters.SearchFiltersActivity
import com.galvedex.android.streeteasy.search.SearchActivity
import com.galvedex.android.streeteasy.login.StubServerRule
import com.galvedex.android.streeteasy.login.launchApp
import com.galvedex.android.streeteasy.login.rows
import com.galvedex.android.streeteasy.login.shown
import com.galvedex.android.streeteasy.login.signIn
import com.galvedex.android.streeteasy.login.started
import com.galvedex.android.streeteasy.login.texts
import com.galvedex.android.streeteasy.login.waitFor
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.server.StubServer

/**
 * An agent claims the deal of a closed sale from the listing page: the closing gets them as buyer's agent and the page is told.
 * The agent reaches the sold sale (3005) as a user does: Home's search, the results' filters with the sold status, its row.
 */
@RunWith(RobolectricTestRunner::class)
class ClaimDealTest {
    @get:Rule
    val server = StubServerRule()

    @Test
    fun claimingADealMakesTheAgentTheClosingsBuyersAgent() {
        val home = launchApp()
        signIn("tom.walsh@example.com")
        // Home's filters card searches sales; the results' filters keep only the sold ones
        home.findViewById<View>(R.id.basic_filters_search).performClick()
        val results = started<SearchActivity>(home, skip = true)
        results.findViewById<View>(R.id.filter).performClick()
        // Peeking leaves the intent queued for started() below; the intent is kept so the filters'
        // result can be returned under it.
        val request = shadowOf(results).peekNextStartedActivity()
        val filters = started<SearchFiltersActivity>(results, skip = true)
        val status = filters.findViewById<TextView>(R.id.filters_status)
        // Waits until the status field shows its default, which includes Active, before opening
        // the picker.
        waitFor { "Active" in status.text }
        status.performClick()
        waitFor { ShadowDialog.getShownDialogs().any { it is AlertDialog } }
        // The last AlertDialog shown is the status picker.
        val statuses = ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>().last()
        // The row is found by scanning the adapter for the item Sold rather than by a fixed
        // position; first throws when no item matches.
        statuses.listView.performItemClick(null, (0 until statuses.listView.adapter.count).first { statuses.listView.adapter.getItem(it) == "Sold" }, 0)
        statuses.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        val cta = filters.findViewById<TextView>(R.id.filters_search)
        // The button text starts with See 1 and the button is enabled only once the count for the
        // sold filter has come back.
        waitFor { cta.text.startsWith("See 1 ") && cta.isEnabled }
        cta.performClick()
        // Pressing search finishes the filters screen with its result.
        waitFor { filters.isFinishing }
        // Returns the filters' result code and intent to the results screen under the request
        // captured earlier.
        shadowOf(results).receiveResult(request, shadowOf(filters).resultCode, shadowOf(filters).resultIntent)
        val rows = results.findViewById<RecyclerView>(R.id.searchResultRecyclerview)
        // The sold sale's address; the function returns null until that row is bound.
        fun row() = rows.rows().firstOrNull { it.findViewById<TextView>(R.id.address)?.text.toString() == "410 West 22nd Street #2B" }
        waitFor { results.shown(); row() != null }
        row()!!.performClick()
        val sale = started<ListingDetailsActivity>(results, skip = true)
        val claim = sale.findViewById<View>(R.id.claim_deal_top_container)
        waitFor { sale.shown(); claim.isShown }

        // The claim control may or may not wrap a design-system button: the inner system_button is
        // clicked when it exists, otherwise the control itself.
        claim.findViewById<View>(R.id.claim_deal_cta).let { it.findViewById<View>(R.id.system_button) ?: it }.performClick()
        // The confirmation is a dialog fragment tagged ClaimDealDialogFragment; its dialog is
        // non-null only after the fragment has been shown.
        waitFor { (sale.supportFragmentManager.findFragmentByTag("ClaimDealDialogFragment") as? ClaimDealDialogFragment)?.dialog != null }
        ((sale.supportFragmentManager.findFragmentByTag("ClaimDealDialogFragment") as ClaimDealDialogFragment).dialog as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        @Suppress("UNCHECKED_CAST")
        val buyersAgents = (StubServer.data.listings.first { it["id"] == "3005" }["closing"] as Map<*, *>)["buyers_agents"] as List<Map<*, *>>
        // told, the page loads the closing again: its agents now hold Tom, whom it shows the claimed status (its text) instead of the button
        val claimed = sale.findViewById<View>(R.id.claim_status_container)
        // The claimed-status container appears once the page has loaded the closing again.
        waitFor { sale.shown(); claimed.isShown }
        // Three checks in one list: Tom Walsh is the newest buyer's agent, the claim container is
        // no longer shown, and the status container's only text is You claimed this deal.
        assertEquals(listOf("Tom Walsh", false, listOf("You claimed this deal")), listOf(buyersAgents.last()["name"], claim.isShown, texts(claimed)))
    }
}
