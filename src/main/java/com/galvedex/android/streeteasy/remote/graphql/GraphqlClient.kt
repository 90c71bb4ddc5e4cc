/*
 * Builds and hands out two Apollo clients, one for the federated GraphQL endpoint and one for the
 * legacy endpoint. Both send requests through one shared OkHttp client, whose interceptors add
 * default headers and the auth token and handle token refresh. Each client gets a normalized
 * in-memory cache and custom scalar adapters for dates, times, JSON and, on the legacy side,
 * decimals. The federated client is built once and is replaced only through
 * updateFederatedEndpoint, while the legacy client is rebuilt whenever SEApi reports a new legacy
 * endpoint. Setting authToken also sets the Apollo 2 client's token and clears the legacy store.
 */
package com.galvedex.android.streeteasy.remote.graphql

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.annotations.ApolloInternal
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Executable
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.json.jsonReader
import com.apollographql.apollo3.api.json.readAny
import com.apollographql.apollo3.api.toJsonString
import com.apollographql.apollo3.cache.normalized.apolloStore
import com.apollographql.apollo3.cache.normalized.api.CacheKey
import com.apollographql.apollo3.cache.normalized.api.CacheKeyGenerator
import com.apollographql.apollo3.cache.normalized.api.CacheKeyGeneratorContext
import com.apollographql.apollo3.cache.normalized.api.CacheKeyResolver
import com.apollographql.apollo3.cache.normalized.api.MemoryCacheFactory
import com.apollographql.apollo3.cache.normalized.logCacheMisses
import com.apollographql.apollo3.cache.normalized.normalizedCache
import com.apollographql.apollo3.network.okHttpClient
import com.perimeterx.mobile_sdk.main.PXInterceptor
import com.galvedex.android.streeteasy.federated.graphql.type.Date
import com.galvedex.android.streeteasy.federated.graphql.type.DateTime
import com.galvedex.android.streeteasy.federated.graphql.type.JSON
import com.galvedex.android.streeteasy.legacy.graphql.type.BigDecimal
import com.galvedex.android.streeteasy.legacy.graphql.type.Time
import com.galvedex.android.streeteasy.remote.TokenRefreshInterceptor
import com.galvedex.android.streeteasy.util.api.SEApi
import com.galvedex.android.streeteasy.utility.isJSONValid

import java.text.ParseException
import java.text.SimpleDateFormat
import java.time.Instant
import java.time.format.DateTimeFormatter
import java.util.Locale
import java.util.concurrent.TimeUnit

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import okio.Buffer

object GraphqlClient {
    /**
     * Filled lazily by the federatedClient getter and replaced by updateFederatedEndpoint; it is
     * null until either runs.
     */
    private var federatedClientInstance: ApolloClient? = null
    /**
     * Holds the legacy client built for legacyEndPoint; the getter discards it once SEApi's legacy
     * endpoint no longer matches.
     */
    private var legacyClientInstance: ApolloClient? = null
    /**
     * In-memory cache of at most 10 * 1024 * 1024 = 10485760 bytes, whose entries expire after 60
     * * 1000 = 60000 ms; the same factory object is passed to both clients.
     */
    private val normalizedCacheFactory = MemoryCacheFactory(DEFAULT_CACHE_SIZE_BYTES, ONE_MINUTE)
    /**
     * Returns null for every field, so no field is looked up in the cache straight from its
     * arguments; only the legacy client uses it.
     */
    private val cacheKeyResolver = object : CacheKeyResolver() {
        override fun cacheKeyForField(field: CompiledField, variables: Executable.Variables): CacheKey? = null
    }
    private val cacheKeyGenerator = object : CacheKeyGenerator {
        // Keys an object only when it has both id and __typename, and both values must be strings
        // or the casts throw; other objects get no key from here.
        override fun cacheKeyForObject(obj: Map<String, Any?>, context: CacheKeyGeneratorContext): CacheKey? =
            if (obj.containsKey("id") && obj.containsKey("__typename")) {
                // With token abc, type Listing and id 42 the key is abc.Listing.42, so the same
                // object gets a different key under a different token.
                getCacheKey(obj["__typename"] as String, obj["id"] as String)
            } else null
    }
    /**
     * Application interceptors run in the order they are added, so the default headers and the
     * auth header are already set when logging, token refresh and the PX interceptor see the
     * request. Connect, read and write each time out after 20 seconds.
     */
    val okHttpClient = OkHttpClient.Builder()
        .addInterceptor(DefaultHeaderInterceptor())
        .addInterceptor(AuthenticationInterceptor())
        .addInterceptor(HttpLoggingInterceptor().apply {
            // NONE means the logging interceptor records nothing.
            level = HttpLoggingInterceptor.Level.NONE
        })
        .addInterceptor(TokenRefreshInterceptor())
        .connectTimeout(20, TimeUnit.SECONDS)
        .readTimeout(20, TimeUnit.SECONDS)
        .writeTimeout(20, TimeUnit.SECONDS)
        .addInterceptor(PXInterceptor())
        .build()

