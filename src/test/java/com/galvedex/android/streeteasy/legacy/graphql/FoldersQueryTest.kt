/*
 * Runs generated Apollo queries against a MockWebServer that answers with canned JSON. Each test
 * checks how handleResult turns the answer into ApiResult: a data answer becomes Success with the
 * mapped value, and an errors answer becomes Error. JUnit makes a new instance for each test, so
 * each test gets its own started server and client, which tearDown closes.
 */
package com.galvedex.android.streeteasy.legacy.graphql

import com.apollographql.apollo3.ApolloClient
import com.galvedex.android.streeteasy.legacy.graphql.type.FolderPushListingsType
import com.galvedex.android.streeteasy.utility.ApiResult
import com.galvedex.android.streeteasy.utility.handleResult
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class FoldersQueryTest {
    /**
     * The server is started at construction, so its URL exists when the client below is built.
     */
    private val server = MockWebServer().apply { start() }
    private val client = ApolloClient.Builder().serverUrl(server.url("/graphql").toString()).build()

    @After
    fun tearDown() {
        client.close()
        server.shutdown()
    }

    @Test
    fun foldersAnswerIsParsedIntoData() {
        server.enqueue(MockResponse().setBody(
            """{"data":{"viewer":{"__typename":"User","folders":[{"__typename":"Folder","id":"7","name":"Saved",
              "push_listings":"instant","push_buildings":null,"entries":[
              {"__typename":"FolderEntry","id":"1","folder_id":7,"unread_count":2,"item_type":"Sale","discarded":null,
               "note":null,"item":{"__typename":"Sale","id":"42"}},
              {"__typename":"FolderEntry","id":"2","folder_id":7,"unread_count":null,"item_type":"Search","discarded":1,
               "note":"n","item":{"__typename":"Search","id":"9","description":"2 beds","encoded_boundaries":[],
               "item_criteria":"beds:2","item_listing_class":"rental","title":"Chelsea"}}]}]}}}"""
        ))

        val folder = runBlocking {
            // single() throws unless the viewer has exactly one folder.
            client.query(FoldersQuery()).handleResult { ApiResult.Success(it.viewer.folders.single()) }
        } as ApiResult.Success

        // The push_listings string "instant" is parsed into the enum constant of the same name.
        assertEquals(FolderPushListingsType.instant, folder.data!!.push_listings)
        val (sale, search) = folder.data!!.entries
        // The item is chosen by __typename: the Sale entry fills onSale and leaves searchFragment
        // null, and the Search entry does the reverse.
        assertEquals("42", sale.item!!.onSale!!.id)
        assertNull(sale.item!!.searchFragment)
        assertNull(search.item!!.onSale)
        assertEquals("Chelsea", search.item!!.searchFragment!!.title)
        assertEquals(1, search.discarded)
    }

    @Test
    fun errorAnswerReachesTheCallerAsApiError() {
        server.enqueue(MockResponse().setBody(
            """{"errors":[{"message":"Folder not found","type":"not_found"}],"data":null}"""
        ))

        // The cast fails unless the errors array made handleResult return Error. Each error keeps
        // the message and type from the answer.
        val result = runBlocking {
            client.query(FolderQuery("7", null)).handleResult { ApiResult.Success(it.folder) }
        } as ApiResult.Error

        assertEquals("Folder not found", result.errors.single().message)
        assertEquals("not_found", result.errors.single().type)
    }
}
