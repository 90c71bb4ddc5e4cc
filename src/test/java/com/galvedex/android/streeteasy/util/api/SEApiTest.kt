/*
 * Exercises SEApi's callback-based REST calls against an OkHttp MockWebServer, along with its
 * static date parsing, search-parameter building and settings parsing. setUp points the static
 * uriBase at the mock server and blanks the login token. tearDown shuts the server down and parses
 * empty settings, so no site loaded here is seen by later tests that share SEApi's static state.
 * call turns one asynchronous request into a blocking one: it waits up to ten seconds for
 * apiCompleted, then returns the call type and the result.
 */
package com.galvedex.android.streeteasy.util.api

import android.app.Application
import com.galvedex.android.streeteasy.util.api.searchmodel.SearchCriteria
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.Date
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/** The REST client against a local server: a search, a refused login, and the rules its answers and requests rest on. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SEApiTest {
    private val server = MockWebServer()

    @Before
    fun setUp() {
        server.start()
        // server.url gives a base ending in a slash. Removing it makes SEApi's paths, which start
        // with a slash, arrive as /search rather than //search.
        SEApi.uriBase = server.url("").toString().removeSuffix("/")
        SEApi.loginToken = ""
    }

    @After
    fun tearDown() {
        server.shutdown()
        SEApi.parseSettings(JSONObject("{}")) // no site stays loaded for the other tests
    }

    private fun call(request: (SEApi.SEApiCallbackListener) -> Unit): Pair<SEApi.ApiCallType, Any?> {
        val done = CountDownLatch(1)
        var answer: Pair<SEApi.ApiCallType, Any?>? = null
        request(object : SEApi.SEApiCallbackListener {
            override fun apiRequestStarted() {}
            override fun apiCompleted(callType: SEApi.ApiCallType, result: Any?) {
                answer = callType to result
                done.countDown()
            }
            override fun apiRequestEnded() {}
        })
        // A call that never completes fails here after ten seconds instead of hanging, and passing
        // this check guarantees answer was set before the !! below.
        assertTrue(done.await(10, TimeUnit.SECONDS))
        return answer!!
    }

    @Test
    fun searchPostsTheCriteriaAndParsesTheListings() {
        // The response holds one rental and one sale, and each parsed listing must take its
        // listing context from the array it came from.
        server.enqueue(MockResponse().setBody("""{"search_id": 7, "count": 2, "criteria_description": "2+ beds",
            "rentals": [{"id": 11, "title": "1 Main St #2", "price": 3000}],
            "sales": [{"id": 12, "title": "5 Elm St", "price": 900000}]}"""))
        val criteria = SearchCriteria.fromSearchString("beds>=2")
        criteria.setSearchContext(SEApi.SearchContext.Rentals)

        val (type, result) = call { SEApi.getListingsSearch(criteria, 2, it) }

        val request = server.takeRequest()
        assertEquals("/search", request.path)
        val body = JSONObject(request.body.readUtf8())
        // The request body is JSON. Its criteria field is the string the criteria object writes
        // back, its context is Rental for the Rentals search context, and its page is the number
        // passed in.
        assertEquals(criteria.toSearchString(), body.getString("criteria"))
        assertEquals("Rental", body.getString("context"))
        assertEquals(2, body.getInt("page"))
        assertEquals(SEApi.ApiCallType.GetSearch, type)
        result as SearchResult
        assertEquals(7, result.searchId)
        assertEquals(listOf(11), result.rentals.map { it.id })
        assertEquals(SEApi.ListingContext.Rentals, result.rentals[0].listingContext)
        assertEquals(listOf(12), result.sales.map { it.id })
        assertEquals(SEApi.ListingContext.Sales, result.sales[0].listingContext)
    }

    @Test
    fun searchListingWithNullVideoLinksAndFloorplansStillParses() {
        server.enqueue(MockResponse().setBody("""{"search_id": 8, "count": 1,
            "rentals": [{"id": 11, "title": "1 Main St #2", "price": 3000, "video_links": null, "floorplans": null}]}"""))
        // This overload takes a SearchCriteria from another package and returns a SearchResult
        // type of its own. Null video_links and floorplans must parse to empty lists rather than
        // failing the whole response.
        val criteria = com.galvedex.android.streeteasy.models.criterion.SearchCriteria.fromSearchString("beds>=2")

        val (_, result) = call { SEApi.getListingsSearch(criteria, 1, 20, false, it) }

        result as com.galvedex.android.streeteasy.remote.rest.api.SearchResult
        assertEquals(listOf(11), result.rentals.map { it.id })
        assertEquals(emptyList<String>(), result.rentals[0].videos)
        assertEquals(emptyList<String>(), result.rentals[0].floorplansUrl)
    }

    @Test
    fun refusedLoginReachesTheListenerAsAnError() {
        // A 401 with an error body must reach the listener through apiCompleted as an SEApi.Error.
        // The error carries the body's code and message as well as the HTTP status.
        server.enqueue(MockResponse().setResponseCode(401).setBody("""{"code": 1001, "message": "Wrong password"}"""))

        val (type, result) = call { SEApi.login("a@b.example", "nope", "token", "sandbox", it) }

        assertEquals("/user/login", server.takeRequest().path)
        assertEquals(SEApi.ApiCallType.Login, type)
        result as SEApi.Error
        assertEquals(1001, result.code)
        assertEquals("Wrong password", result.message)
        assertEquals(401, result.httpCode)
    }

    @Test
    fun unreachableServerIsAnErrorWithoutStatus() {
        // With the mock server shut down before the call, no HTTP answer exists, so the error's
        // status is 0.
        server.shutdown()

        val (_, result) = call { SEApi.getNeighborhoodGuides(it) }

        assertEquals(0, (result as SEApi.Error).httpResponseCode)
    }

    @Test
    fun datesAreReadInTheFormsTheApiWrites() {
        // offset and utc name the same instant in two zones, so both must equal the one Date. The
        // folder and day forms need only parse. Null, missing and unparseable values all give null
        // rather than throwing.
        val json = JSONObject("""{"offset": "2024-03-05T10:30:00-05:00", "utc": "2024-03-05T15:30:00Z",
            "folder": "2024-03-05 10:30:00", "day": "2024-03-05", "empty": null, "bad": "next week"}""")
        val instant = Date(1709652600000)
        assertEquals(instant, SEApi.parseDateString(json, "offset"))
        assertEquals(instant, SEApi.parseDateString(json, "utc"))
        assertTrue(SEApi.parseDateString(json, "folder") != null && SEApi.parseDateString(json, "day") != null)
        assertNull(SEApi.parseDateString(json, "empty"))
        assertNull(SEApi.parseDateString(json, "missing"))
        assertNull(SEApi.parseDateString(json, "bad"))
    }

    @Test
    fun searchParametersCarryCriteriaContextSiteAndSort() {
        val criteria = SearchCriteria.fromSearchString("price:1500-3000|no_fee:1|beds>=2")
        criteria.setSearchContext(SEApi.SearchContext.Sales)

        val params = SEApi.searchParams(criteria, 0)

        // The built criteria holds the three given filters plus status:open. The parts are
        // compared as a set, so their order in the pipe-separated string is not asserted.
        assertEquals(setOf("price:1500-3000", "no_fee:1", "beds>=2", "status:open"),
            params.getString("criteria").split("|").toSet())
        assertEquals("Sale", params.getString("context"))
        // Site id 1 and the listed_desc sort are not in the criteria string, so searchParams adds
        // them itself for this page-0 Sales search.
        assertEquals(1, params.getInt("site_id"))
        assertEquals("listed_desc", params.getString("sort"))
    }

    @Test
    fun settingsGiveSitesAreasAndMortgageRates() {
        SEApi.parseSettings(JSONObject("""{"site_options": {"name": "nyc", "points": [[40.9, -74.1], [40.5, -73.7]]},
            "sale_options": {"mortgage_rates": {"30": 6.5, "15": 5.75},
                "area": [{"value": 100, "text": "Manhattan", "indent": 1, "parent": 1},
                         {"value": 115, "text": "Chelsea", "indent": 2, "parent": 100}]}}"""))

        // The one parsed site is found both by id 1 and by its name. A 10-year term reads the rate
        // under key 15 (5.75), and a 20-year term reads the rate under key 30 (6.5).
        val site = SEApi.getSite(1)!!
        assertEquals(site, SEApi.getSite("nyc"))
        assertEquals(5.75, site.saleOptions.getMortgageRate(10), 0.0)
        assertEquals(6.5, site.saleOptions.getMortgageRate(20), 0.0)
        // Chelsea's parent, 100, resolves to Manhattan as its borough. The coverage area's
        // north-east latitude is 40.9, the larger latitude among the site's points.
        assertEquals("Manhattan", SEApi.getArea(115).borough.text)
        assertEquals(115, SEApi.getArea("Chelsea").id)
        assertEquals(40.9, SEApi.getCoverageArea().boundingRect.neCorner.latitude, 1e-6)
    }
}
