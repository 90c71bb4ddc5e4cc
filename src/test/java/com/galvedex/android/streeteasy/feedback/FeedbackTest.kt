/*
 * Drives the app from sign-in through Profile and Settings into the feedback form, then checks the
 * form from top to bottom. It first checks that the signed-in user's email is already filled in.
 * Sending with an empty message must flag the message field and keep the screen open, and sending
 * a real message must finish the screen and record a support request. The server rule has the
 * default, lower order, so it wraps the Screens rule and is running before any screen starts.
 */
package com.galvedex.android.streeteasy.feedback

import android.view.View
import android.widget.EditText
import com.galvedex.android.streeteasy.R
import com.galvedex.android.streeteasy.login.Screens
import com.galvedex.android.streeteasy.login.StubServerRule
import com.galvedex.android.streeteasy.login.launchAndSignIn
import com.galvedex.android.streeteasy.profile.ProfileView
import com.galvedex.android.streeteasy.settings.SettingsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import zendesk.support.RequestProvider

/** Job 33, feedback (Settings' feedback row): jane's email is filled in; the form wants a message, then files it as a support ticket and closes. */
@RunWith(RobolectricTestRunner::class)
class FeedbackTest {
    @get:Rule
    val server = StubServerRule()

    @get:Rule(order = 1)
    val screens = Screens()

    @Test
    fun janesFeedbackNeedsAMessageAndThenIsSent() {
        val home = launchAndSignIn()
        home.findViewById<View>(R.id.profile).performClick()
        // Each screen is taken from the one before it, so the clicks and started calls must follow
        // the path Home, Profile, Settings, Feedback in this order.
        val profile = screens.started<ProfileView>(home)
        profile.findViewById<View>(R.id.settings).performClick()
        val settings = screens.started<SettingsActivity>(profile)
        settings.findViewById<View>(R.id.settingsFeedback).performClick()
        val feedback = screens.started<FeedbackActivity>(settings)
        assertEquals(feedback.getString(R.string.feedback_title), feedback.title.toString())
        assertEquals("jane.doe@example.com", feedback.findViewById<EditText>(R.id.feedbackEmail).text.toString())

        val message = feedback.findViewById<EditText>(R.id.feedbackMessage)
        feedback.findViewById<View>(R.id.feedbackSend).performClick()
        // With the message still empty, Send sets the required-message error on the message field
        // instead of sending, and the next line confirms nothing closed.
        assertEquals(feedback.getString(R.string.feedback_message_required), message.error?.toString())
        assertFalse(feedback.isFinishing)

        message.setText("The map could show the subway lines.")
        feedback.findViewById<View>(R.id.feedbackSend).performClick()
        assertTrue(feedback.isFinishing)

        // the ticket reaches support (the support service's stand-in keeps it): the feedback form, tagged from the app
        val ticket = RequestProvider.getCreatedRequests().last()
        // The form id and the tag list are compared as one list, so a failure shows both values at
        // once.
        assertEquals(listOf(135186L, listOf("mobile")), listOf(ticket.ticketFormId, ticket.tags))
        assertTrue(ticket.subject, ticket.subject.endsWith("Feedback"))
        // The description must end with the typed message and also contain the user's email line,
        // so both parts of the form reach the request.
        assertTrue(ticket.description, ticket.description.endsWith("The map could show the subway lines.") && ticket.description.contains("User Email: jane.doe@example.com"))
    }
}
