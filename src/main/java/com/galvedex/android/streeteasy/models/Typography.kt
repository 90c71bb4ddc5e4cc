/*
 * Describes a text element read from a JSON config: its text, a StyleName resolved from a string,
 * an optional colour, and an optional field and layout.
 */
package com.galvedex.android.streeteasy.models

import com.galvedex.android.streeteasy.repository.KoiosApi
import org.json.JSONObject

/**
 * An unknown or missing styleName resolves to BODY. Color is null only when the style object is
 * absent; otherwise optString may return an empty string.
 */
data class Typography(
    val value: String,
    val styleName: StyleName,
    val color: String?,
    override val field: KoiosField?,
    override val appLayout: AppLayout?
) : KoiosElement(appLayout, field) {

    // Constructor to initialize from JSONObject
    constructor(config: JSONObject, field: KoiosApi.Field?) : this(
        value = config.optString("value"),
        styleName = StyleName.fromValue(config.optString("styleName")),
        color = config.optJSONObject("style")?.optString("color"),
        field = field?.let { KoiosField(it) },  // Nullable handling for field
        appLayout = config.optJSONObject("appLayout")?.let { AppLayout(it) }
    )
}
