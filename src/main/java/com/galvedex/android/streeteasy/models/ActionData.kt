/*
 * Holds a named action with optional JSON context, field values and AppEvent.
 */
package com.galvedex.android.streeteasy.models

import org.json.JSONObject

data class ActionData(
    val name: String,
    val context: JSONObject?,
    val fieldValues: JSONObject?,
    val appEvent: AppEvent?
) {
    companion object {
        fun empty() = ActionData("", null, null, null)
    }

    /**
     * Unlike the other keys, a missing or non-object context makes getJSONObject throw
     * JSONException.
     */
    constructor(jsonObject: JSONObject) : this(
        jsonObject.optString("name"),
        jsonObject.getJSONObject("context"),
        jsonObject.optJSONObject("fieldValues"),
        jsonObject.optJSONObject("appEvent")?.let { AppEvent(it) }
    )
}
