/*
 * Builds a Koios nav bar from JSON. optString turns each missing key into an empty string, and
 * AppNavButton.fromValue decides which button strings name a button.
 */
package com.galvedex.android.streeteasy.models

import org.json.JSONObject

/**
 * The navigation bar of a Koios page: its title and the button on each side with the action it
 * sends; a side without a known button is null.
 */
data class AppNavBar(
    val title: String,
    val leftButton: AppNavButton?,
    val leftActionName: String,
    val rightButton: AppNavButton?,
    val rightActionName: String
) {
    constructor(jsonObject: JSONObject) : this(
        jsonObject.optString("title"),
        AppNavButton.fromValue(jsonObject.optString("leftButton")),
        jsonObject.optString("leftActionName"),
        AppNavButton.fromValue(jsonObject.optString("rightButton")),
        jsonObject.optString("rightActionName")
    )
}
