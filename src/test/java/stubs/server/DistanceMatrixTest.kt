/*
 * Starts the stub server for each test, requests one distance matrix element per mode, and checks
 * the durations and a NOT_FOUND origin.
 */
package stubs.server

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse

/** The server stand-in's distance matrix: travel times from the two points' distance at each mode's speed; a place that is no point is not found. */
class DistanceMatrixTest {
    private lateinit var base: String

    @Before fun start() { base = StubServer.start() }

    @After fun stop() = StubServer.stop()

    private fun element(origin: String, mode: String): Any? {
        val uri = URI("${base}maps/api/distancematrix/json?origins=$origin&destinations=40.8019,-73.9665&mode=$mode&key=k")
        val body = HttpClient.newHttpClient().send(HttpRequest.newBuilder(uri).GET().build(), HttpResponse.BodyHandlers.ofString()).body()
        return StubClient.at((StubClient.at(StubServer.json(body), "rows") as List<*>).single(), "elements").let { (it as List<*>).single() }
    }

    @Test
    fun eachModeTakesItsTimeAndAnUnknownPlaceIsNotFound() {
        // Columbus Circle to The Hudson Arms: 5.2 km of streets
        assertEquals(listOf("1 hour 2 mins", "21 mins", "21 mins", "12 mins"),
            listOf("walking", "bicycling", "transit", "driving").map { StubClient.at(StubClient.at(element("40.7681,-73.9819", it), "duration"), "text") })
        assertEquals("NOT_FOUND", StubClient.at(element("Columbus%20Circle", "walking"), "status"))
    }
}
