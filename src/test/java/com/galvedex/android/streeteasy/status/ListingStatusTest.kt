/*
 * Saves a listing from a home-screen card, opens its status screen with the same heart button, and
 * checks the four status labels. It then checks that choosing the third status records toured for
 * that listing on the stub server. FolderManager is a shared singleton, so its folders are cleared
 * after each test to keep the save from leaking into later tests.
 */
package com.galvedex.android.streeteasy.status

import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import com.galvedex.android.streeteasy.R
import com.galvedex.android.streeteasy.login.homeCard
import com.galvedex.android.streeteasy.login.Screens
import com.galvedex.android.streeteasy.login.StubServerRule
import com.galvedex.android.streeteasy.login.launchAndSignIn
import com.galvedex.android.streeteasy.login.waitFor
import com.galvedex.android.streeteasy.util.api.FolderManager
import com.galvedex.android.streeteasy.views.designsystem.DesignSystemButton
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.StubServer

/** The status screen of a saved listing: its choices read as words, and the one picked reaches the server. */
@RunWith(RobolectricTestRunner::class)
class ListingStatusTest {
    @get:Rule
    val server = StubServerRule()

    @get:Rule(order = 1)
    val screens = Screens()

    @After fun forgetFolders() = FolderManager.getInstance().clearFolders()

    @Test
    fun theStatusesOfASavedListingReadAsWordsAndThePickedOneIsSent() {
        val home = launchAndSignIn()
        val sale = homeCard(home, screens)
        val heart = sale.findViewById<DesignSystemButton>(R.id.save)
        heart.findViewById<View>(R.id.system_button).performClick()
        // The second click opens the status screen only once the heart reads Saved, so the save is
        // awaited first.
        waitFor { heart.getText() == "Saved" }
        // a saved listing's heart opens its status screen
        heart.findViewById<View>(R.id.system_button).performClick()
        val status = screens.started<ListingStatusActivity>(sale)

        val choices = status.findViewById<RadioGroup>(R.id.listing_statuses)
        val labels = (0 until choices.childCount).map { (choices.getChildAt(it) as RadioButton).text.toString() }
        assertEquals(listOf("Saved", "Messaged", "Toured", "Applied"), labels)

        (choices.getChildAt(2) as RadioButton).performClick()
        // Child 2 is Toured in the label list above. The screen finishing marks the choice as
        // handled, after which the server's activity map must hold toured under the key sale:3001.
        waitFor { status.isFinishing }
        @Suppress("UNCHECKED_CAST")
        assertEquals("toured", (StubServer.data.user("jane.doe@example.com")!!["activity"] as Map<String, Any?>)["sale:3001"])
    }
}
