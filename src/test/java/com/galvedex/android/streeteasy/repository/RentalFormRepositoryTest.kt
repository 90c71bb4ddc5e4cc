/*
 * Sends the rental form's requests through RentalFormRepository against a StubServer started per
 * test, with uriBase saved and restored around it. The same details with an empty message go out
 * twice: as a tour request they are accepted, and as a question they come back with a form error.
 */
package com.galvedex.android.streeteasy.repository

import com.galvedex.android.streeteasy.util.api.SEApi
import com.galvedex.android.streeteasy.utility.ApiResult
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.StubServer

/** The rental form's requests, against the servers' stand-in: a tour request goes through, an empty question comes back with its form error. */
@RunWith(RobolectricTestRunner::class)
class RentalFormRepositoryTest {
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
     * Builds the same details on every call, with only the message varying.
     */
    private fun details(message: String) =
        RentalFormApi.MessageDetails("Jane Doe", "jane.doe@example.com", "2125550100", "Tour of 5B", message, null, "in_person", "Morning", "Mon Dec 21")

    @Test
    fun aTourRequestIsSentAndAnEmptyQuestionIsRefused() = runBlocking {
        // An empty message does not stop a tour request, which succeeds with Unit.
        assertEquals(ApiResult.Success(Unit), RentalFormRepository().sendRequestTour("2001", details("")))

        // The same details sent as a question are refused, with the field error's message kept.
        val refused = RentalFormRepository().sendQuestion("2001", details("")) as ApiResult.Error
        assertEquals(listOf("Enter your question"), refused.errors.map { it.message })
    }
}
