/*
 * Sends GraphQL searches to the stub server with query strings of '|'-separated filters and an
 * order, and compares the returned id lists in order; one search repeated with a login token drops
 * 3003.
 */
package stubs.server

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test

/** The search rules of the server stand-in: filters, sort, paging, and hidden listings left out. */
@Suppress("UNCHECKED_CAST")
class SearchTest {
    private lateinit var client: StubClient

    @Before fun start() { client = StubClient(StubServer.start()) }

    @After fun stop() = StubServer.stop()

    private fun ids(kind: String, query: String, order: String = "price_desc", token: String? = null): List<String> {
        val answer = client.graphql("query S(\$q: String, \$o: ListingSearchOrder) { found: search_$kind(query: \$q, order: \$o, page: 1, per_page: 50) { items { id } } }",
            mapOf("q" to query, "o" to order), token)
        return (StubClient.at(answer, "data.found.items") as List<Map<String, Any?>>).map { it["id"] as String }
    }

    @Test
    fun filtersSelectTheListingsThatMeetEveryCriterion() {
        assertEquals(listOf("2002", "2001", "2003"), ids("rentals", "area:100|status:open"))
        assertEquals(listOf("2001"), ids("rentals", "area:100|beds>=1|price:-4000|status:open"))
        assertEquals(listOf("2005", "2004"), ids("rentals", "area:300|no_fee:1|status:open", "price_asc"))
        assertEquals(listOf("3002", "3001"), ids("sales", "type:D1|status:open", "listed_desc"))
        assertEquals(listOf("3005"), ids("sales", "area:102|status:sold"))
        assertEquals(listOf("2004", "2005"), ids("rentals", "amenities:washer_dryer,pets|status:open"))
        assertEquals(listOf("2006"), ids("rentals", "in_rect:40.66,40.685,-73.99,-73.97|status:open"))
        // the filters' keywords (comma-separated) are all in the description; pets are the listing's or the building's
        assertEquals(listOf("2001"), ids("rentals", "description:park,kitchen|status:open"))
        assertEquals(listOf("2004", "2005"), ids("rentals", "amenities:pets|status:open"))
    }

    @Test
    fun pagesCountTheWholeResultAndHiddenListingsAreLeftOut() {
        val page = client.graphql("{ search_sales(query: \"status:open\", order: price_asc, page: 2, per_page: 2) { items { id } total_count page_info { current_page has_next_page } } }")
        assertEquals("{search_sales={items=[{id=3002}, {id=3001}], total_count=5.0, page_info={current_page=2.0, has_next_page=true}}}", page["data"].toString())

        val login = client.graphql("mutation { login(email: \"jane.doe@example.com\", password: \"Password1!\") { token } }")
        val token = StubClient.at(login, "data.login.token") as String
        assertEquals(listOf("3002", "3007", "3004", "3001", "3003"), ids("sales", "area:117,319,102|price:-3500000|status:open", "listed_desc"))
        assertEquals(listOf("3002", "3007", "3004", "3001"), ids("sales", "area:117,319,102|price:-3500000|status:open", "listed_desc", token))
    }
}
