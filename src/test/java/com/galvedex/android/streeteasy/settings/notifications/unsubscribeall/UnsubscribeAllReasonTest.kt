/*
 * Follows the push row of the unsubscribe-all screen into its reason sheet. It checks that the
 * sheet's wording is the push variant and that the ticked reasons are stored on the stub server
 * under PUSH. The notification screen's controller is registered with screens, whose started call
 * then gives the activity the click launched. The sheet is reached through a lambda that looks up
 * the fragment by its class-name tag, so each read sees the fragment's current view.
 */
package com.galvedex.android.streeteasy.settings.notifications.unsubscribeall

import android.view.View
import android.widget.TextView
import com.galvedex.android.streeteasy.R
import com.galvedex.android.streeteasy.login.Screens
import com.galvedex.android.streeteasy.login.StubServerRule
import com.galvedex.android.streeteasy.login.launchAndSignIn
import com.galvedex.android.streeteasy.login.waitFor
import com.galvedex.android.streeteasy.settings.notifications.NotificationsRedesignActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import stubs.server.StubServer

/** Job 28, unsubscribe-all: Jane turns off push notifications; the reason sheet's reasons fit push, and the checked ones are sent for push and she is thanked. */
@RunWith(RobolectricTestRunner::class)
class UnsubscribeAllReasonTest {
    @get:Rule
    val server = StubServerRule()

    /**
     * order = 1 places this rule inside the server rule, which keeps the default, lower order. The
     * server is therefore set up before the screens are tracked and torn down after them.
     */
    @get:Rule(order = 1)
    val screens = Screens()

    @Test
    fun thePushReasonSheetFitsPushAndSendsTheCheckedReasons() {
        launchAndSignIn() // no route of the app opens the newer notification screen (Settings opens the older one), so it starts directly
        val notifications = Robolectric.buildActivity(NotificationsRedesignActivity::class.java).setup().also { screens.controllers += it }.get()
        notifications.findViewById<View>(R.id.unsubscribeLegacy).performClick()
        val screen = screens.started<UnsubscribeAllActivity>(notifications)
        val pushes = screen.findViewById<View>(R.id.unsubscribePushesContainer)
        waitFor { pushes.isShown }
        // The CTA is a composite view, so the click is sent to its inner system_button, which is
        // the view that starts the unsubscribe.
        pushes.findViewById<View>(R.id.cta).findViewById<View>(R.id.system_button).performClick()
        val sheet = { screen.supportFragmentManager.findFragmentByTag(UnsubscribeAllReasonDialogFragment::class.java.name)?.view }
        waitFor { sheet() != null }
        // Idles the main looper so the sheet's texts are bound before they are read.
        ShadowLooper.idleMainLooper()
        val text = { id: Int -> sheet()!!.findViewById<TextView>(id).text.toString() }
        assertEquals("Why are you unsubscribing from push notifications?" to "Too many notifications", text(R.id.title) to text(R.id.reasonTooManyCheck))

        sheet()!!.findViewById<View>(R.id.reasonTooManyCheck).performClick()
        sheet()!!.findViewById<View>(R.id.reasonFoundHomeCheck).performClick()
        // Lets both check clicks settle before the send button is pressed.
        ShadowLooper.idleMainLooper()
        sheet()!!.findViewById<View>(R.id.cta).findViewById<View>(R.id.system_button).performClick()
        waitFor { sheet()!!.findViewById<View>(R.id.thankYouContainer).isShown }
        // The stored value maps the medium name to the reason keys. Lists compare by order, so the
        // reasons must appear as checked: TOO_MANY, then FOUND_HOME.
        assertEquals(mapOf("PUSH" to listOf("TOO_MANY", "FOUND_HOME")), StubServer.data.user("jane.doe@example.com")!!["unsubscribe_reasons"])
        assertTrue(sheet()!!.findViewById<View>(R.id.thankYouContainer).isShown)
    }
}
