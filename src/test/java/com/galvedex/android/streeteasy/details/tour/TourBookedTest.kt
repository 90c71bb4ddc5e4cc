/*
 * Checks TourBookedViewModel's display model after a TourBookedModel is written to a Parcel and
 * read back through its CREATOR, the same round trip fragment arguments go through. The test sets
 * the default time zone so the formatted time is fixed, then restores it after each test so later
 * tests keep the machine's zone.
 */
package com.galvedex.android.streeteasy.details.tour

import android.app.Application
import android.os.Looper
import android.os.Parcel
import androidx.test.core.app.ApplicationProvider
import com.galvedex.android.streeteasy.details.tour.booked.TourBookedViewModel
import com.galvedex.android.streeteasy.details.tour.info.TourBookedModel
import com.google.android.gms.maps.model.LatLng
import java.util.Date
import java.util.TimeZone
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The last step of booking a tour: the booked (or changed) tour's time and where its details went, after the model crossed the fragment's arguments as a parcel. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TourBookedTest {

    /**
     * Captured when the test instance is built, before any test changes the zone.
     */
    private val zone = TimeZone.getDefault()

    @After
    fun restoreZone() = TimeZone.setDefault(zone)

    private fun shown(model: TourBookedModel): List<Any> {
        // The data position is rewound to zero so that createFromParcel reads from the start of
        // what was written.
        val parcel = Parcel.obtain().apply { model.writeToParcel(this, 0); setDataPosition(0) }
        val viewModel = TourBookedViewModel(TourBookedModel.CREATOR.createFromParcel(parcel))
        // The display model is posted, so the main looper is drained before its value is read.
        shadowOf(Looper.getMainLooper()).idle()
        val context = ApplicationProvider.getApplicationContext<Application>()
        // The header is a string resource, while email and phone are resolved texts; both need the
        // application context to become strings.
        return viewModel.displayModel.value!!.run { listOf(context.getString(headerRes), dateTime, email.resolve(context), phone.resolve(context), latLng) }
    }

    @Test
    fun aBookedTourShowsItsTimeAndContacts() {
        TimeZone.setDefault(TimeZone.getTimeZone("America/New_York"))
        val startsAt = Date(1_781_100_000_000L) // Wed, Jun 10 2026 10:00 in New York
        val where = LatLng(40.72, -73.99)
        assertEquals(listOf("Your tour is booked", "Wed, Jun 10 10:00 AM", "We sent the details to jane.doe@example.com", "We will text reminders to 555-0100", where),
            shown(TourBookedModel(startsAt, "jane.doe@example.com", "555-0100", where, false)))
        // Only the final flag differs from the first model, and it switches the header to the
        // changed wording.
        assertEquals("Your tour is changed", shown(TourBookedModel(startsAt, "jane.doe@example.com", "555-0100", where, true))[0])
    }
}
