/*
 * Exercises the first step of booking, BookTourActivity's date and time picker, against the stub
 * server. openBooking loads the rental into DwellingStore before starting the activity and returns
 * only once the container becomes visible, which is when the server's tour times have arrived. The
 * tests measure and lay out the RecyclerViews by hand so that rows exist to click. They then drain
 * the main looper, or poll with waitFor, until the adapters' lists update. A rental the server
 * lacks instead finishes the activity and leaves a MaterialDialog carrying the server's message.
 */
package com.galvedex.android.streeteasy.details.tour

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.afollestad.materialdialogs.MaterialDialog
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.galvedex.android.streeteasy.R
import com.galvedex.android.streeteasy.details.tour.date.TourInfoModel
import com.galvedex.android.streeteasy.details.tour.date.TourTimeAdapter
import com.galvedex.android.streeteasy.details.tour.date.TourDateAdapter
import com.galvedex.android.streeteasy.details.tour.info.BookTourInfoFragment
import com.galvedex.android.streeteasy.login.StubServerRule
import com.galvedex.android.streeteasy.login.waitFor
import com.galvedex.android.streeteasy.util.api.DwellingStore
import com.galvedex.android.streeteasy.util.api.Listing
import com.galvedex.android.streeteasy.util.api.SEApi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

/** Job 15, booking a tour from its first step: the rental's open tour times from the server, one picked, then on to the contact step with that time; an unknown rental closes it with the server's message. */
@RunWith(RobolectricTestRunner::class)
class BookTourDateTest {
    @get:Rule
    val server = StubServerRule()

    @Test
    fun aPickedTimeFromTheServersAvailabilityGoesOnToTheContactStep() {
        val activity = openBooking()

        // The address string includes its trailing separator and spacing exactly as shown, so the
        // expectation must match it character for character; the rent shows with a dollar sign and
        // a thousands separator.
        assertEquals(listOf("245 West 107th Street 5B  \u2022  ", "$3,450"),
            listOf(R.id.bookTourDateAddress, R.id.bookTourDatePrice).map { activity.findViewById<TextView>(it).text.toString() })
        val next = activity.findViewById<View>(R.id.bookTourDateNext)
        // Next stays disabled until a time slot is picked.
        assertFalse(next.isEnabled)
        val morning = activity.findViewById<RecyclerView>(R.id.bookTourMorningRecyclerView)
        // The slot is read from the adapter before the click so that its date can later be
        // compared with the startsAt handed to the info step.
        val slot = (morning.adapter as TourTimeAdapter).currentList.first()
        // An explicit measure and layout make the RecyclerView create its child rows; without them
        // getChildAt(0) has no row to return.
        morning.measure(0, 0); morning.layout(0, 0, 1000, 1000)
        morning.getChildAt(0).performClick()
        // The click's effect is posted, so the main looper is drained before Next is checked.
        ShadowLooper.idleMainLooper()
        assertTrue(next.isEnabled)

        next.performClick()
        ShadowLooper.idleMainLooper()
        // The cast fails the test unless the nav host's current fragment is BookTourInfoFragment.
        val info = activity.supportFragmentManager.findFragmentById(R.id.bookTourNavHostFragment) as BookTourInfoFragment
        val model = info.requireArguments().getParcelable<TourInfoModel>("Extra:TourInfoModel")!!
        // listingId is the rental's number without its "rental-" prefix, startsAt is the picked
        // slot's date, and price is the rent as an integer.
        assertEquals(listOf("2001", slot.date, 3450), listOf(model.listingId, model.startsAt, model.price))
    }

    @Test
    fun aRentalTheServerDoesNotKnowClosesTheBookingWithTheServersMessage() {
        // The listing is put into DwellingStore directly, so the activity finds it locally while
        // the server has no rental with that id; that mismatch is what makes the booking fail.
        DwellingStore.put(Listing().apply { id = 9999; listingContext = SEApi.ListingContext.Rentals })
        val intent = Intent(ApplicationProvider.getApplicationContext(), BookTourActivity::class.java)
            .putExtra("Extra:BookTourModel", BookTourInitialModel("rental-9999"))
        val activity = Robolectric.buildActivity(BookTourActivity::class.java, intent).setup().get()
        // The activity closes only after the server's answer comes back, so the test polls for
        // isFinishing.
        waitFor { activity.isFinishing }

        assertTrue(activity.isFinishing)
        // The last MaterialDialog in Robolectric's list of shown dialogs is taken, so dialogs
        // shown earlier in the run do not interfere.
        val dialog = ShadowDialog.getShownDialogs().filterIsInstance<MaterialDialog>().last()
        assertEquals(listOf("Could not book the tour", "No rental with id 9999"), listOf(dialog.titleView.text.toString(), dialog.contentView!!.text.toString()))
    }

