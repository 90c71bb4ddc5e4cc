package com.galvedex.android.streeteasy.koios.models

import com.galvedex.android.streeteasy.models.Margin
import java.io.Serializable
import org.json.JSONObject

/**
 * The layout of a Koios element or container (newer Koios generation): its margin (the same
 * models.Margin the older generation's AppLayout carries) and its box: corner radius and border width
 * in dp, border colour as "#RRGGBB" text. Written from its readers (getBackground) and the elements
 * that build it from their "appLayout" object; an absent key stays null.
 */
data class KoiosAppLayout(
    val margin: Margin?,
    val cornerRadius: Float?,
    val borderWidth: Float?,
    val borderColor: String?
) : Serializable {
    constructor(jsonObject: JSONObject) : this(
        jsonObject.optJSONObject("margin")?.let { Margin(it) },
        jsonObject.optFloat("cornerRadius"),
        jsonObject.optFloat("borderWidth"),
        jsonObject.optString("borderColor").takeIf { jsonObject.has("borderColor") }
    )
}

private fun JSONObject.optFloat(name: String): Float? =
    if (has(name)) optDouble(name).toFloat().takeIf { !it.isNaN() } else null
