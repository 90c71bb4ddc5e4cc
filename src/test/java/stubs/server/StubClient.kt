/*
 * Sends each call, graphql too, as a JSON POST, parsing replies to maps; at yields null past any
 * missing key.
 */
package stubs.server

import com.google.gson.Gson
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse

/** Posts JSON to the server stand-in as the app's clients do; answers are (status, parsed body). */
@Suppress("UNCHECKED_CAST")
class StubClient(private val base: String) {
    fun post(path: String, body: Map<String, Any?>, token: String? = null): Pair<Int, Map<String, Any?>> {
        val request = HttpRequest.newBuilder(URI(base + path)).header("Content-Type", "application/json")
            .apply { if (token != null) header("Authorization", token) }
            .POST(HttpRequest.BodyPublishers.ofString(Gson().toJson(body))).build()
        val response = HttpClient.newHttpClient().send(request, HttpResponse.BodyHandlers.ofString())
        return response.statusCode() to Gson().fromJson(response.body(), Map::class.java) as Map<String, Any?>
    }

    fun graphql(query: String, variables: Map<String, Any?> = emptyMap(), token: String? = null) =
        post("graphql", mapOf("query" to query, "variables" to variables), token).second

    companion object {
        /** The value at a dotted path of a JSON answer, e.g. "data.login.token". */
        fun at(json: Any?, path: String): Any? = path.split('.').fold(json) { node, key -> (node as Map<String, Any?>?)?.get(key) }
    }
}
