// Part of the stand-in for the app's servers (see StubServer.kt): the REST paths that the app's
// REST client requests, each answered in the JSON shape that the app's models parse.
package stubs.server

class Rest(private val data: DataSet, private val user: Obj?) {
    /** Answers one REST request: status code and JSON body. */
    fun handle(method: String, path: String, params: Map<String, String>, body: Any?, token: String?): Pair<Int, Any?> =
        404 to mapOf("error" to "No such path: $method $path")
}