    /** Tour time slots: each day shows its own slots by part of day (no evening part from the server: its header hides), and a picked slot stays picked only on its day. */
    @Test
    fun eachDayShowsItsSlotsByPartOfDayAndThePickStaysWithItsDay() {
        val activity = openBooking()
        fun times(id: Int) = (activity.findViewById<RecyclerView>(id).adapter as TourTimeAdapter).currentList
        // The day list is laid out up front so that its rows can be clicked later to switch days.
        val days = activity.findViewById<RecyclerView>(R.id.bookTourDateRecyclerView).apply { measure(0, 0); layout(0, 0, 1000, 1000) }
        val morning = activity.findViewById<RecyclerView>(R.id.bookTourMorningRecyclerView).apply { measure(0, 0); layout(0, 0, 1000, 1000) }

        // Three days are offered, and the first one is selected without any click.
        assertEquals(listOf(3, true, false), (days.adapter as TourDateAdapter).currentList.run { listOf(size, first().isSelected, last().isSelected) })
        // The labels are 24-hour times, and the evening list is empty because no slot falls in
        // that part of the day.
        assertEquals(listOf(listOf("10:00", "11:00"), listOf("12:00", "13:00", "14:00", "15:00", "16:00", "17:00"), emptyList()),
            listOf(R.id.bookTourMorningRecyclerView, R.id.bookTourAfternoonRecyclerView, R.id.bookTourEveningRecyclerView).map { id -> times(id).map { it.label } })
        assertEquals(listOf(View.VISIBLE, View.VISIBLE, View.GONE),
            listOf(R.id.bookTourMorningHeader, R.id.bookTourAfternoonHeader, R.id.bookTourEveningHeader).map { activity.findViewById<View>(it).visibility })

        // The first day's slots are kept so their dates can be compared after switching days and
        // back.
        val firstDay = times(R.id.bookTourMorningRecyclerView)
        // The second morning slot is picked, so the expected selection is false, true.
        morning.getChildAt(1).performClick()
        waitFor { times(R.id.bookTourMorningRecyclerView).any { it.isSelected } } // the lists' diffs run off the main thread
        val picked = times(R.id.bookTourMorningRecyclerView).map { it.isSelected }
        days.getChildAt(1).performClick()
        // A day switch replaces the slots with the new day's dates; waiting for the first slot's
        // date to change detects when the new list has been applied.
        waitFor { times(R.id.bookTourMorningRecyclerView)[0].date != firstDay[0].date }
        val secondDay = times(R.id.bookTourMorningRecyclerView)
        days.getChildAt(0).performClick()
        // Returning to the first day brings back its list, whose first date matches the kept one
        // again.
        waitFor { times(R.id.bookTourMorningRecyclerView)[0].date == firstDay[0].date }
        // The expected values are the first day's pick (false, true), no pick on the second day,
        // slots exactly 86,400,000 ms (one day) apart, and the pick still in place after
        // returning.
        assertEquals(listOf(listOf(false, true), listOf(false, false), 86_400_000L, listOf(false, true)),
            listOf(picked, secondDay.map { it.isSelected }, secondDay[0].date.time - firstDay[0].date.time, times(R.id.bookTourMorningRecyclerView).map { it.isSelected }))
    }
}

/** Opens the booking of rental 2001 (loaded first) as SERouter.presentBookTour does and waits until its times show. */
internal fun openBooking(): BookTourActivity {
    // get with an empty callback starts loading the rental into DwellingStore, and the wait holds
    // until the store has it, so the activity finds the listing when it starts.
    DwellingStore.get("rental-2001") {}
    waitFor { DwellingStore["rental-2001"] != null }
    val intent = Intent(ApplicationProvider.getApplicationContext(), BookTourActivity::class.java)
        .putExtra("Extra:BookTourModel", BookTourInitialModel("rental-2001"))
    // setup drives the activity through create, start and resume; the container turning visible is
    // the signal that the times have loaded.
    return Robolectric.buildActivity(BookTourActivity::class.java, intent).setup().get()
        .also { activity -> waitFor { activity.findViewById<View>(R.id.bookTourContainer).visibility == View.VISIBLE } }
}
