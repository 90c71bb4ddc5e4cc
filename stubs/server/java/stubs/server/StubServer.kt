// Stand-in for the app's own servers, which cannot be had: a small HTTP server on this machine
// that answers the GraphQL operations (legacy and federated endpoints: any path ending in
// "graphql") and the v4 REST calls that the app's jobs make, computing each answer from the
// request and a small data set (data.json): searches filter and sort, logins check the password
// and hand out tokens, saves, hides and folders persist while it runs, requests are recorded.
// The data set's photos (photos/<key>.jpg, and fp/<key>-<treatment>.jpg as the app makes them from a
// federated photo key) are small JPEGs of one colour, the key's.
// Start it with StubServer.start(port) (0 picks a free port), or run main() [port].
package stubs.server

import com.google.gson.GsonBuilder
import com.google.gson.ToNumberPolicy
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.net.InetSocketAddress
import java.net.URLDecoder
import javax.imageio.ImageIO

/**
 * Runs one HTTP server at a time and sends every request through handle. Paths of the form
 * /photos/<key>.jpg or /fp/<key>-<treatment>.jpg get a one-colour JPEG made from the key's hash.
 * Paths ending in graphql go to GraphQL.execute, where a JSON array body runs as a batch, and all
 * other paths go to Rest. Requests other than photos run one at a time under the object's lock,
 * and any exception becomes a 500 that carries the error text as JSON. start builds a fresh
 * DataSet, so saved state lasts only until the next start.
 */
object StubServer {
    /** The system property that the app's clients read their base URL from. */
    const val URL_PROPERTY = "server.url"

    init {
        // It speaks plain HTTP: a connection that sends no request line within a second (the app asks for
        // some photos over https, whose handshake it can't answer) is closed, so the caller fails at once.
        System.setProperty("sun.net.httpserver.maxReqTime", "1")
    }

    private val gson = GsonBuilder().serializeNulls().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create()
    private var server: HttpServer? = null
    private var lastPort = 0
    lateinit var data: DataSet
        private set

    /**
     * Starts a fresh server (fresh data) on [port] of 127.0.0.1, sets [URL_PROPERTY] and returns the base URL, ending in '/'.
     * Port 0 takes the port this process used before while it is free, since the app reads its servers' address once.
     */
    @JvmStatic
    @JvmOverloads
    @Synchronized
    fun start(port: Int = 0): String {
        stop()
        val http = (if (port == 0 && lastPort != 0) runCatching { HttpServer.create(InetSocketAddress("127.0.0.1", lastPort), 0) }.getOrNull() else null)
            ?: HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
        lastPort = http.address.port
        val url = "http://127.0.0.1:${http.address.port}/"
        data = DataSet(url)
        http.createContext("/") { exchange -> exchange.use { handle(it) } }
        http.executor = java.util.concurrent.Executors.newCachedThreadPool { Thread(it).apply { isDaemon = true } } // a connection that sends nothing holds up only its own thread
        http.start()
        server = http
        System.setProperty(URL_PROPERTY, url)
        return url
    }

    @JvmStatic
    @Synchronized
    fun stop() {
        server?.stop(0)
        server = null
    }

    @JvmStatic
    fun main(args: Array<String>) {
        println("stub server: ${start(args.firstOrNull()?.toInt() ?: 8080)}")
    }

    private fun handle(exchange: HttpExchange) {
        val path = exchange.requestURI.path
        val query = params(exchange.requestURI.rawQuery)
        val body = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
        val contentType = exchange.requestHeaders.getFirst("Content-Type").orEmpty()
        val form = if (contentType.startsWith("application/x-www-form-urlencoded")) params(body) else emptyMap()
        val token = exchange.requestHeaders.getFirst("Authorization")?.substringAfter(' ')?.substringAfter('|') // the REST client sends "<user id>|<token>"
            ?: query["token"] ?: query["auth_token"] ?: form["token"] ?: form["auth_token"]
        val photo = Regex("/photos/(.+)\\.jpg|/fp/(.+)-[^-]+\\.jpg").matchEntire(path)?.groupValues?.drop(1)?.first { it.isNotEmpty() }
        val (status, bytes) = if (photo != null) 200 to photo(photo) else try {
            val (status, answer) = synchronized(this) {
                if (path.endsWith("graphql")) 200 to graphql(exchange.requestMethod, query, body, data.userOfToken(token))
                else Rest(data, data.userOfToken(token)).handle(exchange.requestMethod, path, query + form, json(body), token)
            }
            status to gson.toJson(answer).toByteArray()
        } catch (e: Throwable) {
            e.printStackTrace()
            500 to gson.toJson(mapOf("error" to e.toString())).toByteArray()
        }
        exchange.responseHeaders.add("Content-Type", if (photo != null) "image/jpeg" else "application/json; charset=utf-8")
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.write(bytes)
    }

    /** The photo of [key]: 64x48 pixels of one colour, taken from the key. */
    private fun photo(key: String): ByteArray {
        val image = BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB)
        for (x in 0 until image.width) for (y in 0 until image.height) image.setRGB(x, y, key.hashCode() and 0xFFFFFF)
        return ByteArrayOutputStream().also { ImageIO.write(image, "jpg", it) }.toByteArray()
    }

    @Suppress("UNCHECKED_CAST")
    private fun graphql(method: String, query: Map<String, String>, body: String, user: Obj?): Any? {
        val request: Any? = if (method == "GET") query + mapOf("variables" to query["variables"]?.let { json(it) }) else json(body)
        fun one(r: Map<String, Any?>) = GraphQL.execute(r["query"] as String? ?: "", r["variables"] as Map<String, Any?>?, r["operationName"] as String?, Schema(data, user))
        return if (request is List<*>) request.map { one(it as Map<String, Any?>) } else one(request as Map<String, Any?>? ?: emptyMap())
    }

    fun json(text: String): Any? = if (text.isBlank()) null else try {
        gson.fromJson(text, Any::class.java)
    } catch (e: RuntimeException) {
        null
    }

    private fun params(raw: String?): Map<String, String> = raw.orEmpty().split('&').filter { it.isNotEmpty() }.associate {
        URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('=', ""), "UTF-8")
    }
}
