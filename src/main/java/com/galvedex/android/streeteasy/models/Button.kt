/*
 * Describes a themed button parsed from JSON, with an optional navigation target and app event.
 */
package com.galvedex.android.streeteasy.models

import org.json.JSONObject

data class Button(
    val theme: ButtonTheme,
    val label: String,
    val actionName: String,
    val navigation: AppNavigation?,
    val appEvent: AppEvent?
) {
    /**
     * appNavigation goes through AppNavigation.fromJson, so unknown pages give null; the event
     * sits nested under actionData.appEvent.
     */
    constructor(jsonObject: JSONObject) : this(
        theme = ButtonTheme.fromValue(jsonObject.optString("theme")),
        label = jsonObject.optString("label"),
        actionName = jsonObject.optString("actionName"),
        navigation = jsonObject.optJSONObject("appNavigation")?.let { AppNavigation.fromJson(it) },
        appEvent = jsonObject.optJSONObject("actionData")?.optJSONObject("appEvent")
            ?.let { AppEvent(it) }
    )
}
