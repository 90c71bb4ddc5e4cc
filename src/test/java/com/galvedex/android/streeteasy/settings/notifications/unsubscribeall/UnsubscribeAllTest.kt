/*
 * Walks the signed-in test user through the newer notification screen. While subscribed, no
 * re-subscribe banner shows, on the screen or on its home-search sub-screen. On the
 * unsubscribe-all screen, the email card unsubscribes on the stub server, and its reason sheet
 * refuses to send until a reason is checked. Finally the unsubscribe activity's result is fed back
 * to the notification screen, which must then show exactly the email re-subscribe banner. banner()
 * reduces the four banner strings to those present in shown(), so an empty list means no banner
 * and a one-item list names which one.
 */
package com.galvedex.android.streeteasy.settings.notifications.unsubscribeall

import android.app.Activity
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.galvedex.android.streeteasy.R
import com.galvedex.android.streeteasy.login.Screens
import com.galvedex.android.streeteasy.login.StubServerRule
import com.galvedex.android.streeteasy.login.launchAndSignIn
import com.galvedex.android.streeteasy.login.shown
import com.galvedex.android.streeteasy.login.waitFor
import com.galvedex.android.streeteasy.settings.notifications.NotificationsRedesignActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import stubs.server.StubServer

/**
 * Job 28, unsubscribe-all: a subscribed Jane sees no unsubscribed banner on the notification screens; from there she
 * unsubscribes from all emails on the server, the card says so and the reason sheet sends only once a reason is checked;
 * back on the screen the banner offers to turn emails back on.
 */
@RunWith(RobolectricTestRunner::class)
class UnsubscribeAllTest {
    @get:Rule
    val server = StubServerRule()

    @get:Rule(order = 1)
    val screens = Screens()

    private val bannerTexts = listOf(R.string.lbl_resubscribe_email, R.string.lbl_resubscribed_email, R.string.lbl_resubscribe_push, R.string.lbl_resubscribed_push)

    /**
     * Keeps the banner strings found in shown(), in bannerTexts order, so comparing lists checks
     * both which banners show and how many.
     */
    private fun Activity.banner() = bannerTexts.map { getString(it) }.filter { it in shown() }

    /** A finger's tap on this view, which a disabled view ignores. */
    private fun View.tap() {
        // performClick runs the click listener even on a disabled view, but raw touch events pass
        // through the view's enabled check, so this really exercises the send button's disabled
        // state. The touches land at (1, 1) inside the view, and the looper is idled so any posted
        // click runs.
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach { dispatchTouchEvent(MotionEvent.obtain(0, 0, it, 1f, 1f, 0)) }
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun aSubscribedUserSeesNoBannerAndUnsubscribingFromEmailsAsksWhyBeforeSending() {
        launchAndSignIn() // no route of the app opens the newer notification screen (Settings opens the older one), so it starts directly
        val notifications = Robolectric.buildActivity(NotificationsRedesignActivity::class.java).setup().also { screens.controllers += it }.get()
        val unsubscribeAll = notifications.findViewById<TextView>(R.id.unsubscribeAllLegacy)
        waitFor { unsubscribeAll.text.isNotEmpty() } // the Home screen has read Jane's unsubscribes
        assertEquals(emptyList<String>(), notifications.banner())

        notifications.findViewById<View>(R.id.homeSearchLegacy).performClick()
        val homeSearch = screens.started<NotificationsRedesignActivity>(notifications)
        assertTrue(homeSearch.shown().contains(homeSearch.getString(R.string.lbl_saved_homes_legacy)))
        assertEquals(emptyList<String>(), homeSearch.banner())

        notifications.findViewById<View>(R.id.unsubscribeLegacy).performClick()
        // Peeking leaves the started intent queued. The request is kept so a result can be
        // delivered back to it at the end.
        waitFor { shadowOf(notifications).peekNextStartedActivity() != null }
        val request = shadowOf(notifications).peekNextStartedActivity()
        val screen = screens.started<UnsubscribeAllActivity>(notifications)
        assertEquals("Unsubscribe from all", screen.findViewById<Toolbar>(R.id.toolbar).title.toString())
        val emails = screen.findViewById<View>(R.id.unsubscribeEmailsContainer)
        val title = { emails.findViewById<TextView>(R.id.title).text.toString() }
        val type = screen.getString(R.string.notification_page_unsubscribe_type_email)
        // The card's title becomes the formatted unsubscribe title for the email type only after
        // the screen loads, so the test waits for it before asserting.
        waitFor { title() == screen.getString(R.string.notification_page_unsubscribe_title, type) }
        assertEquals(screen.getString(R.string.notification_page_unsubscribe_title, type), title())

        // The CTA tap must change both the card title, to the unsubscribed form, and the server
        // record, whose medium_unsubscribes becomes exactly the list with EMAIL.
        emails.findViewById<View>(R.id.cta).findViewById<View>(R.id.system_button).performClick()
        waitFor { title() == screen.getString(R.string.notification_page_unsubscribed_title, type) }
        val jane = { StubServer.data.user("jane.doe@example.com")!! }
        assertEquals(listOf("EMAIL"), jane()["medium_unsubscribes"])
        assertEquals(screen.getString(R.string.notification_page_unsubscribed_title, type), title())

        // The sheet appears after unsubscribing with no further click; !! and requireView fail the
        // test if it is missing.
        val sheet = screen.supportFragmentManager.findFragmentByTag(UnsubscribeAllReasonDialogFragment::class.java.name)!!.requireView()
        ShadowLooper.idleMainLooper()
        val send = sheet.findViewById<View>(R.id.cta).findViewById<View>(R.id.system_button)
        send.tap() // no reason checked: nothing is sent
        // The sleep gives any request time to arrive, so a missing reasons entry afterwards means
        // nothing was sent, not just that nothing has arrived yet.
        Thread.sleep(500)
        ShadowLooper.idleMainLooper()
        // One assertion over three values: the send button stays disabled, the server has no
        // unsubscribe_reasons entry, and the thank-you view stays hidden.
        assertEquals(listOf(false, null, false), listOf(send.isEnabled, jane()["unsubscribe_reasons"], sheet.findViewById<View>(R.id.thankYouContainer).isShown))

        sheet.findViewById<View>(R.id.reasonTooManyCheck).performClick()
        ShadowLooper.idleMainLooper()
        send.tap()
        waitFor { sheet.findViewById<View>(R.id.thankYouContainer).isShown }
        assertEquals(mapOf("EMAIL" to listOf("TOO_MANY")), jane()["unsubscribe_reasons"])

        // Delivers RESULT_OK for the kept request to the notification screen; the banner list must
        // then become exactly the email re-subscribe text.
        shadowOf(notifications).receiveResult(request, Activity.RESULT_OK, null)
        waitFor { notifications.banner().isNotEmpty() }
        assertEquals(listOf(notifications.getString(R.string.lbl_resubscribe_email)), notifications.banner())
    }
}
