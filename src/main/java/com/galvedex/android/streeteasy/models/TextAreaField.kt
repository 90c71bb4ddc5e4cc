/*
 * Describes a text area form element read from a JSON config. It pairs a label, error text and
 * validation settings with an optional field and layout, which are handed to KoiosElement.
 */
package com.galvedex.android.streeteasy.models

import com.galvedex.android.streeteasy.repository.KoiosApi
import org.json.JSONObject

/**
 * Absent JSON keys become empty strings, false or 0 through optString, optBoolean and optInt.
 * Field and appLayout stay null when their sources are missing.
 */
data class TextAreaField(
    val label: String,
    override val error: String,
    val isRequired: Boolean,
    val minLength: Int,
    override val field: KoiosField?,
    override val appLayout: AppLayout?
) : KoiosElement(appLayout, field) {

    // Constructor to initialize from JSONObject
    constructor(config: JSONObject, field: KoiosApi.Field?) : this(
        label = config.optString("label"),
        error = config.optString("error"),
        isRequired = config.optBoolean("required"),
        minLength = config.optInt("minLength"),
        field = field?.let { KoiosField(it) },  // Nullable handling for field
        appLayout = config.optJSONObject("appLayout")?.let { AppLayout(it) }
    )
}
