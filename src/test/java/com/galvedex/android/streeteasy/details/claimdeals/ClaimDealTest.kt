package com.galvedex.android.streeteasy.details.claimdeals

import android.app.Application
import android.content.DialogInterface
import android.os.Bundle
import android.os.Looper
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import com.galvedex.android.streeteasy.R
import com.galvedex.android.streeteasy.models.CachedListing
import com.galvedex.android.streeteasy.models.ListingModels
import com.galvedex.android.streeteasy.remote.graphql.GraphqlClient
import com.galvedex.android.streeteasy.util.api.SEApi
import com.galvedex.android.streeteasy.utils.DwellingStore
import com.galvedex.android.streeteasy.login.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.server.StubServer

/** An agent claims the deal of a closed sale from the listing page: the closing gets them as buyer's agent and the page is told. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ClaimDealTest {
    class ListingPage : AppCompatActivity(), DealClaimedListener {
        var claimed = false
        override fun onCreate(savedInstanceState: Bundle?) {
            setTheme(R.style.AppTheme)
            super.onCreate(savedInstanceState)
        }
        override fun dealClaimed() { claimed = true }
    }

    private val base = SEApi.uriBase

    @After
    fun stop() {
        StubServer.stop()
        SEApi.uriBase = base
        GraphqlClient.authToken = ""
    }

    @Test
    fun claimingADealMakesTheAgentTheClosingsBuyersAgent() {
        SEApi.uriBase = StubServer.start().trimEnd('/')
        val data = StubServer.data
        val jane = data.user("jane.doe@example.com")!!
        GraphqlClient.authToken = data.newToken(jane)
        val sale = data.listings.first { it["closing"] != null }
        val closing = sale["closing"] as Map<*, *>
        val listing = CachedListing(id = sale["id"] as String, type = ListingModels.ListingType.SALE, closingId = closing["id"] as String)
        DwellingStore.put(listing)

        val page = Robolectric.buildActivity(ListingPage::class.java).setup().get()
        ClaimDealDialogFragment().apply { arguments = bundleOf("dwelling_store" to listing.key) }.show(page.supportFragmentManager, "claim")
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = page.supportFragmentManager.findFragmentByTag("claim")!!.let { (it as ClaimDealDialogFragment).dialog as AlertDialog }
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor { page.claimed }

        assertEquals(true, page.claimed)
        assertEquals(jane["name"], (closing["buyers_agents"] as List<Map<*, *>>).last()["name"])
    }
}
