/*
 * Every request goes through one shared OkHttpClient whose interceptor reads the current token
 * when the request is sent. Each read of apolloClient asks SEApi for the endpoint and reuses the
 * cached client only if it was built for that same string; otherwise it builds and caches a new
 * one. Each new client is built on the same OkHttpClient and maps the Date and Time scalars to
 * java.util.Date through DateAdapter in both directions.
 */
package com.galvedex.android.streeteasy.graphql

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.CustomTypeAdapter
import com.apollographql.apollo.api.CustomTypeValue
import com.galvedex.android.streeteasy.graphql.type.CustomType
import com.galvedex.android.streeteasy.util.api.SEApi
import okhttp3.OkHttpClient
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Holds the Apollo Android 2 client of the legacy GraphQL endpoint that SEApi names; the client is
 * rebuilt when that endpoint changes. Every request carries the signed-in user's token as its
 * Authorization header.
 */
object GraphqlClient {
    private var client: ApolloClient? = null
    private var clientEndpoint = ""

    /**
     * The token is read per request rather than baked into the client, so a new token applies
     * without a rebuild. While the token is empty, the request goes out unchanged with no
     * Authorization header. The token is sent as is, with no scheme prefix.
     */
    private val okHttpClient = OkHttpClient.Builder()
        .addInterceptor { chain ->
            chain.proceed(
                chain.request().takeIf { authToken.isEmpty() }
                    ?: chain.request().newBuilder().addHeader("Authorization", authToken).build()
            )
        }
        .build()

    var authToken = ""
        /**
         * Without this JVM name the setter would compile to setAuthToken, which would clash with
         * the setAuthToken function below.
         */
        @JvmName("updateAuthToken") set

    val apolloClient: ApolloClient
        @JvmName("currentApolloClient") get() {
            val endpoint = SEApi.getLegacyGraphqlEndpoint()
            // A cached client is reused only when one exists and its endpoint string equals the
            // current one; a changed endpoint replaces both fields together.
            return client?.takeIf { clientEndpoint == endpoint } ?: ApolloClient.builder()
                .serverUrl(endpoint)
                .okHttpClient(okHttpClient)
                .addCustomTypeAdapter(CustomType.DATE, DateAdapter("yyyy-MM-dd"))
                .addCustomTypeAdapter(CustomType.TIME, DateAdapter("yyyy-MM-dd'T'HH:mm:ssXXX"))
                .build()
                .also {
                    client = it
                    clientEndpoint = endpoint
                }
        }

    fun getApolloClient(): ApolloClient = apolloClient

    fun setAuthToken(token: String) {
        authToken = token
    }

    /** Date and Time scalars travel as strings in the given pattern. */
    private class DateAdapter(private val pattern: String) : CustomTypeAdapter<Date> {
        /**
         * A new formatter per call means no SimpleDateFormat is shared between threads. Locale.US
         * keeps parsing independent of the device locale. A DATE value is parsed in the default
         * time zone at midnight, and a TIME value's XXX part reads offsets such as Z or -05:00.
         */
        override fun decode(value: CustomTypeValue<*>): Date =
            SimpleDateFormat(pattern, Locale.US).parse(value.value.toString())!!

        override fun encode(value: Date): CustomTypeValue<*> =
            CustomTypeValue.GraphQLString(SimpleDateFormat(pattern, Locale.US).format(value))
    }
}
