/*
 * Posts a JSON body to a URL with OkHttp, either asynchronously through performRequest or blocking
 * through getSynchronous, and keeps the last response, parsed JSON and error for the getters. Both
 * paths notify listeners at the start and send the outcome to parseResponse or parseFailure, which
 * record state and then notify listeners at the end. Headers added after a call has been built do
 * not reach that call. Until something is recorded, the getters return 0, empty text or an empty
 * JSONObject.
 */
package com.galvedex.android.streeteasy.util

import com.galvedex.android.streeteasy.util.api.SEApi
import com.galvedex.android.util.Logger
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import org.json.JSONException
import org.json.JSONObject

class JsonFromUrlOkHttpTask(val url: String, val postParams: JSONObject) : JsonFromUrlTask {
    private var jsonResult: JSONObject? = null
    private var listeners = mutableListOf<JsonFromUrlTask.JsonFromUrlListener>()

    private var call: Call? = null

    private var error: SEApi.Error? = null
    private var response: Response? = null

    /**
     * Built with no response cache, so each call goes to the network.
     */
    private val client: OkHttpClient = OkHttpClient().newBuilder().cache(null).build()

    /**
     * postParams is serialized once here, so later changes to postParams are not sent.
     */
    private var requestBuilder: Request.Builder = Request.Builder()
        .url(url).post(postParams.toString().toRequestBody(JSON))

    override fun addHeader(key: String, value: String) {
        requestBuilder = requestBuilder.addHeader(key, value)
    }

    override fun addListener(listener: JsonFromUrlTask.JsonFromUrlListener) {
        this.listeners.add(listener)
    }

    override fun cancelRequest(mayInterruptIfRunning: Boolean) {
        // Cancels the call stored in call, if any; each performRequest replaces that call.
        this.call?.cancel()
    }

    override fun getErrorMessage() = error?.message ?: ""

    override fun getHttpResponseCode() = response?.code ?: 0

    override fun getJson() = this.jsonResult ?: JSONObject()

    /**
     * Prefers the server's code and falls back to the HTTP status when that code is 0: a 404 with
     * body code 0 gives 404, a body code 17 gives 17.
     */
    override fun getServerErrorCode() = error?.let { if (it.code == 0) it.httpResponseCode else it.code } ?: 0

    override fun getServerErrorMessage() = error?.message ?: ""

    override fun getSynchronous() {
        try {
            // The call and the start notification happen only on the first run; every run executes
            // a clone, because an OkHttp call can be executed only once.
            if (this.call == null) {
                this.call = this.client.newCall(this.requestBuilder.build())
                this.listeners.forEach { listener -> listener.onJsonFromUrlStart(this) }
            }
            this.call?.clone()?.let { call -> call.execute().let { parseResponse(it) } }
        } catch (e: IOException) {
            parseFailure(e)
        }
    }

    override fun hasError() = error != null

    override fun hasServerError() = response != null && error != null

    fun parseFailure(e: IOException) {
        Logger.error(e)
        // Failures carry code 0 and HTTP status 0, so getServerErrorCode returns 0 for them.
        error = SEApi.Error(0, e.localizedMessage, 0)
        this.listeners.forEach { listener -> listener.onJsonFromUrlEnd(this) }
    }

    fun parseResponse(response: Response) {
        this.response = response
        // Clearing the error first lets a reused task report success after an earlier failure.
        this.error = null

        // A missing or empty body counts as an error even on a 2xx status, reported with HTTP
        // status 0.
        response.body?.string()?.takeIf { it.isNotEmpty() }?.let { body ->
            try {
                jsonResult = JSONObject(body)
                // A JSON body on a 2xx status sets no error, so the error stays cleared for this run.
                if (!response.isSuccessful) {
                    // On a non-2xx status, the code and message come from the body's fields;
                    // optInt and optString give 0 and empty text when those fields are absent.
                    error = SEApi.Error(jsonResult?.optInt("code") ?: 0, jsonResult?.optString("message") ?: "", response.code)
                }
            } catch (e: JSONException) {
                // A body that is not valid JSON keeps the HTTP status and reason phrase, and
                // jsonResult keeps its earlier value.
                error = SEApi.Error(0, response.message, response.code)
            }
        } ?: run {
            error = SEApi.Error(0, response.message, 0)
        }

        this.listeners.forEach { listener -> listener.onJsonFromUrlEnd(this) }

        response.body?.close()
    }

    override fun performRequest() {
        Logger.debug("Requesting $url ${postParams.toString(4)}")
        this.call = this.client.newCall(this.requestBuilder.build())
        this.listeners.forEach { listener -> listener.onJsonFromUrlStart(this) }
        this.call?.let {
            // enqueue returns at once, so these callbacks and the end notifications run on
            // OkHttp's dispatcher thread.
            it.enqueue(object : Callback {

                override fun onFailure(call: Call, e: IOException) {
                    parseFailure(e)
                }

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
        private val JSON = "application/json; charset=utf-8".toMediaType()
    }
}
