/*
 * Drives the contact step of booking, where a phone number is verified by SMS code, against the
 * stub server. infoStep signs in, opens the booking, picks the first morning time and moves on to
 * the info step. sendCodeTo2125550199 types the number and waits until the server has recorded an
 * SMS request, and sentCode reads the code back out of StubServer.data.requests, so a test can
 * enter either the real code or a wrong one. The tests follow the success message, the resend
 * links, the SMS retriever broadcast and the back button. They check that Book is enabled only for
 * a number whose code was checked, and that a finished booking lands as a single tour on the
 * server.
 */
package com.galvedex.android.streeteasy.details.tour

import android.content.Intent
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import com.galvedex.android.streeteasy.R
import com.galvedex.android.streeteasy.details.tour.booked.TourBookedFragment
import com.galvedex.android.streeteasy.details.tour.date.BookTourDateFragment
import com.galvedex.android.streeteasy.login.StubServerRule
import com.galvedex.android.streeteasy.login.layOut
import com.galvedex.android.streeteasy.login.launchAndSignIn
import com.galvedex.android.streeteasy.login.waitFor
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import stubs.server.StubServer

/** Job 15, booking a rental tour end to end: a time, a new phone number checked by the code the server texted, then the booked screen and the tour on the server. */
@RunWith(RobolectricTestRunner::class)
class BookTourPathTest {
    @get:Rule
    val server = StubServerRule()

    /** Opens the booking as SERouter.presentBookTour does, picks the first morning time and goes on to the info step. */
    private fun infoStep(): BookTourActivity {
        launchAndSignIn()
        val activity = openBooking()
        val morning = activity.findViewById<RecyclerView>(R.id.bookTourMorningRecyclerView)
        morning.measure(0, 0); morning.layout(0, 0, 1000, 1000)
        morning.getChildAt(0).performClick()
        // The slot click is posted, so the looper is drained before Next is tapped; the second
        // drain lets navigation to the info step finish.
        ShadowLooper.idleMainLooper()
        activity.findViewById<View>(R.id.bookTourDateNext).performClick()
        ShadowLooper.idleMainLooper()
        return activity
    }

    private fun BookTourActivity.enterCode(code: String) {
        findViewById<EditText>(R.id.code_input).setText(code)
        findViewById<View>(R.id.check_code).performClick()
    }

    /** Types 2125550199 as the tour's phone and taps "Send code"; returns once the server has texted a code. */
    private fun BookTourActivity.sendCodeTo2125550199() {
        // The phone input is a compound view, and the digits go into its inner field with id
        // textField.
        findViewById<View>(R.id.phone_input).findViewById<AutoCompleteTextView>(R.id.textField).setText("2125550199")
        // Draining after typing lets the field's listeners run before Send code is tapped.
        ShadowLooper.idleMainLooper()
        findViewById<View>(R.id.send_code).performClick()
        // The server records the number with a +1 prefix while the field holds ten digits, so the
        // lookup uses the prefixed form.
        waitFor { sentCode("+12125550199") != null }
    }

    /**
     * Returns the code of the newest SMS request to that phone, or null until one is recorded;
     * lastOrNull makes a resent code replace the first one.
     */
    private fun sentCode(phone: String) = StubServer.data.requests.lastOrNull { it["kind"] == "sms" && it["phone"] == phone }?.get("code") as String?

    @Test
    fun aTourBookedWithANewPhoneCheckedBySmsCodeReachesTheServer() {
        val activity = infoStep()
        activity.sendCodeTo2125550199()
        activity.enterCode(sentCode("+12125550199")!!)
        // Checking the code goes to the server and back, so the test waits for the success group
        // to appear.
        waitFor { activity.findViewById<View>(R.id.verification_success_group).visibility == View.VISIBLE }
        // the checked phone's message replaces the code's entry
        val checked = activity.findViewById<TextView>(R.id.verificationSuccess)
        // The activity is laid out again on every poll until the message and all its ancestors are
        // shown.
        waitFor { activity.layOut(); checked.isShown }
        assertEquals(listOf("Phone number checked.", false), listOf(checked.text.toString(), activity.findViewById<View>(R.id.code_input).isShown))
        // Advancing the clock two seconds lets delayed work on the main looper run before Book is
        // checked.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        val book = activity.findViewById<View>(R.id.book_tour_info)
        assertTrue(book.isEnabled)

        book.performClick()
        // Booking is asynchronous; the nav host switches to TourBookedFragment once the server
        // accepts it.
        waitFor { activity.supportFragmentManager.findFragmentById(R.id.bookTourNavHostFragment) is TourBookedFragment }
        assertEquals(listOf("Your tour is booked", "We will text reminders to 2125550199"),
            listOf(R.id.bookedHeader, R.id.bookedPhone).map { activity.findViewById<TextView>(it).text.toString() })
        // single fails unless the stub server holds exactly one tour, so the booking must be sent
        // once and only once.
        val tour = StubServer.data.tours.single()
        // The phone reaches the server as the ten typed digits, without the prefix the SMS request
        // used.
        assertEquals(listOf("2001", "Jane Doe", "jane.doe@example.com", "2125550199"),
            listOf(tour["rental_id"]) + (tour["requester_contact_info"] as Map<*, *>).let { c -> listOf(c["name"], c["email"], c["phone"]) })
    }

