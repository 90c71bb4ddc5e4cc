/*
 * Runs RentalFormActivity against the stub server for a rental reached from Home's rentals search,
 * through either its ask-question or its request-tour button. The helper drives Home to the
 * listing page, builds the form from the intent the page started, and waits until the form shows
 * the rental's address. Each test then fills ErrorEditTextLayout fields, clicks the form's button
 * and reads what the stub server recorded. The question test passes the finished form's result
 * back to the page, which must say who received it. The tour tests drive the date and time
 * pickers.
 */
package com.galvedex.android.streeteasy.contact.rentalform

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.galvedex.android.streeteasy.R
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.galvedex.android.streeteasy.details.listingdetails.ListingDetailsActivity
import com.galvedex.android.streeteasy.login.Screens
import com.galvedex.android.streeteasy.login.StubServerRule
import com.galvedex.android.streeteasy.home.HomeActivity
import com.galvedex.android.streeteasy.login.launchAndSignIn
import com.galvedex.android.streeteasy.login.launchApp
import com.galvedex.android.streeteasy.login.layOut
import com.galvedex.android.streeteasy.login.rows
import com.galvedex.android.streeteasy.login.startedIntent
import com.galvedex.android.streeteasy.login.texts
import com.galvedex.android.streeteasy.search.SearchActivity
import org.robolectric.Shadows.shadowOf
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
import android.app.TimePickerDialog
import android.content.DialogInterface
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

/**
 * Job 17, ask a question about a rental: Jane's question from the rental's page reaches the server for it, and the page,
 * given the form's result, tells whom it went to;
 * the server's field errors go under their fields. Request a tour (the page's tour button): the day picked goes with it, and a new visitor's form closes once sent.
 */
@RunWith(RobolectricTestRunner::class)
class RentalFormActivityTest {

    @get:Rule
    val server = StubServerRule()

    /**
     * Order 1 puts Screens inside the server rule, so tracked screens are set up after the server
     * starts.
     */
    @get:Rule(order = 1)
    val screens = Screens()

    /** Rental 2002's page (245 West 107th Street #9A, from a row of Home's rentals search), the form its [button] opens and the intent that opened it. */
    private fun formOfTheRentalsPage(home: HomeActivity, button: Int = R.id.ask_question_bottom_cta): Triple<ListingDetailsActivity, Intent, RentalFormActivity> {
        home.findViewById<View>(R.id.basic_filters_rentals).performClick()
        home.findViewById<View>(R.id.basic_filters_search).performClick()
        val search = screens.started<SearchActivity>(home)
        val list = search.findViewById<RecyclerView>(R.id.searchResultRecyclerview)
        fun row() = list.rows().firstOrNull { it.findViewById<TextView>(R.id.address)?.text.toString() == "245 West 107th Street #9A" }
        waitFor { search.layOut(4000); row() != null }
        // Clicking the row itself opens the listing page, which holds the form buttons.
        row()!!.performClick()
        val page = screens.started<ListingDetailsActivity>(search)
        waitFor { texts(page.window.decorView).contains("245 West 107th Street #9A") }
        page.findViewById<View>(button).findViewById<View>(R.id.system_button).performClick()
        val request = startedIntent(page, RentalFormActivity::class.java)!!
        val activity = Robolectric.buildActivity(RentalFormActivity::class.java, request).setup().also { screens.controllers.add(it) }.get()
        // The address text is filled once the form has loaded the rental, so a non-empty address
        // marks the form as ready.
        waitFor { activity.findViewById<TextView>(R.id.rentalAddress).text.isNotEmpty() }
        return Triple(page, request, activity)
    }

    @Test
    fun janesQuestionFromARentalsPageIsSentForItAndThePageThenTellsWhomItWentTo() {
        val (page, request, activity) = formOfTheRentalsPage(launchAndSignIn())
        activity.findViewById<ErrorEditTextLayout>(R.id.nameField).text = "Jane Doe"
        activity.findViewById<ErrorEditTextLayout>(R.id.emailField).text = "jane.doe@example.com"
        activity.findViewById<ErrorEditTextLayout>(R.id.messageField).text = "Are pets allowed?"
        activity.findViewById<View>(R.id.rentalFormCTA).performClick()
        // The form finishes after a successful send, so isFinishing is the sign that the request
        // went through.
        waitFor { activity.isFinishing }
        // Filtering by kind picks the question out of any other requests recorded during the flow.
        val sent = StubServer.data.requests.first { it["kind"] == "ask_question" }
        assertEquals(listOf("2002", "jane.doe@example.com", "Are pets allowed?"), listOf(sent["item_id"], sent["email"], sent["message"]))

        // Hands the form's result code and intent to the page as the answer to the request that
        // opened it.
        shadowOf(page).receiveResult(request, shadowOf(activity).resultCode, shadowOf(activity).resultIntent)
        fun told() = ShadowDialog.getShownDialogs().filterIsInstance<MaterialDialog>().mapNotNull { it.customView?.findViewById<TextView>(R.id.message)?.text?.toString() }
        waitFor { told().isNotEmpty() }
        assertEquals(listOf("Your message was sent to Hudson Arms Leasing."), told())
    }

