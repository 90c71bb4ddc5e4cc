/*
 * Signs in, walks Profile, Settings and Notifications through screens.started, and checks the
 * notification switches against the signed-in user's record on the stub server. Each test turns
 * one switch off and waits until both the server record and the screen agree.
 * SavedItemsManager.currentFolder is shared static state, so it is cleared after every test.
 */
package com.galvedex.android.streeteasy.settings

import android.view.View
import android.widget.CompoundButton
import com.galvedex.android.streeteasy.R
import com.galvedex.android.streeteasy.login.Screens
import com.galvedex.android.streeteasy.login.StubServerRule
import com.galvedex.android.streeteasy.login.launchAndSignIn
import com.galvedex.android.streeteasy.login.waitFor
import com.galvedex.android.streeteasy.managers.SavedItemsManager
import com.galvedex.android.streeteasy.profile.ProfileView
import com.galvedex.android.streeteasy.settings.notifications.NotificationsActivity
import com.galvedex.android.streeteasy.settings.notifications.NotificationsViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.appcompat.widget.Toolbar
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import stubs.server.StubServer

/** Job 28, notification preferences (Settings' notifications row): the screen shows jane's recommended and folder pushes, and a tap turns one off on the server. */
@RunWith(RobolectricTestRunner::class)
class NotificationsScreenTest {
    @get:Rule
    val server = StubServerRule()

    /**
     * This rule has order 1 and the server rule has the default order, which JUnit runs first. So
     * the server is up before Screens starts and is stopped after Screens ends.
     */
    @get:Rule(order = 1)
    val screens = Screens()

    @After
    fun stop() {
        // Clearing it keeps a folder chosen here from carrying over to other tests.
        SavedItemsManager.currentFolder = null
    }

    /** Signs Jane in and opens, from the Profile tab's Settings, the notification settings of her first folder (801). */
    private fun openNotifications(): NotificationsActivity {
        val home = launchAndSignIn()
        home.findViewById<View>(R.id.profile).performClick()
        val profile = screens.started<ProfileView>(home)
        profile.findViewById<View>(R.id.settings).performClick()
        val settings = screens.started<SettingsActivity>(profile)
        settings.findViewById<View>(R.id.settingsNotifications).performClick()
        return screens.started<NotificationsActivity>(settings)
    }

    @Test
    fun recommendedSalesPushIsShownAndTurnedOffOnTheServer() {
        val screen = openNotifications()
        assertEquals("Notifications", screen.findViewById<Toolbar>(R.id.toolbar).title.toString())
        val recommendedSales = screen.findViewById<CompoundButton>(R.id.recommendedSales)
        // The switch only becomes checked once the preferences have loaded from the server.
        waitFor { recommendedSales.isChecked }
        assertEquals(true, recommendedSales.isChecked)

        recommendedSales.performClick()
        @Suppress("UNCHECKED_CAST")
        val pref = { (StubServer.data.user("jane.doe@example.com")!!["notification_preferences"] as List<Map<String, Any?>>)
            .first { it["type"] == "personalized_recommendation_sale_push" }["status"] }
        // The switch shows the view model's state once the server's answer is in.
        val model = ViewModelProvider(screen)[NotificationsViewModel::class.java].generalNotificationsDisplayModel
        // Both conditions are needed. Waiting only for the server could read the switch before the
        // view model has taken in the answer.
        waitFor { pref() == "disabled" && model.value?.recommendedSales == false }
        // One more drain lets the switch catch up with the view model before it is read.
        ShadowLooper.idleMainLooper()
        assertEquals("disabled", pref())
        assertEquals(false, recommendedSales.isChecked)
    }

    @Test
    fun savedListingsPushIsShownFromJanesFolderAndTurnedOffOnTheServerAlone() {
        val screen = openNotifications()
        val savedListings = screen.findViewById<CompoundButton>(R.id.savedListings)
        val savedBuildings = screen.findViewById<CompoundButton>(R.id.savedBuildings)
        // Both folder pushes start on, loaded from the user's first folder.
        waitFor { savedListings.isChecked && savedBuildings.isChecked }
        assertEquals(true to true, savedListings.isChecked to savedBuildings.isChecked)

        savedListings.performClick()
        @Suppress("UNCHECKED_CAST")
        val folder = { (StubServer.data.user("jane.doe@example.com")!!["folders"] as List<Map<String, Any?>>).first { it["id"] == "801" } }
        waitFor { folder()["push_listings"] == "never" }
        ShadowLooper.idleMainLooper()
        // Only push_listings changes. push_buildings keeps "daily", and the other switch stays
        // checked.
        assertEquals("never" to "daily", folder()["push_listings"] to folder()["push_buildings"])
        assertEquals(false to true, savedListings.isChecked to savedBuildings.isChecked)
    }
}
