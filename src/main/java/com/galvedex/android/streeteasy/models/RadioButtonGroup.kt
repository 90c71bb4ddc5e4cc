/*
 * Builds a radio-button group from JSON config and passes the optional field and layout to
 * KoiosElement; every option is checked for selection against the same defaultSelectedOption.
 */
package com.galvedex.android.streeteasy.models

import com.galvedex.android.streeteasy.repository.KoiosApi
import org.json.JSONObject

data class RadioButtonGroup(
    val options: List<Option>,
    val defaultValue: String,
    val hint : String,
    val title : String,
    override val field: KoiosField?,
    override val appLayout: AppLayout?
): KoiosElement(appLayout, field) {
    constructor(config: JSONObject, field: KoiosApi.Field?): this(
        options = config.optJSONArray("options")?.let {
            (0..<it.length()).mapNotNull { index ->
                it.optJSONObject(index)?.let { Option(it, config.optJSONObject("defaultSelectedOption")) }
            }
        } ?: listOf(),
        defaultValue = config.optJSONObject("defaultSelectedOption")?.optString("value") ?: "",
        hint = config.optString("hint"),
        title = config.optString("title"),
        field = field?.let { KoiosField(it) },
        appLayout = config.optJSONObject("appLayout")?.let { AppLayout(it) }
    )
}
