package com.galvedex.android.streeteasy.settings

import android.content.Intent
import android.widget.CompoundButton
import androidx.test.core.app.ApplicationProvider
import com.galvedex.android.streeteasy.R
import com.galvedex.android.streeteasy.login.signIn
import com.galvedex.android.streeteasy.login.startServer
import com.galvedex.android.streeteasy.login.stopServer
import com.galvedex.android.streeteasy.login.waitFor
import com.galvedex.android.streeteasy.settings.notifications.NotificationsActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import stubs.server.StubServer

/** Job 28, notification preferences: the screen shows jane's folder pushes and a tap turns one off on the server. */
@RunWith(RobolectricTestRunner::class)
class NotificationsScreenTest {
    private lateinit var base: String

    @Before
    fun start() {
        base = startServer()
    }

    @After
    fun stop() = stopServer(base)

    @Test
    fun recommendedSalesPushIsShownAndTurnedOffOnTheServer() {
        signIn()
        val intent = Intent(ApplicationProvider.getApplicationContext(), NotificationsActivity::class.java)
            .putExtra(NotificationsActivity.EXTRA_FOLDER_ID, 801)
        val screen = Robolectric.buildActivity(NotificationsActivity::class.java, intent).setup().get()
        val recommendedSales = screen.findViewById<CompoundButton>(R.id.recommendedSales)
        waitFor { recommendedSales.isChecked }
        assertEquals(true, recommendedSales.isChecked)

        recommendedSales.performClick()
        @Suppress("UNCHECKED_CAST")
        val pref = { (StubServer.data.user("jane.doe@example.com")!!["notification_preferences"] as List<Map<String, Any?>>)
            .first { it["type"] == "personalized_recommendation_sale_push" }["status"] }
        waitFor { pref() == "disabled" }
        ShadowLooper.idleMainLooper()
        assertEquals("disabled", pref())
        assertEquals(false, recommendedSales.isChecked)
    }
}
