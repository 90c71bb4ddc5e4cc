/*
 * Shows a single form, adapted to one of three feedback kinds chosen by an intent extra, and hands
 * the validated result to ZendeskManager. onCreate inflates the layout, sets the title, header,
 * hint and reason visibility from that kind, and pre-fills the email for a registered user with a
 * valid address. Pressing send runs validation in a fixed order and shows the first error found.
 * Only when validation passes is the ticket sent, through a call chosen by kind, and the screen
 * closed. The view accessors look up views in the inflated layout, so they work only after
 * setContentView.
 */
package com.galvedex.android.streeteasy.feedback

import android.os.Bundle
import android.widget.EditText
import android.widget.RadioGroup
import android.widget.TextView
import androidx.core.view.isVisible
import com.galvedex.android.streeteasy.R
import com.galvedex.android.streeteasy.UserManager
import com.galvedex.android.streeteasy.ZendeskManager
import com.galvedex.android.streeteasy.ui.SETrackingActivity
import com.galvedex.android.streeteasy.util.api.Dwelling
import com.galvedex.android.streeteasy.util.api.SEApi
import com.galvedex.android.streeteasy.utils.extensions.isValidEmail

/**
 * Sends general feedback, an error report or a report of a problem with a listing, building or
 * community to support as a ticket.
 */
class FeedbackActivity : SETrackingActivity() {

    /**
     * Each kind carries the string resources for the screen title, the header text above the form
     * and the hint in the message box.
     */
    enum class FeedbackType(val titleRes: Int, val headerRes: Int, val hintRes: Int) {
        Feedback(R.string.feedback_title, R.string.feedback_header, R.string.feedback_hint),
        Error(R.string.feedback_error_title, R.string.feedback_error_header, R.string.feedback_error_hint),
        Report(R.string.feedback_report_title, R.string.feedback_report_header, R.string.feedback_report_hint),
    }

    /**
     * The kind is read once from the intent. If the extra is missing or is not a FeedbackType,
     * general Feedback is used.
     */
    private val feedbackType by lazy { intent.getSerializableExtra(EXTRA_FEEDBACK_TYPE) as? FeedbackType ?: FeedbackType.Feedback }
    /**
     * These getters call findViewById on every access instead of caching the view. They return
     * views only after setContentView in onCreate.
     */
    private val email get() = findViewById<EditText>(R.id.feedbackEmail)
    private val message get() = findViewById<EditText>(R.id.feedbackMessage)
    private val reasons get() = findViewById<RadioGroup>(R.id.feedbackReportReasons)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_feedback)
        setSupportActionBar(findViewById(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        setTitle(feedbackType.titleRes)
        // The Zendesk setup happens here, before send() can call any of the ZendeskManager send
        // methods.
        ZendeskManager.initialize(applicationContext)

        findViewById<TextView>(R.id.feedbackHeader).setText(feedbackType.headerRes)
        message.setHint(feedbackType.hintRes)
        // The reason radio group is shown only for Report, the only kind whose validation requires
        // a reason.
        reasons.isVisible = feedbackType == FeedbackType.Report
        // The stored email is pre-filled only for a user who is not zero-reg and whose email
        // passes UserManager's check; everyone else starts with an empty field.
        if (!UserManager.getCurrentUser().isZeroReg && UserManager.hasValidEmail()) {
            email.setText(UserManager.getCurrentUser().email)
        }
        findViewById<TextView>(R.id.feedbackSend).setOnClickListener { send() }
    }

    private fun send() {
        // These locals shadow the email and message view properties, which is why the error lines
        // below reach the views through this.email and this.message.
        val email = email.text.toString().trim()
        val message = message.text.toString().trim()
        // When no radio button is checked, checkedRadioButtonId is View.NO_ID, findViewById
        // returns null, and reason becomes the empty string.
        val reason = findViewById<TextView?>(reasons.checkedRadioButtonId)?.text?.toString().orEmpty()
        // The checks run in order and only the first failure is shown. A bad email therefore hides
        // a missing reason or message. For Report, a reason is required but the message may be
        // empty. For the other kinds, a message is required and no reason is checked. The
        // missing-reason error is shown on the message field.
        when {
            !email.isValidEmail() -> this.email.error = getString(R.string.error_invalid_email_message)
            feedbackType == FeedbackType.Report && reason.isEmpty() -> this.message.error = getString(R.string.feedback_report_reason_required)
            feedbackType != FeedbackType.Report && message.isEmpty() -> this.message.error = getString(R.string.feedback_message_required)
            else -> {
                // The validated address is passed to Zendesk before the ticket is sent.
                ZendeskManager.setNewEmailAddress(email)
                val dwelling = intent.getSerializableExtra(EXTRA_DWELLING) as? Dwelling
                when (feedbackType) {
                    FeedbackType.Feedback -> ZendeskManager.sendGeneralFeedback(message, email)
                    // The API error extra is optional; if it is missing or has the wrong type,
                    // null is passed along with the message.
                    FeedbackType.Error -> ZendeskManager.sendErrorReport(intent.getSerializableExtra(EXTRA_API_ERROR) as? SEApi.Error, message, email)
                    // A Dwelling extra takes precedence. Without one, a FeedbackData extra is
                    // folded into a general feedback text: title A, type B, url U, reason R and
                    // message M give "A (B) U: R", a blank line, then M. If neither extra is
                    // present, nothing is sent.
                    FeedbackType.Report -> dwelling?.let { ZendeskManager.reportDataProblem(it, reason, message, email) }
                        ?: (intent.getSerializableExtra(EXTRA_FEEDBACK_DATA) as? FeedbackData)?.let {
                            ZendeskManager.sendGeneralFeedback("${it.dwellingTitle} (${it.dwellingType}) ${it.dwellingUrl}: $reason\n\n$message", email)
                        }
                }
                // The screen closes after every path that passes validation, including a Report
                // with neither a Dwelling nor a FeedbackData extra.
                finish()
            }
        }
    }

    /**
     * Up navigation is routed through the back dispatcher, so it behaves like a back press, and
     * returning true marks the event as handled.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressedDispatcher.onBackPressed()
        return true
    }

    /**
     * Intent extra keys. The values must be Serializable and of the types cast in this class;
     * otherwise the as? casts yield null and the defaults or skips apply.
     */
    companion object {
        const val EXTRA_FEEDBACK_TYPE = "EXTRA_FEEDBACK_TYPE"
        const val EXTRA_API_ERROR = "EXTRA_API_ERROR"
        const val EXTRA_DWELLING = "EXTRA_DWELLING"
        const val EXTRA_FEEDBACK_DATA = "EXTRA_FEEDBACK_DATA"
    }
}
