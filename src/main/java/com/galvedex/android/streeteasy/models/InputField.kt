/*
 * Models an input element from a JSON config, carrying its label, required flag, error text, input
 * kind, optional field and layout.
 */
package com.galvedex.android.streeteasy.models

import com.galvedex.android.streeteasy.repository.KoiosApi
import org.json.JSONObject

data class InputField(val label: String, val isRequired: Boolean, override val error: String, val inputFieldType: InputFieldType, override val field: KoiosField?, override val appLayout: AppLayout?): KoiosElement(appLayout, field) {
    /**
     * Missing keys fall back to org.json defaults, which are empty strings and false; field and
     * appLayout stay null when absent.
     */
    constructor(config: JSONObject, inputFieldType: InputFieldType, field: KoiosApi.Field?) : this(
        label = config.optString("label"),
        isRequired = config.optBoolean("required"),
        error = config.optString("error"),
        inputFieldType = inputFieldType,
        field = field?.let { KoiosField(it) },
        appLayout = config.optJSONObject("appLayout")?.let { AppLayout(it) }
    )
}
