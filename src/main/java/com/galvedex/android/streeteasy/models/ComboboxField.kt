/*
 * Builds a combobox form element from its JSON config and an optional API field. The wrapped field
 * and the parsed appLayout are passed up to KoiosElement.
 */
package com.galvedex.android.streeteasy.models

import com.galvedex.android.streeteasy.repository.KoiosApi
import org.json.JSONObject

data class ComboboxField(
    val label: String,
    val isRequired: Boolean,
    val options: List<String>,
    override val field: KoiosField?,
    override val appLayout: AppLayout?
) : KoiosElement(field = field, appLayout = appLayout) {
    /**
     * Missing keys fall back to org.json defaults: an empty label, false for required, and an
     * empty option list when options is absent.
     */
    constructor(config: JSONObject, field: KoiosApi.Field?) : this(
        label = config.optString("label"),
        isRequired = config.optBoolean("required"),
        options = config.optJSONArray("options")?.let { arr ->
            (0 until arr.length()).mapNotNull { arr.optString(it) }
        } ?: emptyList(),
        field = field?.let(::KoiosField),
        appLayout = config.optJSONObject("appLayout")?.let(::AppLayout)
    )
}
