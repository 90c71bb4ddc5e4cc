package com.galvedex.android.streeteasy.settings.notifications.unsubscribeall

import android.view.View
import android.widget.TextView
import com.galvedex.android.streeteasy.R
import com.galvedex.android.streeteasy.login.StubServerRule
import com.galvedex.android.streeteasy.login.launchAndSignIn
import com.galvedex.android.streeteasy.login.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubs.server.StubServer

/** Job 28, unsubscribe-all: jane unsubscribes from all emails on the server, the card says so and the reason sheet opens. */
@RunWith(RobolectricTestRunner::class)
class UnsubscribeAllTest {
    @get:Rule
    val server = StubServerRule()

    @Test
    fun unsubscribingFromEmailsReachesTheServerAndAsksWhy() {
        launchAndSignIn() // no route of the app opens this screen (Settings opens the older NotificationsActivity), so it starts directly
        val screen = Robolectric.buildActivity(UnsubscribeAllActivity::class.java).setup().get()
        val emails = screen.findViewById<View>(R.id.unsubscribeEmailsContainer)
        val title = { emails.findViewById<TextView>(R.id.title).text.toString() }
        val type = screen.getString(R.string.notification_page_unsubscribe_type_email)
        waitFor { title() == screen.getString(R.string.notification_page_unsubscribe_title, type) }
        assertEquals(screen.getString(R.string.notification_page_unsubscribe_title, type), title())

        emails.findViewById<View>(R.id.cta).findViewById<View>(R.id.system_button).performClick()
        waitFor { title() == screen.getString(R.string.notification_page_unsubscribed_title, type) }
        assertEquals(listOf("EMAIL"), StubServer.data.user("jane.doe@example.com")!!["medium_unsubscribes"])
        assertEquals(screen.getString(R.string.notification_page_unsubscribed_title, type), title())
        assertNotNull(screen.supportFragmentManager.findFragmentByTag(UnsubscribeAllReasonDialogFragment::class.java.name))
    }
}
