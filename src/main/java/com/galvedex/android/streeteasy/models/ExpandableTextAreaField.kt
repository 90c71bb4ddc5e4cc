/*
 * Holds the settings for an expandable text area form element, built from a JSON config object and
 * an optional API field. Absent JSON keys give empty strings or false rather than exceptions.
 */
package com.galvedex.android.streeteasy.models

import com.galvedex.android.streeteasy.repository.KoiosApi
import org.json.JSONObject

data class ExpandableTextAreaField (
    val buttonIconUnicode: String,
    val buttonLabel: String,
    val label: String,
    val openLabel: String,
    val isRequired: Boolean,
    var isExpanded: Boolean,

    override val field: KoiosField?,
    override val appLayout: AppLayout?
): KoiosElement(appLayout, field) {

    /**
     * isExpanded always starts false. The field is wrapped as a KoiosField, and appLayout is built
     * only when those inputs are present; otherwise each stays null.
     */
    constructor(config: JSONObject, field: KoiosApi.Field?) : this(
        config.optJSONObject("buttonIcon")?.optString("unicode") ?: "",
        config.optString("buttonLabel"),
        config.optString("label"),
        config.optString("openLabel"),
        config.optBoolean("required"),
        false,
        field?.let { KoiosField(it) },
        config.optJSONObject("appLayout")?.let { AppLayout(it) }
    )

}
