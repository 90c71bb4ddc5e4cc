package com.galvedex.android.streeteasy.remote.graphql

import com.apollographql.apollo3.api.C_2
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.a_2
import com.apollographql.apollo3.api.n_2
import com.apollographql.apollo3.api.w_2
import com.apollographql.apollo3.cache.normalized.NormalizedCache
import com.apollographql.apollo3.cache.normalized.api.b_2
import com.apollographql.apollo3.cache.normalized.api.c_2
import com.apollographql.apollo3.cache.normalized.api.d_2
import com.apollographql.apollo3.cache.normalized.api.e_2
import com.apollographql.apollo3.cache.normalized.api.i_2
import com.perimeterx.mobile_sdk.main.PXInterceptor
import com.galvedex.android.streeteasy.federated.graphql.type.Date
import com.galvedex.android.streeteasy.federated.graphql.type.DateTime
import com.galvedex.android.streeteasy.federated.graphql.type.JSON
import com.galvedex.android.streeteasy.legacy.graphql.type.BigDecimal
import com.galvedex.android.streeteasy.legacy.graphql.type.Time
import com.galvedex.android.streeteasy.remote.TokenRefreshInterceptor
import com.galvedex.android.streeteasy.remote.rest.api.SEApi
import com.galvedex.android.streeteasy.utility.isJSONValid

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.TimeUnit

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor

/**
 * Holds one lazily built client per GraphQL endpoint; both share one OkHttp client and one
 * normalized cache factory.
 */
object GraphqlClient {
    private var federatedClientInstance: v0.b_2? = null
    private var legacyClientInstance: v0.b_2? = null
    /**
     * The cache is capped at ten megabytes, and the second argument is one minute in milliseconds.
     */
    private val normalizedCacheFactory = i_2(DEFAULT_CACHE_SIZE_BYTES, ONE_MINUTE)
    private val cacheKeyResolver = object : e_2() {
        // Returning null for every field means lookups never redirect a field to an already cached
        // object.
        override fun cacheKeyForField(field: n_2, variables: C_2.b_2): b_2? = null
    }
    private val cacheKeyGenerator = object : c_2 {
        // Objects lacking either an id or a typename get no key, so they are cached only under
        // their parent.
        override fun cacheKeyForObject(obj: Map<String, Any?>, context: d_2): b_2? =
            if (obj.containsKey("id") && obj.containsKey("__typename")) {
                getCacheKey(obj["__typename"] as String, obj["id"] as String)
            } else null
    }
    /**
     * Interceptors run in the order added, so the default and auth headers are already on the
     * request when the token refresh and PX interceptors see it.
     */
    val okHttpClient = OkHttpClient.Builder()
        .addInterceptor(DefaultHeaderInterceptor())
        .addInterceptor(AuthenticationInterceptor())
        .addInterceptor(HttpLoggingInterceptor().apply {
            // Logging stays registered but prints nothing at this level.
            level = HttpLoggingInterceptor.Level.NONE
        })
        .addInterceptor(TokenRefreshInterceptor())
        .connectTimeout(20, TimeUnit.SECONDS)
        .readTimeout(20, TimeUnit.SECONDS)
        .writeTimeout(20, TimeUnit.SECONDS)
        .addInterceptor(PXInterceptor())
        .build()

    private var legacyEndPoint = SEApi.getLegacyGraphqlEndpoint()
    private var lastLegacyClient = buildLegacyClient()
    /**
     * Starts empty, so the federated client is unusable until updateFederatedEndpoint supplies a
     * URL.
     */
    private var federatedEndPoint = ""
    private var lastFederatedClient = buildFederatedClient()

    private fun buildFederatedClient(): v0.b_2 = v0.b_2.a_2()
        .o(federatedEndPoint)
        .let {
            C0.b_2.a(it, okHttpClient)
        }
        .let {
            NormalizedCache.b(it)
        }.let {
            NormalizedCache.e(
                it,
                normalizedCacheFactory
            ).b(JSON.type, MyJsonCustomTypeAdapter())
                .b(DateTime.type, TimeCustomTypeAdapter())
                .b(Date.type, DateCustomTypeAdapter()).e()
        }

    private fun buildLegacyClient(): v0.b_2 = v0.b_2.a_2().o(legacyEndPoint)
        .let {
            C0.b_2.a(it, okHttpClient)
        }
        .let {
            NormalizedCache.b(it)
        }.let {
            // Only the legacy client gets the custom key generator and resolver, so only its cache
            // entries are keyed per token.
            NormalizedCache.e(
                it,
                normalizedCacheFactory,
                cacheKeyGenerator,
                cacheKeyResolver
            ).b(Time.type, TimeCustomTypeAdapter())
                .b(com.galvedex.android.streeteasy.legacy.graphql.type.Date.type, DateCustomTypeAdapter())
                .b(BigDecimal.type, object :
                    com.apollographql.apollo3.api.b_2<Double> {
                    override fun fromJson(
                        reader: JsonReader,
                        customScalarAdapters: w_2
                    ): Double = reader.S()

                    override fun toJson(
                        writer: y0.d_2,
                        customScalarAdapters: w_2,
                        value: Double
                    ) {
                        // The value is written as a JSON string, not as a number.
                        writer.N(value.toString())
                    }
                }).e()
        }

