package com.galvedex.android.streeteasy.models

import org.json.JSONObject

data class AppLayout(
    val margin: Margin?,
    val cornerRadius: Float? = null,
    val borderWidth: Float? = null,
    val borderColor: String? = null
) {
    /**
     * Margin is null when the "margin" key is absent or not an object.
     */
    constructor(jsonObject: JSONObject) : this(
        jsonObject.optJSONObject("margin")?.let { Margin(it) },
        jsonObject.optFloat("cornerRadius"),
        jsonObject.optFloat("borderWidth"),
        jsonObject.optString("borderColor").takeIf { jsonObject.has("borderColor") }
    )
}

/** A number the key holds, as a Float; null when the key is absent or not a number. */
private fun JSONObject.optFloat(name: String): Float? =
    if (has(name)) optDouble(name).toFloat().takeIf { !it.isNaN() } else null
