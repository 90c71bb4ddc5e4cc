/*
 * Checks ListingRepository's reading of answers with a MockWebServer instead of the stub. A canned
 * rental answer must become ListingApi.Rental, and a GraphQL error list must become
 * ApiResult.Error. Each test enqueues exactly one response, which the repository's one request
 * consumes.
 */
package com.galvedex.android.streeteasy.repository

import com.galvedex.android.streeteasy.util.api.SEApi
import com.galvedex.android.streeteasy.utility.ApiResult
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ListingRepositoryTest {
    /**
     * Each test instance gets its own server, which start() binds and stop() shuts down.
     */
    private val server = MockWebServer()

    @Before
    fun start() {
        server.start()
        // The mock's root URL, without its trailing slash, becomes the API base.
        SEApi.uriBase = server.url("/").toString().trimEnd('/')
    }

    @After
    fun stop() = server.shutdown()

    @Test
    fun rentalAnswerBecomesTheRentalModel() = runBlocking {
        server.enqueue(
            MockResponse().setBody(
                """{"data":{"rental":{"__typename":"Rental","id":"42","has_in_person_tour":true,""" +
                    """"has_video_chat_tour":false,"source":"owner","is_renteasy":true,"tour_scheduling":null}}}""",
            ),
        )

        val result = ListingRepository().rental(42)

        // The expected values line up with the JSON: in-person tour true, video chat false,
        // renteasy true, no tour scheduling, source "owner".
        assertEquals(ApiResult.Success(ListingApi.Rental(true, false, true, null, "owner")), result)
        // takeRequest gives the first recorded request, and its path shows the query went to
        // /graphql under the base.
        assertEquals("/graphql", server.takeRequest().path)
    }

    @Test
    fun graphqlErrorsBecomeAnErrorResult() = runBlocking {
        // data is null and one error is given, so the result must be an Error whose only message
        // is that error's.
        server.enqueue(MockResponse().setBody("""{"data":null,"errors":[{"message":"Listing not found"}]}"""))

        val result = ListingRepository().sale(7)

        assertEquals(listOf("Listing not found"), (result as ApiResult.Error).errors.map { it.message })
    }
}
