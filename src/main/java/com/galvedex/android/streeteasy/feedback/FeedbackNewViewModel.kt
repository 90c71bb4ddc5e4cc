/*
 * Runs a feedback form in one of three modes: general feedback, error report, or listing data
 * report, with the mode read from saved state. The init block reads the launch arguments,
 * pre-fills the email and starts Zendesk. It then publishes the first display model. Each edit or
 * report toggle changes private state and republishes both the display model and the send-button
 * flag. isSendMessageEnabled stays unset until the first such change. sendFeedBack validates the
 * email, passes the form to the ZendeskManager method for the current mode, then emits finishEvent
 * so the screen can close.
 */
package com.galvedex.android.streeteasy.feedback

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

import com.galvedex.android.streeteasy.R
import com.galvedex.android.streeteasy.utils.extensions.isValidEmail
import com.galvedex.android.streeteasy.models.ListingModels.ListingType
import com.galvedex.android.streeteasy.UserManager
import com.galvedex.android.streeteasy.managers.ZendeskManager
import com.galvedex.android.streeteasy.utils.LiveEvent
import com.galvedex.android.streeteasy.utils.emit
import com.galvedex.android.streeteasy.utils.StringResource

class FeedbackNewViewModel(
    savedStateHandle: SavedStateHandle,
    private val zendeskManager: ZendeskManager
) : ViewModel() {
    /** Display model for updating UI */
    val feedbackDisplayModel = MutableLiveData<FeedbackNewDisplayModel>()

    /** Whether send message button is enabled */
    val isSendMessageEnabled = MutableLiveData<Boolean>()

    /** Finish feedback event */
    val finishEvent = LiveEvent<Unit>()

    /** The type of feedback */
    private val feedbackType: FeedbackType

    /** The data for listing report */
    private val feedbackData: FeedbackData

    /** The api error for error reporting */
    private val error: FeedbackApiError

    /** Indicate if the email error is shown */
    private var showEmailError: Boolean = false

    /** Problem summary for data errors */
    private var problemSummary: String

    /** The email of feedback */
    private var email: String

    /** The actual feedback content entered in the edit text */
    private var message: String

    /** Report type when feedback type is REPORT, indicating which type of report user selected */
    private var reportTypeSelected: ReportType

    /**
     * Every field must be assigned before updateDisplayModel runs at the end, because that method
     * reads all of them to build the first model.
     */
    init {
        // A missing key falls back to plain FEEDBACK mode with an empty FeedbackData and
        // FeedbackApiError, so the screen still opens without arguments.
        feedbackType = savedStateHandle["EXTRA_FEEDBACK_TYPE"]
            ?: FeedbackType.FEEDBACK
        feedbackData = savedStateHandle["EXTRA_FEEDBACK_DATA"]
            ?: FeedbackData()
        error = savedStateHandle["EXTRA_API_ERROR"]
            ?: FeedbackApiError()

        problemSummary = ""
        // The email is pre-filled only for a user who is not zero-reg and has a valid email.
        // Otherwise it starts empty, which keeps sending disabled until the user types an address.
        email = if (UserManager.currentUser.isZeroReg().not() && UserManager.hasValidEmail()) {
            UserManager.currentUser.email
        } else {
            ""
        }
        message = ""
        reportTypeSelected = ReportType.NONE

        // Zendesk is initialized here, before any send path can call zendeskManager.
        zendeskManager.initZendesk()
        // Only the display model is published here; the send-button state is first computed on the
        // first edit or toggle.
        updateDisplayModel()
    }

    /**
     * Check if the send message button should be enabled
     */
    private fun checkSendMessageButtonState() {
        isSendMessageEnabled.value = if (feedbackType == FeedbackType.REPORT) {
            // Enable send only if email and the selected report type's problem summary are not empty
            email.isNotEmpty() && reportTypeSelected.problemSummary.isNotEmpty()
        } else {
            // Enable send only if email and message is not empty
            email.isNotEmpty() && message.isNotEmpty()
        }
    }

    private fun updateDisplayModel() {
        // All three branches derive the filter styles from reportTypeSelected, but only REPORT
        // makes the report section visible.
        feedbackDisplayModel.value = when (feedbackType) {
            // FEEDBACK and ERROR differ only in title, header, subheader and hint; both mark the
            // message label as required.
            FeedbackType.FEEDBACK -> {
                FeedbackNewDisplayModel(
                    title = StringResource(R.string.feedback_title),
                    header = StringResource(R.string.feedback_header),
                    subheader = StringResource(R.string.feedback_desc),
                    showReportLabels = false,
                    incorrectInfoStyle = if (reportTypeSelected == ReportType.INCORRECT_INFO) 9 else 3,
                    noLongerAvailableStyle = if (reportTypeSelected == ReportType.NO_LONGER_AVAILABLE) 9 else 3,
                    notExclusiveStyle = if (reportTypeSelected == ReportType.NOT_EXCLUSIVE) 9 else 3,
                    fraudStyle = if (reportTypeSelected == ReportType.FRAUD) 9 else 3,
                    otherStyle = if (reportTypeSelected == ReportType.OTHER) 9 else 3,
                    hint = R.string.feedback_hint,
                    messageHintLabel = StringResource(R.string.field_hint_label_required),
                    email = email,
                    emailError = if (showEmailError) {
                        // The error text only appears after sendFeedBack fails validation, and it
                        // clears once updateEmail gets a new value.
                        StringResource(R.string.error_invalid_email_message)
                    } else {
                        StringResource.empty()
                    },
                    message = message
                )
            }
            FeedbackType.ERROR -> {
                FeedbackNewDisplayModel(
                    title = StringResource(R.string.feedback_error_title),
                    header = StringResource(R.string.feedback_error_header),
                    subheader = StringResource(R.string.feedback_error_desc),
                    showReportLabels = false,
                    incorrectInfoStyle = if (reportTypeSelected == ReportType.INCORRECT_INFO) 9 else 3,
                    noLongerAvailableStyle = if (reportTypeSelected == ReportType.NO_LONGER_AVAILABLE) 9 else 3,
                    notExclusiveStyle = if (reportTypeSelected == ReportType.NOT_EXCLUSIVE) 9 else 3,
                    fraudStyle = if (reportTypeSelected == ReportType.FRAUD) 9 else 3,
                    otherStyle = if (reportTypeSelected == ReportType.OTHER) 9 else 3,
                    hint = R.string.feedback_error_hint,
                    messageHintLabel = StringResource(R.string.field_hint_label_required),
                    email = email,
                    emailError = if (showEmailError) {
                        StringResource(R.string.error_invalid_email_message)
                    } else {
                        StringResource.empty()
                    },
                    message = message
                )
            }
            // REPORT hides nothing: it shows the report labels and marks the message optional,
            // since checkSendMessageButtonState ignores the message in this mode.
            FeedbackType.REPORT -> {
                FeedbackNewDisplayModel(
                    title = StringResource(R.string.feedback_report_title),
                    header = if ((feedbackData.typeStringForApi == ListingType.RENTAL.typeStringForApi) ||
                        (feedbackData.typeStringForApi == ListingType.SALE.typeStringForApi)
                    ) {
                        // Rental and sale listings both format the header with the generic listing
                        // string. Any other type passes its raw typeStringForApi as the format
                        // argument instead.
                        StringResource(R.string.feedback_report_header, StringResource(R.string.listing))
                    } else {
                        StringResource(R.string.feedback_report_header, feedbackData.typeStringForApi)
                    },
                    subheader = StringResource(feedbackData.title),
                    showReportLabels = true,
                    incorrectInfoStyle = if (reportTypeSelected == ReportType.INCORRECT_INFO) 9 else 3,
                    noLongerAvailableStyle = if (reportTypeSelected == ReportType.NO_LONGER_AVAILABLE) 9 else 3,
                    notExclusiveStyle = if (reportTypeSelected == ReportType.NOT_EXCLUSIVE) 9 else 3,
                    fraudStyle = if (reportTypeSelected == ReportType.FRAUD) 9 else 3,
                    otherStyle = if (reportTypeSelected == ReportType.OTHER) 9 else 3,
                    hint = R.string.feedback_report_hint,
                    messageHintLabel = StringResource(R.string.field_hint_label_optional),
                    email = email,
                    emailError = if (showEmailError) {
                        StringResource(R.string.error_invalid_email_message)
                    } else {
                        StringResource.empty()
                    },
                    message = message
                )
            }
        }
    }

    /**
     * The email is checked before any branch, so it also gates REPORT, where only the message is
     * marked optional. A failed check keeps the screen open and sends nothing; the error stays shown
     * until updateEmail receives a different value.
     */
    fun sendFeedBack() {
        // Check if the email is valid
        if (email.isValidEmail().not()) {
            // Show email validation error and return
            showEmailError = true
            // Republishing is needed so the UI picks up the now-true showEmailError.
            updateDisplayModel()

            // An early return skips both the Zendesk call and finishEvent, leaving the user on the
            // form to correct the address.
            return
        }

        // The when covers every FeedbackType, and each branch sends the current email and message.
        when (feedbackType) {
            FeedbackType.FEEDBACK -> {
                zendeskManager.sendGeneralFeedback(message, email)
            }
            FeedbackType.ERROR -> {
                zendeskManager.sendErrorReport(error, message, email)
            }
            FeedbackType.REPORT -> {
                // problemSummary is only set here at send time from the selected type, not when a
                // toggle changes the selection.
                problemSummary = reportTypeSelected.problemSummary
                zendeskManager.reportDataProblem(feedbackData, problemSummary, message, email)
            }
        }

        // finishEvent fires right after the call to zendeskManager returns, with no result checked
        // here.
        finishEvent.emit()
    }

    /**
     * Choosing the same type twice clears it to NONE, and choosing another replaces it, so at most
     * one type is selected. For example, FRAUD then toggleOther gives OTHER, and toggleOther again
     * gives NONE.
     */
    fun toggleFraud() {
        reportTypeSelected = if (reportTypeSelected == ReportType.FRAUD) {
            ReportType.NONE
        } else {
            ReportType.FRAUD
        }

        // The styles in the display model and the REPORT send check both depend on
        // reportTypeSelected, so both must be refreshed after every toggle.
        updateDisplayModel()
        checkSendMessageButtonState()
    }

    /**
     * Same single-selection toggle as toggleFraud, for INCORRECT_INFO.
     */
    fun toggleIncorrectInfo() {
        reportTypeSelected = if (reportTypeSelected == ReportType.INCORRECT_INFO) {
            ReportType.NONE
        } else {
            ReportType.INCORRECT_INFO
        }

        updateDisplayModel()
        checkSendMessageButtonState()
    }

    /**
     * Same single-selection toggle as toggleFraud, for NO_LONGER_AVAILABLE.
     */
    fun toggleNoLongerAvailable() {
        reportTypeSelected = if (reportTypeSelected == ReportType.NO_LONGER_AVAILABLE) {
            ReportType.NONE
        } else {
            ReportType.NO_LONGER_AVAILABLE
        }

        updateDisplayModel()
        checkSendMessageButtonState()
    }

    /**
     * Same single-selection toggle as toggleFraud, for NOT_EXCLUSIVE.
     */
    fun toggleNotExclusive() {
        reportTypeSelected = if (reportTypeSelected == ReportType.NOT_EXCLUSIVE) {
            ReportType.NONE
        } else {
            ReportType.NOT_EXCLUSIVE
        }

        updateDisplayModel()
        checkSendMessageButtonState()
    }

    /**
     * Same single-selection toggle as toggleFraud, for OTHER.
     */
    fun toggleOther() {
        reportTypeSelected = if (reportTypeSelected == ReportType.OTHER) {
            ReportType.NONE
        } else {
            ReportType.OTHER
        }

        updateDisplayModel()
        checkSendMessageButtonState()
    }

    fun updateEmail(email: String) {
        // The equality guard makes repeated calls with an unchanged value do nothing, so the email
        // error survives them.
        if (this.email != email) {
            // Any changed address clears the error until the next failed send, even if the new
            // address is still invalid.
            this.showEmailError = false
            this.email = email

            // Here the button is updated before the display model, the reverse of the toggles;
            // neither step reads the other's output, so the order has no effect.
            checkSendMessageButtonState()
            updateDisplayModel()
        }
    }

    fun updateMessage(message: String) {
        // Unlike updateEmail, a changed message leaves showEmailError as it is.
        if (this.message != message) {
            this.message = message

            // The message only affects the button in FEEDBACK and ERROR modes; in REPORT it
            // changes only the text carried in the display model.
            checkSendMessageButtonState()
            updateDisplayModel()
        }
    }
}
