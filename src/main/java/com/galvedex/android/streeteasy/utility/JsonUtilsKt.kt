/*
 * Checks whether a string parses as a JSON object or array, and turns a string into a JSONObject
 * when it can.
 */
package com.galvedex.android.streeteasy.utility

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

fun String.isJSONValid(): Boolean {
    try {
        JSONObject(this)
    } catch (e: JSONException) {
        try {
            JSONArray(this)
        } catch (ex: JSONException) {
            return false
        }
    }
    return true
}

fun Any.toJsonOrNull(): JSONObject? {
    val json = (this as? String)?.takeIf { json ->
        json.isJSONValid()
    }
    // An array string passes the validity check but fails here, so it gives null; a receiver that
    // is not a String also gives null.
    return json?.let { _ -> try { JSONObject(this.toString()) } catch (e: JSONException) { null } }
}
