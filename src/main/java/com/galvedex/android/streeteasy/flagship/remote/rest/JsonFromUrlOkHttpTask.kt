/*
 * Sends a JSON body as a POST over OkHttp, either blocking or queued, and turns the reply into a
 * JSONObject plus an optional SEApi.Error, which callers read through the getters once listeners
 * hear the call ended. The constructor fixes the client and the body. Headers and listeners added
 * before a request starts take effect, since each request is built from the shared builder. Both
 * request paths notify start listeners and pass outcomes to parseResponse or parseFailure, which
 * overwrite the shared response, jsonResult and error fields and then notify end listeners.
 */
package com.galvedex.android.streeteasy.flagship.remote.rest

import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import com.perimeterx.mobile_sdk.main.PXInterceptor
import com.galvedex.android.streeteasy.util.api.SEApi
import com.galvedex.android.streeteasy.utility.StreetEasyLogger
import com.galvedex.android.streeteasy.shared.remote.session.SessionManager
import com.galvedex.android.streeteasy.shared.remote.session.TokenRefreshInterceptor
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

class JsonFromUrlOkHttpTask : JsonFromUrlTask {
    constructor(url: String, postParams: JSONObject) {
        // Interceptors run in the order added: token refresh, then logging at level NONE (so it
        // logs nothing), then PXInterceptor; the response cache is turned off.
        client = OkHttpClient().newBuilder()
                .addInterceptor(TokenRefreshInterceptor(SessionManager.getInstance()))
                .addInterceptor(HttpLoggingInterceptor().apply { level = HttpLoggingInterceptor.Level.NONE })
                .readTimeout(READ_SEC_TIMEOUT, TimeUnit.SECONDS)
                .cache(null)
                .addInterceptor(PXInterceptor())
                .build()

        requestBuilder = Request.Builder().url(url)

        listeners = ArrayList<JsonFromUrlTask.JsonFromUrlListener>()

        // The body is serialized once here, so later changes to postParams are not sent.
        requestBuilder = requestBuilder.post(postParams.toString().toRequestBody(JSON.toMediaTypeOrNull()))
    }

    companion object {
        private const val JSON = "application/json; charset=utf-8"
        private const val READ_SEC_TIMEOUT = 40L
    }

    private val client: OkHttpClient
    private var requestBuilder: Request.Builder
    private var listeners: MutableList<JsonFromUrlTask.JsonFromUrlListener>

    // filled with response data
    private var response: Response? = null
    /**
     * Both are replaced on each parse, and error is reset to null at the start of parseResponse.
     */
    private var jsonResult: JSONObject? = null
    private var error: SEApi.Error? = null

    /**
     * Holds the last built call; getSynchronous builds it only once, while performRequest builds a
     * new one each time.
     */
    private var call: Call? = null

    public override fun addHeader(key: String, value: String) {
        requestBuilder = requestBuilder.addHeader(key, value)
    }

    public override fun addListener(listener: JsonFromUrlTask.JsonFromUrlListener) {
        listeners.add(listener)
    }

    /**
     * mayInterruptIfRunning is not used; this does nothing before a call has been built.
     */
    public override fun cancelRequest(mayInterruptIfRunning: Boolean) {
        call?.cancel()
    }

    public override fun getErrorMessage(): String {
        return error?.message ?: ""
    }

    public override fun getHttpResponseCode(): Int {
        return response?.code ?: 0
    }

    public override fun getJson(): JSONObject {
        return jsonResult ?: JSONObject()
    }

    /**
     * Falls back to the HTTP status when the body gave code 0; e.g. Error(0, "x", 404) returns
     * 404, and no error returns 0.
     */
    public override fun getServerErrorCode(): Int {
        return error?.let {
            var code = it.code
            if (code == 0) {
                code = it.httpResponseCode
            }

            return@let code
        } ?: 0
    }

    public override fun getServerErrorMessage(): String {
        return error?.message ?: ""
    }

    /**
     * Start listeners fire only on the first call.
     */
    public override fun getSynchronous() {
        try {
            if (call == null) {
                call = client.newCall(requestBuilder.build())

                listeners.forEach{
                    it.onJsonFromUrlStart(this)
                }
            }

            // Runs a clone, so the stored call is never executed itself and this method can run
            // again.
            call?.clone()?.also {
                FirebasePerfOkHttpClient.execute(it)?.also {
                    parseResponse(it)
                }
            }
        } catch (e: IOException) {
            parseFailure(e)
        }
    }

    public override fun hasError(): Boolean {
        return error != null
    }

    public override fun hasServerError(): Boolean {
        // False after a transport failure on a first request, because parseFailure leaves response
        // null.
        return response != null && error != null
    }

    public override fun performRequest() {
        call = client.newCall(requestBuilder.build())

        listeners.forEach{
            it.onJsonFromUrlStart(this)
        }

        call?.also {
            // OkHttp calls these callbacks on its own worker thread, so listeners are notified off
            // the caller's thread.
            FirebasePerfOkHttpClient.enqueue(it, object: Callback {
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

    public override fun removeListener(listener: JsonFromUrlTask.JsonFromUrlListener) {
        listeners.remove(listener)
    }

    /**
     * Code and HTTP code 0 mark a transport failure; any earlier response and jsonResult are kept.
     */
    fun parseFailure(e: IOException) {
        StreetEasyLogger.error(e)
        error = SEApi.Error(0, e.localizedMessage, 0)

        listeners.forEach{
            it.onJsonFromUrlEnd(this)
        }
    }

    /**
     * A 2xx reply with a JSON body leaves error null. A non-2xx JSON reply takes "code", then
     * "message" or else "error", plus the status; e.g. 500 with {"error":"x"} gives Error(0, "x",
     * 500). A body that is not JSON keeps the old jsonResult. An empty body is an error with HTTP
     * code 0, even on 2xx.
     */
    @Throws(IOException::class)
    fun parseResponse(response: Response) {
        this.response = response
        error = null

        val bodyString = response.body?.string()
        if (bodyString != null && bodyString.isNotEmpty()) {
            try {
                jsonResult = JSONObject(bodyString)

                if (!response.isSuccessful) {
                    error = SEApi.Error(jsonResult?.optInt("code") ?: 0,
                            jsonResult?.optString("message")?.takeIf{it.isNotEmpty()}
                                    ?: jsonResult?.optString("error").orEmpty(),
                            response.code)
                }
            } catch (e: JSONException) {
                error = SEApi.Error(0, response.message, response.code)
            }
        } else {
            error = SEApi.Error(0, response.message, 0)
        }

        // Listeners see the final state before the body is closed.
        listeners.forEach{
            it.onJsonFromUrlEnd(this)
        }

        response.body?.close()
    }
}
