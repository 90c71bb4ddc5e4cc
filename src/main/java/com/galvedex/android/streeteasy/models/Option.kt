/*
 * Parses one selectable choice from JSON, marked selected when its label matches the given
 * default.
 */
package com.galvedex.android.streeteasy.models

import org.json.JSONObject

data class Option(val value: String = "",
                  val label: String = "",
                  val isSelected: Boolean = false,
                  val appEvent: AppEvent?) {
    constructor(jsonObject: JSONObject, defaultSelectedOption: JSONObject?): this(
        value = jsonObject.optString("value"),
        label = jsonObject.optString("label"),
        isSelected = defaultSelectedOption?.optString("label") == jsonObject.optString("label"),
        appEvent = jsonObject.optJSONObject("actionData")?.optJSONObject("appEvent")?.let { AppEvent(it) }
    )
}