    /**
     * Endpoint the current legacy client was built for; only the legacyClient getter changes it,
     * which is how that getter detects a new endpoint.
     */
    var legacyEndPoint = SEApi.getLegacyGraphqlEndpoint()
        private set
    /**
     * Declared after okHttpClient and legacyEndPoint because object properties initialize top to
     * bottom and buildLegacyClient reads both.
     */
    private var lastLegacyClient = buildLegacyClient()
    /**
     * The server.url setting (as SEApi reads it) + "federated/graphql" when that setting is given,
     * else empty until updateFederatedEndpoint supplies a URL.
     */
    private var federatedEndPoint = if (System.getProperty("server.url") == null) "" else SEApi.getApiUriBase() + "federated/graphql"
    /**
     * Placed after federatedEndPoint because buildFederatedClient reads it for the server URL.
     */
    private var lastFederatedClient = buildFederatedClient()

    /**
     * No key generator or resolver is passed, so the library's default cache keys apply; it adds
     * adapters for JSON, DateTime and Date.
     */
    private fun buildFederatedClient(): ApolloClient = ApolloClient.Builder()
        .serverUrl(federatedEndPoint)
        .let {
            it.okHttpClient(okHttpClient)
        }
        .let {
            it.logCacheMisses()
        }.let {
            it.normalizedCache(
                normalizedCacheFactory
            ).addCustomScalarAdapter(JSON.type, MyJsonCustomTypeAdapter())
                .addCustomScalarAdapter(DateTime.type, TimeCustomTypeAdapter())
                .addCustomScalarAdapter(Date.type, DateCustomTypeAdapter()).build()
        }

    /**
     * Builds a client for the current legacyEndPoint, with the per-token cache keys and adapters
     * for Time, the legacy Date and BigDecimal.
     */
    private fun buildLegacyClient(): ApolloClient = ApolloClient.Builder().serverUrl(legacyEndPoint)
        .let {
            it.okHttpClient(okHttpClient)
        }
        .let {
            it.logCacheMisses()
        }.let {
            it.normalizedCache(
                normalizedCacheFactory,
                cacheKeyGenerator,
                cacheKeyResolver
            ).addCustomScalarAdapter(Time.type, TimeCustomTypeAdapter())
                .addCustomScalarAdapter(com.galvedex.android.streeteasy.legacy.graphql.type.Date.type, DateCustomTypeAdapter())
                .addCustomScalarAdapter(BigDecimal.type, object :
                    Adapter<Double> {
                    override fun fromJson(
                        reader: JsonReader,
                        customScalarAdapters: CustomScalarAdapters
                    ): Double = reader.nextDouble()

                    override fun toJson(
                        writer: JsonWriter,
                        customScalarAdapters: CustomScalarAdapters,
                        value: Double
                    ) {
                        writer.value(value.toString())
                    }
                }).build()
        }

    private fun getCacheKey(type: String, id: String) = CacheKey(
        String.format("%s.%s.%s", authToken, type, id)
    )

    /**
     * Builds the federated client on first use, then returns that same instance until
     * updateFederatedEndpoint swaps it.
     */
    val federatedClient: ApolloClient
        get() = federatedClientInstance ?: buildFederatedClient().also {
            federatedClientInstance = it
        }

    val legacyClient: ApolloClient
        get() = legacyClientInstance?.takeUnless { _ ->
            legacyEndPoint != SEApi.getLegacyGraphqlEndpoint()
        } ?: run {
            legacyEndPoint = SEApi.getLegacyGraphqlEndpoint()
            buildLegacyClient().also {
                legacyClientInstance = it
            }
        }

    var appName = ""
    var appUser = ""
    var appVersion = ""
    /**
     * Changing the token copies it to the Apollo 2 client and clears the legacy store, so records
     * keyed under the old token are dropped; reading legacyClient here can build that client
     * first.
     */
    var authToken = ""
        set(value) {
            field = value
            com.galvedex.android.streeteasy.graphql.GraphqlClient.authToken = value // the Apollo 2 client signs in as the same user
            legacyClient.apolloStore.clearAll()
        }

    /**
     * Sends the token as is in the Authorization header; with an empty token the original request
     * goes out unchanged.
     */
    class AuthenticationInterceptor : Interceptor {
        override fun intercept(chain: Interceptor.Chain): Response {
            val request = chain.request()
                .takeUnless { authToken.isEmpty() }?.newBuilder()
                ?.addHeader(AUTH_HEADER_KEY, authToken)
                ?.build()
            return chain.proceed(request ?: chain.request())
        }

