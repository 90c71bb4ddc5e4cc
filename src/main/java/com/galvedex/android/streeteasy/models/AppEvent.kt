/*
 * Holds an event's action, label text and field names, read from JSON.
 */
package com.galvedex.android.streeteasy.models

import org.json.JSONObject

data class AppEvent(
    val action: String,
    val label: String,
    val fields: List<String> = emptyList()
) {
    /**
     * The label is an object's args joined by ", " (["a","b"] gives "a, b") or a plain string,
     * else empty; fields come only from that object.
     */
    constructor(jsonObject: JSONObject) : this(
        jsonObject.optString("action"),
        jsonObject.optJSONObject("label")?.optJSONArray("args")?.let {
            (0 until it.length()).mapNotNull { i -> it.optString(i) }.joinToString()
        } ?: jsonObject.opt("label") as? String ?: "",
        jsonObject.optJSONObject("label")?.optJSONArray("fields")?.let {
            (0 until it.length()).mapNotNull { i -> it.optString(i) }
        } ?: emptyList()
    )
}
