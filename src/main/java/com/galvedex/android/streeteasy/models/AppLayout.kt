package com.galvedex.android.streeteasy.models

import org.json.JSONObject

data class AppLayout(
    val margin: Margin?
) {
    /**
     * Margin is null when the "margin" key is absent or not an object.
     */
    constructor(jsonObject: JSONObject) : this(
        jsonObject.optJSONObject("margin")?.let { Margin(it) }
    )
}
