package com.galvedex.android.streeteasy.contact.rentalform

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.galvedex.android.streeteasy.R
import com.galvedex.android.streeteasy.login.StubServerRule
import com.galvedex.android.streeteasy.views.ErrorEditTextLayout
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubs.server.StubServer
import com.galvedex.android.streeteasy.login.waitFor
import android.app.DatePickerDialog
import android.content.DialogInterface
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

/**
 * Job 17, ask a question about a rental (SERouter.presentAskQuestion): the question reaches the server for that rental;
 * the server's field errors go under their fields. Request a tour (SERouter.presentRequestTour): the day picked goes with it.
 */
@RunWith(RobolectricTestRunner::class)
class RentalFormActivityTest {

    @get:Rule
    val server = StubServerRule()

    private fun askQuestion(type: String = RentalFormActivity.FORM_TYPE_ASK_QUESTION): RentalFormActivity {
        val intent = Intent(ApplicationProvider.getApplicationContext(), RentalFormActivity::class.java)
            .putExtra("origin_label", "listing").putExtra("dwelling_store", "rental-2002")
            .putExtra(RentalFormActivity.EXTRA_KEY_RENTAL_FORM_TYPE, type)
        val activity = Robolectric.buildActivity(RentalFormActivity::class.java, intent).setup().get()
        waitFor { activity.findViewById<TextView>(R.id.rentalAddress).text.isNotEmpty() }
        return activity
    }

    @Test
    fun aQuestionAboutARentalIsSentForIt() {
        val activity = askQuestion()

        activity.findViewById<ErrorEditTextLayout>(R.id.nameField).text = "Jane Doe"
        activity.findViewById<ErrorEditTextLayout>(R.id.emailField).text = "jane.doe@example.com"
        activity.findViewById<ErrorEditTextLayout>(R.id.messageField).text = "Are pets allowed?"
        activity.findViewById<View>(R.id.rentalFormCTA).performClick()
        waitFor { StubServer.data.requests.isNotEmpty() }

        val sent = StubServer.data.requests.single()
        assertEquals(listOf("ask_question", "2002", "jane.doe@example.com", "Are pets allowed?"),
            listOf(sent["kind"], sent["item_id"], sent["email"], sent["message"]))
    }

    @Test
    fun aQuestionWithoutNameOrTextGetsTheServersErrorsUnderItsFields() {
        val activity = askQuestion()
        activity.findViewById<ErrorEditTextLayout>(R.id.nameField).text = ""
        activity.findViewById<ErrorEditTextLayout>(R.id.emailField).text = "jane.doe@example.com"
        activity.findViewById<View>(R.id.rentalFormCTA).performClick()
        waitFor { activity.findViewById<ErrorEditTextLayout>(R.id.nameField).error.isNotEmpty() }

        // the missing question is no field's error: it goes to the alert
        assertEquals(listOf("Enter your name", "", ""),
            listOf(R.id.nameField, R.id.emailField, R.id.messageField).map { activity.findViewById<ErrorEditTextLayout>(it).error })
        assertEquals(0, StubServer.data.requests.size)
    }

    @Test
    fun aTourRequestForARentalIsSentWithThePickedDay() {
        val activity = askQuestion(RentalFormActivity.FORM_TYPE_REQUEST_TOUR)
        activity.findViewById<ErrorEditTextLayout>(R.id.nameField).text = "Jane Doe"
        activity.findViewById<ErrorEditTextLayout>(R.id.emailField).text = "jane.doe@example.com"
        val day = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, 3) }
        activity.findViewById<View>(R.id.tourDate).performClick()
        waitFor { ShadowDialog.getLatestDialog() is DatePickerDialog }
        (ShadowDialog.getLatestDialog() as DatePickerDialog).apply {
            updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH))
            getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        ShadowLooper.idleMainLooper()
        activity.findViewById<View>(R.id.rentalFormCTA).performClick()
        waitFor { StubServer.data.requests.isNotEmpty() }

        val sent = StubServer.data.requests.single()
        assertEquals(listOf("request_tour", "2002", "jane.doe@example.com", SimpleDateFormat("EEE MMM dd", Locale.US).format(day.time)),
            listOf(sent["kind"], sent["item_id"], sent["email"], (sent["message_details"] as Map<*, *>)["tour_date_1"]))
    }
}
