/*
 * Books a rental tour through RentEasyRepository against a StubServer started per test, with
 * uriBase saved and restored around it. The first test reads the open times, books the earliest
 * one and reads the times again to see it gone. The second checks that an unknown rental and an
 * unknown tour come back as errors with the server's messages.
 */
package com.galvedex.android.streeteasy.repository

import com.galvedex.android.streeteasy.util.api.SEApi
import com.galvedex.android.streeteasy.utility.ApiResult
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.StubServer

/** Booking a rental tour through the Apollo 2 repository, against the servers' stand-in. */
@RunWith(RobolectricTestRunner::class)
class RentEasyRepositoryTest {
    private val base = SEApi.uriBase

    @Before
    fun start() {
        SEApi.uriBase = StubServer.start().trimEnd('/')
    }

    @After
    fun stop() {
        StubServer.stop()
        SEApi.uriBase = base
    }

    /**
     * Flattens days into their time groups and the groups into times, keeping only the start
     * times. The cast and data!! make any failed lookup fail the test.
     */
    private suspend fun openTimes(repository: RentEasyRepository) =
        (repository.getTourAvailability("2001") as ApiResult.Success).data!!
            .flatMap { day -> day.availableTimeGroups.flatMap { it.availableTimes } }.map { it.startTime }

    @Test
    fun bookingATourTakesItsHourOutOfTheAvailability() = runBlocking {
        val repository = RentEasyRepository()
        // The first listed hour; the booking below must remove it.
        val hour = openTimes(repository).first()

        val booked = repository.scheduleTour("2001", "Jane Doe", "jane.doe@example.com", "2125550100", hour)

        // Equality compares the returned tour field by field, so the contact details and the hour
        // must all come back unchanged.
        assertEquals(ApiResult.Success(RentEasyApi.ScheduledTour("Jane Doe", "jane.doe@example.com", "2125550100", hour)), booked)
        // The availability is asked for again after booking, so this checks the server's state and
        // not the earlier list.
        assertFalse(hour in openTimes(repository))
    }

    @Test
    fun unknownRentalsAndToursComeBackAsErrors() = runBlocking {
        val repository = RentEasyRepository()

        // The hour is just the current moment; the expected message names only the rental id.
        val noRental = repository.scheduleTour("9999", "Jane Doe", "jane.doe@example.com", "2125550100", java.util.Date())
        assertEquals(listOf("No rental with id 9999"), (noRental as ApiResult.Error).errors.map { it.message })
        val noTour = repository.cancelTour("404")
        assertEquals(listOf("No tour with id 404"), (noTour as ApiResult.Error).errors.map { it.message })
    }
}
