package com.galvedex.android.streeteasy.hiddenitems

import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ListView
import androidx.appcompat.app.AlertDialog
import androidx.core.view.children
import com.galvedex.android.streeteasy.R
import com.galvedex.android.streeteasy.login.StubServerRule
import com.galvedex.android.streeteasy.login.launchAndSignIn
import com.galvedex.android.streeteasy.login.shown
import com.galvedex.android.streeteasy.login.started
import com.galvedex.android.streeteasy.login.waitFor
import com.galvedex.android.streeteasy.profile.ProfileView
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import stubs.server.StubServer

/** Job 21, hidden items: signed in, the screen (Profile tab, Hidden) lists the listing Jane hid, and unhiding it there shows it again on the server; a load that fails says so and offers to try again. */
@RunWith(RobolectricTestRunner::class)
class HiddenItemsTest {
    @get:Rule
    val server = StubServerRule()

    @Test
    fun theHiddenListingIsListedAndUnhiddenFromTheScreen() {
        val home = launchAndSignIn()
        val hidden = StubServer.data.user("jane.doe@example.com")!!["hidden"] as List<Map<String, Any?>>
        assertEquals(listOf("Sale" to "3003"), hidden.map { it["type"] to it["id"] })
        home.findViewById<View>(R.id.profile).performClick()
        val profile = started<ProfileView>(home)
        profile.findViewById<View>(R.id.hidden).performClick()
        val screen = started<HiddenItemsActivity>(profile)
        val list = screen.findViewById<ListView>(R.id.hidden_items_list)
        // The adapter is null or empty until the load answers; if ten seconds pass first, the
        // checks below fail instead.
        waitFor { (list.adapter?.count ?: 0) > 0 }
        val listing = StubServer.data.listings.first { it["id"] == "3003" }
        // single() also asserts that exactly one row is listed.
        val shown = (0 until list.adapter.count).map { list.adapter.getItem(it).toString() }.single()
        // A row reads as the building's street, a space and the unit, with no "#" as on Home's
        // cards.
        assertEquals("${(listing["building"] as Map<*, *>)["street"]} ${listing["unit"]}", shown)

        list.performItemClick(null, 0, 0)
        // The row's tap opens a confirmation dialog; last() takes the newest shown one, and its
        // positive button confirms the unhide.
        ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>().last().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The server's list and the empty view are checked together, since each changes on its
        // own.
        waitFor { hidden.isEmpty() && screen.findViewById<View>(R.id.hidden_items_empty).visibility == View.VISIBLE }
        assertEquals(listOf(0, View.VISIBLE), listOf(hidden.size, screen.findViewById<View>(R.id.hidden_items_empty).visibility))
    }

    @Test
    fun aLoadThatFailsSaysSoAndTryingAgainListsTheHiddenListing() {
        val home = launchAndSignIn()
        home.findViewById<View>(R.id.profile).performClick()
        val profile = started<ProfileView>(home)
        // toMap copies the tokens before the stop, so they can be put back after the restart and
        // Jane's session still holds.
        val tokens = StubServer.data.tokens.toMap()
        StubServer.stop() // the server no longer answers
        profile.findViewById<View>(R.id.hidden).performClick()
        val screen = started<HiddenItemsActivity>(profile)
        // The progress bar going away marks the end of the failed load.
        waitFor { screen.findViewById<View>(R.id.loading_progress_bar).visibility == View.GONE }
        // the error and its try-again button, not "no hidden items"
        assertEquals(listOf(R.string.saved_items_hidden, R.string.instructions_error_title, R.string.instructions_error_subtitle, R.string.try_again).map(screen::getString), screen.shown())

        StubServer.start() // it answers again, on the same port, and Jane is still signed in
        StubServer.data.tokens.putAll(tokens)
        // The try-again button is found among the instructions' child buttons by its text.
        screen.findViewById<ViewGroup>(R.id.instructions).children.filterIsInstance<Button>().first { it.text.toString() == screen.getString(R.string.try_again) }.performClick()
        val list = screen.findViewById<ListView>(R.id.hidden_items_list)
        waitFor { (list.adapter?.count ?: 0) > 0 }
        val listing = StubServer.data.listings.first { it["id"] == "3003" }
        // The same header now stands above the one hidden listing, and the error texts are gone.
        assertEquals(listOf(screen.getString(R.string.saved_items_hidden), "${(listing["building"] as Map<*, *>)["street"]} ${listing["unit"]}"), screen.shown())
    }
}
