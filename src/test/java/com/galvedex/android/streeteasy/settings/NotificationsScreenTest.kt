package com.galvedex.android.streeteasy.settings

import android.content.Intent
import android.widget.CompoundButton
import androidx.test.core.app.ApplicationProvider
import com.galvedex.android.streeteasy.R
import com.galvedex.android.streeteasy.login.StubServerRule
import com.galvedex.android.streeteasy.login.signIn
import com.galvedex.android.streeteasy.login.waitFor
import com.galvedex.android.streeteasy.managers.SavedItemsManager
import com.galvedex.android.streeteasy.settings.notifications.NotificationsActivity
import com.galvedex.android.streeteasy.settings.notifications.NotificationsViewModel
import androidx.lifecycle.ViewModelProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import stubs.server.StubServer

/** Job 28, notification preferences: the screen shows jane's recommended and folder pushes, and a tap turns one off on the server. */
@RunWith(RobolectricTestRunner::class)
class NotificationsScreenTest {
    @get:Rule
    val server = StubServerRule()

    @After
    fun stop() {
        SavedItemsManager.currentFolder = null
    }

    /** Signs Jane in and opens the notification settings of her folder 801. */
    private fun openNotifications(): NotificationsActivity {
        signIn()
        val intent = Intent(ApplicationProvider.getApplicationContext(), NotificationsActivity::class.java)
            .putExtra(NotificationsActivity.EXTRA_FOLDER_ID, 801)
        return Robolectric.buildActivity(NotificationsActivity::class.java, intent).setup().get()
    }

    @Test
    fun recommendedSalesPushIsShownAndTurnedOffOnTheServer() {
        val screen = openNotifications()
        val recommendedSales = screen.findViewById<CompoundButton>(R.id.recommendedSales)
        waitFor { recommendedSales.isChecked }
        assertEquals(true, recommendedSales.isChecked)

        recommendedSales.performClick()
        @Suppress("UNCHECKED_CAST")
        val pref = { (StubServer.data.user("jane.doe@example.com")!!["notification_preferences"] as List<Map<String, Any?>>)
            .first { it["type"] == "personalized_recommendation_sale_push" }["status"] }
        // The switch shows the view model's state once the server's answer is in.
        val model = ViewModelProvider(screen)[NotificationsViewModel::class.java].generalNotificationsDisplayModel
        waitFor { pref() == "disabled" && model.value?.recommendedSales == false }
        ShadowLooper.idleMainLooper()
        assertEquals("disabled", pref())
        assertEquals(false, recommendedSales.isChecked)
    }

    @Test
    fun savedListingsPushIsShownFromJanesFolderAndTurnedOffOnTheServerAlone() {
        val screen = openNotifications()
        val savedListings = screen.findViewById<CompoundButton>(R.id.savedListings)
        val savedBuildings = screen.findViewById<CompoundButton>(R.id.savedBuildings)
        waitFor { savedListings.isChecked && savedBuildings.isChecked }
        assertEquals(true to true, savedListings.isChecked to savedBuildings.isChecked)

        savedListings.performClick()
        @Suppress("UNCHECKED_CAST")
        val folder = { (StubServer.data.user("jane.doe@example.com")!!["folders"] as List<Map<String, Any?>>).first { it["id"] == "801" } }
        waitFor { folder()["push_listings"] == "never" }
        ShadowLooper.idleMainLooper()
        assertEquals("never" to "daily", folder()["push_listings"] to folder()["push_buildings"])
        assertEquals(false to true, savedListings.isChecked to savedBuildings.isChecked)
    }
}
