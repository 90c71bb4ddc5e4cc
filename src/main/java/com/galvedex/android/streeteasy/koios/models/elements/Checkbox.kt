/*
 * Models a named, labelled checkbox that is Serializable and can be built from JSON.
 */
package com.galvedex.android.streeteasy.koios.models.elements

import java.io.Serializable

import org.json.JSONObject

data class Checkbox(
    val name: String,
    val label: String,
    val isChecked: Boolean
) : Serializable {
    /**
     * Missing keys yield empty strings and false; isChecked is read from "prechecked".
     */
    constructor(jsonObject: JSONObject) : this(
        jsonObject.optString("name"),
        jsonObject.optString("label"),
        jsonObject.optBoolean("prechecked")
    )
}