    @Test
    fun aQuestionWithoutNameOrTextGetsTheServersErrorsUnderItsFields() {
        val activity = formOfTheRentalsPage(launchApp()).third
        activity.findViewById<ErrorEditTextLayout>(R.id.nameField).text = ""
        activity.findViewById<ErrorEditTextLayout>(R.id.emailField).text = "jane.doe@" // the form leaves the address to the server
        activity.findViewById<View>(R.id.rentalFormCTA).performClick()
        // Waits for the name field's error to appear, then reads all three fields.
        waitFor { activity.findViewById<ErrorEditTextLayout>(R.id.nameField).error.isNotEmpty() }

        // the missing question is no field's error: it goes to the alert
        assertEquals(listOf("Enter your name", "Enter a valid email address", ""),
            listOf(R.id.nameField, R.id.emailField, R.id.messageField).map { activity.findViewById<ErrorEditTextLayout>(it).error })
        // The stub server has recorded no request after this refused send.
        assertEquals(0, StubServer.data.requests.size)
    }

    @Test
    fun aTourRequestForARentalIsSentWithThePickedDay() {
        val activity = formOfTheRentalsPage(launchApp(), R.id.request_tour_bottom_cta).third
        activity.findViewById<ErrorEditTextLayout>(R.id.nameField).text = "Jane Doe"
        activity.findViewById<ErrorEditTextLayout>(R.id.emailField).text = "jane.doe@example.com"
        // Three days ahead of now keeps the picked day in the future; the picker is set to that
        // day and confirmed with its positive button.
        val day = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, 3) }
        activity.findViewById<View>(R.id.tourDate).performClick()
        waitFor { ShadowDialog.getLatestDialog() is DatePickerDialog }
        (ShadowDialog.getLatestDialog() as DatePickerDialog).apply {
            updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH))
            getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        // Runs the work the date listener posted, so the field holds the day before the send.
        ShadowLooper.idleMainLooper()
        activity.findViewById<View>(R.id.rentalFormCTA).performClick()
        waitFor { activity.isFinishing } // the form confirms the send and closes

        val sent = StubServer.data.requests.single()
        // tour_date_1 is the picked day formatted in Locale.US as weekday, short month and
        // two-digit day, so the fifth of a January that falls on a Friday reads Fri Jan 05.
        assertEquals(listOf("request_tour", "2002", "jane.doe@example.com", SimpleDateFormat("EEE MMM dd", Locale.US).format(day.time), true),
            listOf(sent["kind"], sent["item_id"], sent["email"], (sent["message_details"] as Map<*, *>)["tour_date_1"], activity.isFinishing))
    }

    @Test
    fun aTourTimeOf745PmIsTakenAs8PmAndThePickerReopensOnIt() {
        val activity = formOfTheRentalsPage(launchApp(), R.id.request_tour_bottom_cta).third
        activity.findViewById<View>(R.id.tourTime).performClick()
        waitFor { ShadowDialog.getLatestDialog() is TimePickerDialog }
        (ShadowDialog.getLatestDialog() as TimePickerDialog).apply {
            // 19:45 is 7:45 in the evening; after confirming, the field shows it as 8:00PM.
            updateTime(19, 45)
            getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        ShadowLooper.idleMainLooper()
        assertEquals("8:00PM", activity.findViewById<TextView>(R.id.tourTime).text.toString())

        // the picker opens again on the time taken, in the evening
        activity.findViewById<View>(R.id.tourTime).performClick()
        waitFor { (ShadowDialog.getLatestDialog() as? TimePickerDialog)?.isShowing == true }
        // The reopened picker starts on hour 20, the 24-hour value of the adjusted time, not the
        // 19 that was entered.
        assertEquals(20, shadowOf(ShadowDialog.getLatestDialog() as TimePickerDialog).hourOfDay)
    }
}
