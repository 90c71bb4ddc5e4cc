package com.galvedex.android.streeteasy.feedback

import android.content.Intent
import android.widget.EditText
import androidx.test.core.app.ApplicationProvider
import com.galvedex.android.streeteasy.R
import com.galvedex.android.streeteasy.login.StubServerRule
import com.galvedex.android.streeteasy.login.signIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import zendesk.support.RequestProvider

/** Job 33, feedback: jane's email is filled in; the form wants a message, then files it as a support ticket and closes. */
@RunWith(RobolectricTestRunner::class)
class FeedbackTest {
    @get:Rule
    val server = StubServerRule()

    @Test
    fun janesFeedbackNeedsAMessageAndThenIsSent() {
        signIn()
        val intent = Intent(ApplicationProvider.getApplicationContext(), FeedbackActivity::class.java)
            .putExtra(FeedbackActivity.EXTRA_FEEDBACK_TYPE, FeedbackActivity.FeedbackType.Feedback)
        val feedback = Robolectric.buildActivity(FeedbackActivity::class.java, intent).setup().get()
        assertEquals(feedback.getString(R.string.feedback_title), feedback.title.toString())
        assertEquals("jane.doe@example.com", feedback.findViewById<EditText>(R.id.feedbackEmail).text.toString())

        val message = feedback.findViewById<EditText>(R.id.feedbackMessage)
        feedback.findViewById<android.view.View>(R.id.feedbackSend).performClick()
        assertEquals(feedback.getString(R.string.feedback_message_required), message.error?.toString())
        assertFalse(feedback.isFinishing)

        message.setText("The map could show the subway lines.")
        feedback.findViewById<android.view.View>(R.id.feedbackSend).performClick()
        assertTrue(feedback.isFinishing)

        // the ticket reaches support (the support service's stand-in keeps it): the feedback form, tagged from the app
        val ticket = RequestProvider.getCreatedRequests().last()
        assertEquals(listOf(135186L, listOf("mobile")), listOf(ticket.ticketFormId, ticket.tags))
        assertTrue(ticket.subject, ticket.subject.endsWith("Feedback"))
        assertTrue(ticket.description, ticket.description.endsWith("The map could show the subway lines.") && ticket.description.contains("User Email: jane.doe@example.com"))
    }
}
