/*
 * Sends a JSON object as a POST body over OkHttp and exposes the parsed JSON reply or an error
 * through the JsonFromUrlTask interface. The constructor builds the client and the request body.
 * Headers are added to the shared request builder until performRequest (queued) or getSynchronous
 * (blocking) builds the Call. Both paths tell listeners at start and send the outcome to
 * parseResponse or parseFailure. Those two set jsonResult, response and error, then tell listeners
 * at end, and the getters later read that state with empty or zero fallbacks.
 */
package com.galvedex.android.streeteasy.remote.rest

import com.perimeterx.mobile_sdk.main.PXInterceptor
import com.galvedex.android.streeteasy.remote.TokenRefreshInterceptor
import com.galvedex.android.streeteasy.util.api.SEApi
import com.galvedex.android.streeteasy.utility.StreetEasyLogger
import java.io.IOException
import java.util.concurrent.TimeUnit
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import org.json.JSONException
import org.json.JSONObject

class JsonFromUrlOkHttpTask(url: String, postParams: JSONObject) : JsonFromUrlTask {
    private var requestBuilder: Request.Builder = Request.Builder().url(url)
    private val client: OkHttpClient
    private val listeners = arrayListOf<JsonFromUrlTask.JsonFromUrlListener>()
    private var call: Call? = null
    private var jsonResult: JSONObject? = null
    private var response: Response? = null
    private var error: SEApi.Error? = null

    init {
        // OkHttp runs application interceptors in the order they are added:
        // TokenRefreshInterceptor first, then logging, then PXInterceptor.
        val builder = OkHttpClient().newBuilder().addInterceptor(TokenRefreshInterceptor())
        val interceptor = HttpLoggingInterceptor()
        interceptor.level = HttpLoggingInterceptor.Level.NONE
        client = builder.addInterceptor(interceptor)
                .readTimeout(READ_SEC_TIMEOUT, TimeUnit.SECONDS)
                .cache(null)
                .addInterceptor(PXInterceptor())
                .build()
        // The body is serialised now, so later changes to postParams are not sent.
        requestBuilder = requestBuilder.post(postParams.toString().toRequestBody(JSON.toMediaTypeOrNull()))
    }

    /**
     * A header affects only a request built after this call; getSynchronous reuses its first built
     * Call, so later headers never reach it.
     */
    override fun addHeader(key: String, value: String) {
        requestBuilder = requestBuilder.addHeader(key, value)
    }

    override fun addListener(listener: JsonFromUrlTask.JsonFromUrlListener) {
        listeners.add(listener)
    }

    override fun cancelRequest(mayInterruptIfRunning: Boolean) {
        call?.cancel()
    }

    override fun getErrorMessage(): String = error?.message ?: ""

    override fun getHttpResponseCode(): Int = response?.code ?: 0

    override fun getJson(): JSONObject = jsonResult ?: JSONObject()

    /**
     * Prefers the code from the server's JSON body and falls back to the HTTP status when it is 0;
     * e.g. a 404 with {"code":0} yields 404, and a transport failure yields 0.
     */
    override fun getServerErrorCode(): Int {
        return if (error != null) {
            if (error?.code != 0) error!!.code else error!!.httpResponseCode
        } else {
            0
        }
    }

    override fun getServerErrorMessage(): String {
        return error?.message ?: ""
    }

    /**
     * The Call is built, and start listeners told, only on the first run; each run executes a
     * clone because an OkHttp Call can execute once, so repeat runs re-send the same request.
     */
    override fun getSynchronous() {
        try {
            if (call == null) {
                call = client.newCall(requestBuilder.build())
                listeners.forEach { it.onJsonFromUrlStart(this) }
            }
            call?.clone()?.execute()?.let { parseResponse(it) }
        } catch (e: IOException) {
            parseFailure(e)
        }
    }

    override fun hasError(): Boolean = error != null

    /**
     * Tells errors tied to a received HTTP response apart from failures where no response was
     * stored.
     */
    override fun hasServerError(): Boolean = response != null && error != null

    fun parseFailure(e: IOException) {
        StreetEasyLogger.error(e)
        // Code and HTTP status are 0 because no response exists; jsonResult and response keep
        // whatever an earlier run stored.
        error = SEApi.Error(0, e.localizedMessage, 0)
        listeners.forEach { it.onJsonFromUrlEnd(this) }
    }

    @Throws(IOException::class)
    fun parseResponse(response: Response) {
        this.response = response
        error = null
        // string() consumes the body, so it can be read only once.
        val contentStr = response.body?.string()
        if (contentStr != null && contentStr.isNotEmpty()) {
            try {
                jsonResult = JSONObject(contentStr)
                // For a non-2xx JSON body, the code comes from "code", or 0, and the message from
                // "message", or else "error"; e.g. 401 with {"error":"expired"} gives Error(0,
                // "expired", 401).
                if (!response.isSuccessful) {
                    val code = jsonResult?.optInt("code") ?: 0
                    val message = jsonResult?.optString("message")?.takeIf { it.isNotEmpty() } ?: jsonResult?.optString("error") ?: ""
                    error = SEApi.Error(code, message, response.code)
                }
            } catch (ex: JSONException) {
                // A body that is not JSON is an error even with a 2xx status, carrying the status
                // text and code.
                error = SEApi.Error(0, response.message, response.code)
            }
        } else {
            // An empty body counts as an error even on success, and its HTTP code is 0 although
            // the response is stored.
            error = SEApi.Error(0, response.message, 0)
        }
        listeners.forEach { it.onJsonFromUrlEnd(this) }
        response.body?.close()
    }

    override fun performRequest() {
        // Each call replaces the stored Call, so cancelRequest reaches only the latest one.
        call = client.newCall(requestBuilder.build())
        listeners.forEach { it.onJsonFromUrlStart(this) }
        call?.let {
            it.enqueue(object : Callback {
                // Runs on OkHttp's dispatcher thread, so listeners get onJsonFromUrlEnd off the
                // caller's thread.
                override fun onFailure(call: Call, e: IOException) {
                    parseFailure(e)
                }

                @Throws(IOException::class)
                override fun onResponse(call: Call, response: Response) {
                    try {
                        parseResponse(response)
                    } catch (e: IOException) {
                        parseFailure(e)
                    }
                }
            })
        }
    }

    override fun removeListener(listener: JsonFromUrlTask.JsonFromUrlListener) {
        listeners.remove(listener)
    }

    companion object {
        private const val JSON = "application/json; charset=utf-8"
        private const val READ_SEC_TIMEOUT = 40L
    }
}
