/*
 * Checks the shared Apollo client against a MockWebServer, whose URL replaces SEApi.uriBase for
 * each test. A highlighted-rentals answer must parse into the rental fragment. Its request must go
 * to /graphql with the token as the Authorization header and the operation name in the body. An
 * error answer must reach the caller as response errors with no data, and with an empty token no
 * Authorization header is sent. tearDown clears the token and restores the base, since both live
 * on shared objects that outlast a test.
 */
package com.galvedex.android.streeteasy.graphql

import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.galvedex.android.streeteasy.graphql.fragment.PartialListingFragment
import com.galvedex.android.streeteasy.graphql.type.ListingStatus
import com.galvedex.android.streeteasy.util.api.SEApi
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import java.util.concurrent.CompletableFuture
import java.util.concurrent.TimeUnit

class GraphqlClientTest {
    private val server = MockWebServer()
    /**
     * Read when the test instance is built, before setUp replaces it.
     */
    private val base = SEApi.uriBase

    @Before
    fun setUp() {
        server.start()
        // The root URL ends in a slash; trimming it keeps paths such as /graphql from getting a
        // doubled slash when appended.
        SEApi.uriBase = server.url("").toString().trimEnd('/')
    }

    @After
    fun tearDown() {
        // Resetting the token to empty keeps one test's token out of the next, which the error
        // test's header check relies on.
        GraphqlClient.authToken = ""
        SEApi.uriBase = base
        server.shutdown()
    }

    /**
     * Turns Apollo's callback into a blocking call. The callback completes a CompletableFuture,
     * and get waits up to ten seconds, rethrowing a failure wrapped in ExecutionException or
     * throwing TimeoutException.
     */
    private fun highlightedRentals(): Response<HighlightedRentalsQuery.Data> {
        val result = CompletableFuture<Response<HighlightedRentalsQuery.Data>>()
        GraphqlClient.apolloClient.query(HighlightedRentalsQuery.builder().build())
            .enqueue(object : ApolloCall.Callback<HighlightedRentalsQuery.Data>() {
                override fun onResponse(response: Response<HighlightedRentalsQuery.Data>) {
                    result.complete(response)
                }

                override fun onFailure(e: ApolloException) {
                    result.completeExceptionally(e)
                }
            })
        return result.get(10, TimeUnit.SECONDS)
    }

    @Test
    fun highlightedRentalsAnswerIsReadIntoTheRentalFragment() {
        GraphqlClient.authToken = "token-1"
        // Every object in the body carries __typename, which Apollo needs to read the polymorphic
        // listing as a rental and the nested objects as their types.
        server.enqueue(MockResponse().setBody("""{"data":{"highlighted_rental_listings":[{"__typename":"Rental","id":"7",
            "address":{"__typename":"Address","city":"New York","latitude":40.74,"longitude":-73.99,
              "pretty_address":"10 W 20th St #3","state":"NY","street":"10 W 20th St","unit":"3"},
            "area":{"__typename":"Area","id":"115","name":"Flatiron"},"bathrooms":1,"bedrooms":2.0,
            "building":{"__typename":"Building","is_new_development_paid":false},"contacts":[],"half_baths":null,
            "home_tour_3d":null,"is_furnished":false,"large_image_uri":"img/7.jpg","listed_price":3500,"open_houses":[],
            "size_sqft":800,"status":"open","status_date":"2024-05-01T10:00:00-04:00","title_with_unit":"10 W 20th St #3",
            "unit_type_label":"Apt","url":"/rental/7","video_links":[],
            "concessions_lease":{"__typename":"ConcessionsLease","free_months":1.0,"lease_term":12.0},"is_no_fee":true}]}}"""))

        val response = highlightedRentals()

        // The fragment comes back as the general listing type, and the cast to AsRental succeeds
        // only because the body's typename is Rental.
        val rental = response.data!!.highlighted_rental_listings()[0].fragments().partialListingFragment()
            as PartialListingFragment.AsRental
        assertEquals("7", rental.id())
        assertEquals("10 W 20th St #3", rental.address().pretty_address())
        assertEquals(2.0, rental.bedrooms(), 0.0)
        assertEquals(3500, rental.listed_price())
        assertEquals(ListingStatus.OPEN, rental.status())
        // status_date is parsed into a Date, and the expected milliseconds are the instant the
        // string gives once its -04:00 offset is applied.
        assertEquals(1714572000000L, rental.status_date()!!.time)
        assertEquals(1.0, rental.concessions_lease()!!.free_months()!!, 0.0)
        assertTrue(rental.is_no_fee())
        // takeRequest returns the request the server already received, so reading it after the
        // response still sees the sent query.
        val request = server.takeRequest()
        assertEquals("/graphql", request.path)
        assertEquals("token-1", request.getHeader("Authorization"))
        // The request body is the JSON that Apollo posts, named by the query class.
        assertTrue(request.body.readUtf8().contains("\"operationName\":\"HighlightedRentalsQuery\""))
    }

    @Test
    fun errorAnswerReachesTheCallerAsResponseErrors() {
        // Data is null and the errors array carries the message, so the parse yields errors only.
        server.enqueue(MockResponse().setBody("""{"data":null,"errors":[{"message":"Not signed in"}]}"""))

        val response = highlightedRentals()

        assertTrue(response.hasErrors())
        assertEquals("Not signed in", response.errors!![0].message)
        assertNull(response.data)
        // No token was set in this test, so the request went out without an Authorization header.
        assertNull(server.takeRequest().getHeader("Authorization"))
    }
}