        companion object {
            const val AUTH_HEADER_KEY = "Authorization"
        }
    }

    class TimeCustomTypeAdapter : Adapter<java.util.Date> {
        /**
         * Declared before dateFormat because that initializer may set it to false, and an
         * initializer placed later would reset it to true; false means the ZZZ fallback pattern is
         * in use.
         */
        private var defaultFormat = true

        private val dateFormat = try {
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX", Locale.US)
        } catch (e: IllegalArgumentException) {
            defaultFormat = false
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZZZ", Locale.US)
        }

        /**
         * Parses with ISO_OFFSET_DATE_TIME and converts the result through Instant to a Date; a
         * null string is turned into an empty one, which that parser rejects with an exception.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): java.util.Date {
            val timeString = reader.nextString() ?: ""
            // Without the XXX pattern, the colon in the zone offset is removed before parsing
            val timeStringRefined = if (!defaultFormat)
                timeString.trim().replace(":", "")
                    .trim()
            else timeString
            return java.util.Date.from(Instant.from(DateTimeFormatter.ISO_OFFSET_DATE_TIME.parse(timeStringRefined)))
        }

        /**
         * Formats in the JVM's default time zone.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: java.util.Date) {
            if (defaultFormat) {
                writer.value(dateFormat.format(value))
            } else {
                // ZZZ yields an offset such as +0530, and a colon is inserted before its last two
                // characters to give +05:30.
                val dateString = dateFormat.format(value)
                val ret = (
                    dateString.substring(0, dateString.length - 1 - 1) +
                        ":" + dateString.substring(
                            dateString.length - 1 - 1,
                            dateString.length - 1 + 1
                        )
                    )
                writer.value(ret)
            }
        }
    }

    class DateCustomTypeAdapter : Adapter<java.util.Date> {
        /**
         * Parses and formats only the day part, using the default time zone.
         */
        private val dateFormat = try {
            SimpleDateFormat("yyyy-MM-dd", Locale.US)
        } catch (e: IllegalArgumentException) {
            throw RuntimeException(e)
        }

        /**
         * Missing text, or text that does not match yyyy-MM-dd, makes parse fail, and that failure
         * is rethrown as a RuntimeException; the fallback to the current time applies only if
         * parse returns null.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): java.util.Date {
            val dateString = reader.nextString() ?: ""
            return try {
                dateFormat.parse(dateString) ?: java.util.Date()
            } catch (e: ParseException) {
                throw RuntimeException(e)
            }
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: java.util.Date) {
            writer.value(dateFormat.format(value))
        }
    }

    class MyJsonCustomTypeAdapter : Adapter<Any?> {
        @OptIn(ApolloInternal::class)
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any? {
            val valueMap = reader.readAny()
            val valueString = valueMap?.let {
                AnyAdapter.let { adatpter ->
                    adatpter.toJsonString(it, customScalarAdapters)
                }
            } ?: ""
            return if (valueString.isJSONValid()) valueString else valueMap
        }

        /**
         * A null value writes nothing. A string holding valid JSON is parsed first, so the text
         * {"a":1} goes out as an object rather than a quoted string; any other value goes to
         * AnyAdapter as is.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Any?) {
            if (value == null) return
            val newValue = if (value is String && value.isJSONValid()) {
                Buffer().writeUtf8(value).jsonReader().use { IOReader ->
                    AnyAdapter.fromJson(IOReader, CustomScalarAdapters.Empty)
                }
            } else value
            AnyAdapter.toJson(writer, CustomScalarAdapters.Empty, newValue)
        }
    }

    class DefaultHeaderInterceptor : Interceptor {
        /**
         * Added to every request; the app-version header drops everything from the first dash on,
         * and keeps the whole string when there is no dash.
         */
        override fun intercept(chain: Interceptor.Chain): Response = chain.proceed(
            chain.request().newBuilder()
                .addHeader("os", "android")
                .addHeader("app-version", appVersion.substringBefore("-"))
                .addHeader("key", "YOUR_API_KEY")
                .addHeader("app-name", appName)
                .build()
        )
    }

    /**
     * Callers still holding the old client keep it; only later reads of federatedClient get the
     * client built for the new endpoint.
     */
    fun updateFederatedEndpoint(endpoint: String) {
        federatedEndPoint = endpoint
        lastFederatedClient = buildFederatedClient()
        federatedClientInstance = lastFederatedClient
    }

    private const val ONE_MINUTE = (60 * 1000).toLong()
    private const val DEFAULT_CACHE_SIZE_BYTES = 10 * 1024 * 1024
}