    /** The SMS-code check: a wrong code shows the app's message and keeps booking off; "Send new code" in it asks the server for a new code and hides it again; the texted code read by the SMS retriever checks the phone. */
    @Test
    fun aWrongCodeShowsTheAppsMessageAndItsLinkSendsANewCode() {
        val activity = infoStep()
        activity.sendCodeTo2125550199()
        val first = sentCode("+12125550199")!!
        val error = activity.findViewById<TextView>(R.id.code_error)
        // Picks a code that always differs from the texted one: if the texted code equals the
        // first guess, the other guess is entered.
        activity.enterCode(if (first == "123456") "654321" else "123456")
        waitFor { error.visibility == View.VISIBLE }
        assertEquals(listOf("Wrong code. Send new code", false), listOf(error.text.toString(), activity.findViewById<View>(R.id.book_tour_info).isEnabled))

        (error.text as Spanned).getSpans(0, error.text.length, ClickableSpan::class.java).single().onClick(error)
        // A second SMS request on the server shows that the new code went out.
        waitFor { StubServer.data.requests.count { it["kind"] == "sms" } == 2 }
        waitFor { error.visibility == View.GONE }
        assertEquals(listOf(View.GONE, View.VISIBLE), listOf(error.visibility, activity.findViewById<View>(R.id.code_resent).visibility))

        // the new code read from the text message by the SMS retriever (the code follows the first ':') checks the phone;
        // the receiver takes broadcasts only from a sender holding Play services' permission
        shadowOf(activity.application).grantPermissions(SmsRetriever.SEND_PERMISSION)
        // Because sentCode takes the newest request, the broadcast carries the resent code, not
        // the first one.
        activity.sendBroadcast(Intent(SmsRetriever.SMS_RETRIEVED_ACTION).putExtras(bundleOf(SmsRetriever.EXTRA_STATUS to Status(CommonStatusCodes.SUCCESS),
            SmsRetriever.EXTRA_SMS_MESSAGE to "<#> Your tour code: ${sentCode("+12125550199")}\nFA+9qCX9VSu")))
        waitFor { activity.findViewById<View>(R.id.verification_success_group).visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.verification_success_group).visibility)
    }

    /** A number changed while the checked one's message still shows is not the checked one: booking stays off. */
    @Test
    fun aPhoneChangedRightAfterItsCodeWasCheckedStaysUnchecked() {
        val activity = infoStep()
        activity.sendCodeTo2125550199()
        activity.enterCode(sentCode("+12125550199")!!)
        waitFor { activity.findViewById<View>(R.id.verification_success_group).visibility == View.VISIBLE }
        // A different number is typed while the checked number's message is still showing.
        activity.findViewById<View>(R.id.phone_input).findViewById<AutoCompleteTextView>(R.id.textField).setText("2125550188")
        // After the same two-second advance that precedes an enabled Book in the booking test,
        // Book here stays off.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        assertFalse(activity.findViewById<View>(R.id.book_tour_info).isEnabled)
    }

    /** Leaving the info step right after "Resend code" goes back to the times, also once the resent notice would hide. */
    @Test
    fun leavingRightAfterResendingTheCodeGoesBackToTheTimes() {
        val activity = infoStep()
        activity.sendCodeTo2125550199()
        val resend = activity.findViewById<TextView>(R.id.resend_helper)
        (resend.text as Spanned).getSpans(0, resend.text.length, ClickableSpan::class.java).single().onClick(resend)
        waitFor { activity.findViewById<View>(R.id.code_resent).visibility == View.VISIBLE }

        activity.findViewById<View>(R.id.book_tour_info_back).performClick()
        // Four seconds runs the clock past the moment the resent notice hides, so anything
        // scheduled for the notice has fired after the step was left; the nav host must still show
        // BookTourDateFragment.
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS)
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.bookTourNavHostFragment) is BookTourDateFragment)
    }
}
