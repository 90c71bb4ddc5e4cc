/*
 * Pairs a bed count with its label; missing JSON keys yield 0 and "".
 */
package com.galvedex.android.streeteasy.models

import org.json.JSONObject

data class BedOption(val value: Int, val label: String) {
    constructor(jsonObject: JSONObject) : this(
        value = jsonObject.optInt("value"),
        label = jsonObject.optString("label")
    )
}
