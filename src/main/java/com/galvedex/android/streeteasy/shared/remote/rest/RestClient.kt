/*
 * Posts JSON bodies to the OAuth token path under the legacy endpoint and turns each reply into an
 * ApiResult. Every request through okHttpClient first passes DefaultHeaderInterceptorRest, which
 * appends the key, app-name and app_user query parameters. It then passes the logging interceptor
 * and PXInterceptor. makeCall suspends until the enqueued call's callback resumes it with either a
 * Success holding block's output or a single-element Error list. Cancelling the coroutine cancels
 * the OkHttp call through CancelCallHandler.
 */
package com.galvedex.android.streeteasy.shared.remote.rest

import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import com.perimeterx.mobile_sdk.main.PXInterceptor
import com.galvedex.android.streeteasy.shared.ApiError
import com.galvedex.android.streeteasy.utility.ApiResult
import com.galvedex.android.streeteasy.remote.graphql.GraphqlClient
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import org.json.JSONObject
import java.io.IOException
import java.util.concurrent.TimeUnit

object RestClient {
    private const val APP_NAME_PARAM = "app-name"

    private const val APP_USER_PARAM = "app_user"

    const val CLIENT_ID = "YOUR_CLIENT_ID"

    const val JSON = "application/json; charset=utf-8"
    private const val KEY_PARAM = "key"

    const val OAUTH_PATH = "oauth/token"
    /**
     * Counted in seconds and applied alike to the connect, read and write timeouts.
     */
    private const val TIMEOUT = 20L

    // Base of the GraphQL endpoint without its trailing "graphql" path segment
    val legacyEndPoint: String
        get() = GraphqlClient.legacyEndPoint.removeSuffix("graphql")

    /**
     * Interceptors run in the order they are added, so PXInterceptor sees the URL that already
     * carries the added query parameters.
     */
    val okHttpClient: OkHttpClient =
        OkHttpClient.Builder()
            .addInterceptor(DefaultHeaderInterceptorRest())
            .addInterceptor(HttpLoggingInterceptor().apply { level = HttpLoggingInterceptor.Level.NONE })
            .connectTimeout(TIMEOUT, TimeUnit.SECONDS)
            .readTimeout(TIMEOUT, TimeUnit.SECONDS)
            .writeTimeout(TIMEOUT, TimeUnit.SECONDS)
            .addInterceptor(PXInterceptor())
            .build()

    /**
     * The target URL is always legacyEndPoint plus OAUTH_PATH, whatever the receiver client. For
     * example, an endpoint ending in /api/graphql yields /api/oauth/token. The body is sent as its
     * JSON string with the JSON media type.
     */
    suspend fun <R> OkHttpClient.makeCall(
        body: JSONObject,
        block: (JSONObject) -> R,
    ): ApiResult<R> = suspendCancellableCoroutine { cont ->
        val call = newCall(Request.Builder().url(legacyEndPoint + OAUTH_PATH).post(body.toString().toRequestBody(JSON.toMediaTypeOrNull())).build())
        FirebasePerfOkHttpClient.enqueue(
            call,
            object : Callback {
                override fun onFailure(
                    call: Call,
                    e: IOException,
                ) {
                    // Transport failures with no HTTP reply become one ApiError holding the
                    // exception message, or an empty message if the exception has none.
                    cont.resume(ApiResult.Error(listOf(ApiError(e.localizedMessage ?: ""))))
                }

                override fun onResponse(
                    call: Call,
                    response: Response,
                ) {
                    // The body can be read only once, and this value is null when the response has
                    // no body.
                    val bodyString = response.body?.string()
                    // A missing or empty body gives an error carrying only the status message and
                    // no code, even for a 2xx reply.
                    if (bodyString.isNullOrEmpty()) {
                        cont.resume(ApiResult.Error(listOf(ApiError(response.message))))
                    } else {
                        // A body that is not a JSON object becomes null here instead of throwing.
                        val bodyObject = runCatching { JSONObject(bodyString) }.getOrNull()
                        // This branch is taken for non-JSON bodies and for any status outside 200
                        // to 299. For example, a 401 with {"error":"x"} gives ApiError("x",
                        // "401"). A JSON body without an error field yields an empty message,
                        // since optString never returns null.
                        if (bodyObject == null || !response.isSuccessful) {
                            val errorCode = response.code.toString()
                            val message = bodyObject?.optString("error") ?: response.message
                            cont.resume(ApiResult.Error(listOf(ApiError(message, errorCode))))
                        } else {
                            // Exceptions thrown by block are reported as an ApiError with their
                            // message.
                            try {
                                cont.resume(ApiResult.Success(block(bodyObject)))
                            } catch (e: Exception) {
                                cont.resume(ApiResult.Error(listOf(ApiError(e.localizedMessage ?: ""))))
                            }
                        }
                    }
                }
            },
        )
        // If the coroutine is cancelled, this handler cancels the in-flight call.
        cont.invokeOnCancellation(CancelCallHandler(call))
    }

    /**
     * Rebuilds each request's URL with three query parameters appended after any existing ones.
     */
    class DefaultHeaderInterceptorRest : Interceptor {
        override fun intercept(chain: Interceptor.Chain): Response {
            val request = chain.request().newBuilder().build()
            val urlBuilder =
                request.url.newBuilder().apply {
                    addQueryParameter(KEY_PARAM, "YOUR_API_KEY").build()
                    addQueryParameter(APP_NAME_PARAM, GraphqlClient.appName).build()
                    addQueryParameter(APP_USER_PARAM, GraphqlClient.appUser).build()
                }
            return chain.proceed(
                request
                    .newBuilder()
                    .url(urlBuilder.build())
                    .build(),
            )
        }
    }
}