    /**
     * The auth token is part of the key, so entries cached for one user are never served to
     * another; for example "abc.Listing.42".
     */
    private fun getCacheKey(type: String, id: String) = b_2(
        String.format("%s.%s.%s", authToken, type, id)
    )

    val federatedClient: v0.b_2
        get() = federatedClientInstance ?: buildFederatedClient().also {
            federatedClientInstance = it
        }

    /**
     * Rebuilt whenever the endpoint reported by SEApi differs from the one this client was built
     * with.
     */
    val legacyClient: v0.b_2
        get() = legacyClientInstance?.takeUnless { _ ->
            legacyEndPoint != SEApi.getLegacyGraphqlEndpoint()
        } ?: run {
            legacyEndPoint = SEApi.getLegacyGraphqlEndpoint()
            buildLegacyClient().also {
                legacyClientInstance = it
            }
        }

    var appName = ""
    var appVersion = ""
    var authToken = ""
        set(value) {
            field = value
            NormalizedCache.h(
                legacyClient
            ).e()
        }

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

    class TimeCustomTypeAdapter : com.apollographql.apollo3.api.b_2<java.util.Date> {
        /**
         * Set to false only when the XXX pattern is rejected and the ZZZ fallback is used.
         */
        private var defaultFormat = true

        private val dateFormat = try {
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX", Locale.US)
        } catch (e: IllegalArgumentException) {
            defaultFormat = false
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZZZ", Locale.US)
        }

        override fun fromJson(reader: JsonReader, customScalarAdapters: w_2): java.util.Date {
            val timeString = reader.u() ?: ""
            // Without the XXX pattern, the colon in the zone offset is removed before parsing
            val timeStringRefined = if (!defaultFormat)
                // Every colon is removed, including those in the time part, not just the one in
                // the offset.
                timeString.trim().replace(":", "")
                    .trim()
            else timeString
            return java.util.Date.from(I6.a_2.a(I6.b_2.b.b(timeStringRefined)))
        }

        override fun toJson(writer: y0.d_2, customScalarAdapters: w_2, value: java.util.Date) {
            if (defaultFormat) {
                writer.N(dateFormat.format(value))
            } else {
                val dateString = dateFormat.format(value)
                // Reinserts a colon before the last two characters, turning an offset like +0500
                // into +05:00.
                val ret = (
                    dateString.substring(0, dateString.length - 1 - 1) +
                        ":" + dateString.substring(
                            dateString.length - 1 - 1,
                            dateString.length - 1 + 1
                        )
                    )
                writer.N(ret)
            }
        }
    }

    class DateCustomTypeAdapter : com.apollographql.apollo3.api.b_2<java.util.Date> {
        private val dateFormat = try {
            SimpleDateFormat("yyyy-MM-dd", Locale.US)
        } catch (e: IllegalArgumentException) {
            throw RuntimeException(e)
        }

        override fun fromJson(reader: JsonReader, customScalarAdapters: w_2): java.util.Date {
            val dateString = reader.u() ?: ""
            return try {
                // A null parse result falls back to the current date rather than failing.
                dateFormat.parse(dateString) ?: java.util.Date()
            } catch (e: ParseException) {
                // Malformed dates surface as an unchecked exception to the caller.
                throw RuntimeException(e)
            }
        }

        override fun toJson(writer: y0.d_2, customScalarAdapters: w_2, value: java.util.Date) {
            writer.N(dateFormat.format(value))
        }
    }

    class MyJsonCustomTypeAdapter : com.apollographql.apollo3.api.b_2<Any?> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: w_2): Any? {
            val valueMap = a_2.d(reader)
            val valueString = valueMap?.let {
                com.apollographql.apollo3.api.d_2.g.let { adatpter ->
                    com.apollographql.apollo3.api.d_2.g(adatpter, it, customScalarAdapters)
                }
            } ?: ""
            // Hands back a JSON string when the value serializes to valid JSON, otherwise the raw
            // parsed value.
            return if (valueString.isJSONValid()) valueString else valueMap
        }

        override fun toJson(writer: y0.d_2, customScalarAdapters: w_2, value: Any?) {
            if (value == null) return
            // A string holding valid JSON is parsed first, so it is written as a structure instead
            // of a quoted string.
            val newValue = if (value is String && value.isJSONValid()) {
                a_2.c(okio.e_2().h0(value)).use { IOReader ->
                    com.apollographql.apollo3.api.d_2.g.fromJson(IOReader, w_2.g)
                }
            } else value
            com.apollographql.apollo3.api.d_2.g.toJson(writer, w_2.g, newValue)
        }
    }

    class DefaultHeaderInterceptor : Interceptor {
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
     * Always rebuilds and replaces the federated client, even when the endpoint is unchanged.
     */
    fun updateFederatedEndpoint(endpoint: String) {
        federatedEndPoint = endpoint
        lastFederatedClient = buildFederatedClient()
        federatedClientInstance = lastFederatedClient
    }

    private const val ONE_MINUTE = (60 * 1000).toLong()
    private const val DEFAULT_CACHE_SIZE_BYTES = 10 * 1024 * 1024
}
