package com.galvedex.android.streeteasy.details.listingdetails

import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.test.core.app.ApplicationProvider
import com.galvedex.android.streeteasy.R
import com.galvedex.android.streeteasy.login.janesToken
import com.galvedex.android.streeteasy.models.CachedListing
import com.galvedex.android.streeteasy.models.ListingModels
import com.galvedex.android.streeteasy.remote.graphql.GraphqlClient
import com.galvedex.android.streeteasy.util.api.SEApi
import com.galvedex.android.streeteasy.utils.DwellingStore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import stubs.server.StubServer

/** Job 7, the listing page: the router's extras open it on a cached listing, and it shows what the server has on it; its menu hides and unhides the listing and opens the note dialog; a save asks for an email. */
@RunWith(RobolectricTestRunner::class)
class ListingDetailsTest {
    private val base = SEApi.uriBase

    @Before fun startServer() { SEApi.uriBase = StubServer.start().trimEnd('/') }
    // The page is destroyed after each test, so an answer still on its way reaches no observer of a finished test.
    private var page: ActivityController<ListingDetailsActivity>? = null
    @After fun stopServer() { page?.destroy(); GraphqlClient.authToken = ""; StubServer.stop(); SEApi.uriBase = base }

    private fun open(id: String): ListingDetailsActivity {
        val listing = CachedListing(id = id, type = ListingModels.ListingType.RENTAL)
        DwellingStore.put(listing)
        val intent = Intent(ApplicationProvider.getApplicationContext(), ListingDetailsActivity::class.java).putExtra("dwelling_store", listing.key)
        return Robolectric.buildActivity(ListingDetailsActivity::class.java, intent).setup().also { page = it }.get()
    }

    private fun waitFor(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 15_000
        while (!condition() && System.currentTimeMillis() < deadline) { Thread.sleep(20); ShadowLooper.idleMainLooper() }
    }

    private fun texts(v: View): List<String> = when {
        !v.isShown -> emptyList()
        v is TextView -> listOf(v.text.toString())
        v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun theListingPageShowsTheServersPriceFactsAndDescription() {
        val page = open("2001")
        val expected = listOf("$3,450", "1 bed  •  1 bath  •  650 ft²", "245 West 107th Street #5B", "Sunny one-bedroom facing the park, renovated kitchen.")
        waitFor { texts(page.window.decorView).containsAll(expected) }

        assertTrue(texts(page.window.decorView).toString(), texts(page.window.decorView).containsAll(expected))
    }

    @Test
    fun theMenusHideItemHidesTheListingForTheSignedInUserAndASecondTapUnhidesIt() {
        GraphqlClient.authToken = janesToken()
        @Suppress("UNCHECKED_CAST")
        fun hidden() = (StubServer.data.user("jane.doe@example.com")!!["hidden"] as List<Map<String, Any?>>).map { it["type"] to it["id"] }
        val page = open("2002")
        waitFor { texts(page.window.decorView).contains("$4,800") }

        shadowOf(page).clickMenuItem(R.id.menu_hide)
        waitFor { hidden().size == 2 }
        assertEquals(listOf("Sale" to "3003", "Rental" to "2002"), hidden())

        shadowOf(page).clickMenuItem(R.id.menu_hide)
        waitFor { hidden().size == 1 }
        assertEquals(listOf("Sale" to "3003"), hidden())
    }

    @Test
    fun theMenusNoteItemOpensTheNoteDialogWithItsOwnButtons() {
        val page = open("2001")
        waitFor { texts(page.window.decorView).contains("$3,450") }

        shadowOf(page).clickMenuItem(R.id.menu_note)
        ShadowLooper.idleMainLooper()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(listOf("Save", "Cancel"), listOf(DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEGATIVE).map { dialog.getButton(it).text.toString() })
    }

    @Test
    fun savingAListingWithLaundryAsksForAnEmailNamingIt() {
        val page = open("2004")
        waitFor { texts(page.window.decorView).contains("$6,900") }

        page.findViewById<View>(R.id.inline_CTA_container).findViewById<View>(R.id.save).findViewById<View>(R.id.system_button).performClick()
        waitFor { page.supportFragmentManager.findFragmentByTag("SaveEmailDialogFragment")?.view != null }
        val prompt = page.supportFragmentManager.findFragmentByTag("SaveEmailDialogFragment")!!.requireView()
        assertEquals("Love the Laundry & Doorman?", prompt.findViewById<TextView>(R.id.saveEmailTitle).text.toString())
    }
}
