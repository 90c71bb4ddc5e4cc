/*
 * Reads the four sides with optInt, which gives 0 for a key that is absent or not numeric.
 */
package com.galvedex.android.streeteasy.models

import org.json.JSONObject

/**
 * The space around a Koios page or element, in dp; a missing side is 0.
 */
data class Margin(
    val top: Int,
    val left: Int,
    val bottom: Int,
    val right: Int
) {
    constructor(jsonObject: JSONObject) : this(
        jsonObject.optInt("top"),
        jsonObject.optInt("left"),
        jsonObject.optInt("bottom"),
        jsonObject.optInt("right")
    )
}
