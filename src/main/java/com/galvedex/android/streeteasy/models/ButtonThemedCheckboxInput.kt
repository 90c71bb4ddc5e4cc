/*
 * Checkbox group element built from a JSON config; the secondary constructor reads each key and
 * passes option parsing to parseOptions.
 */
package com.galvedex.android.streeteasy.models

import com.galvedex.android.streeteasy.repository.KoiosApi
import org.json.JSONObject

data class ButtonThemedCheckboxInput(
    val label: String,
    val isRequired: Boolean,
    val options: List<BedOption>,
    override val field: KoiosField?,
    override val appLayout: AppLayout?
) : KoiosElement(appLayout, field) {

    /**
     * An absent label gives an empty string and an absent required gives false; a null field or
     * appLayout stays null.
     */
    constructor(config: JSONObject, field: KoiosApi.Field?) : this(
        config.optString("label"),
        config.optBoolean("required"),
        parseOptions(config),
        field?.let { KoiosField(it) },
        config.optJSONObject("appLayout")?.let { AppLayout(it) }
    )

    companion object {
        private fun parseOptions(config: JSONObject): List<BedOption> {
            val array = config.optJSONArray("options") ?: return emptyList()
            val list = mutableListOf<BedOption>()
            for (i in 0 until array.length()) {
                // Entries that are not objects are skipped, so the list can be shorter than the
                // array.
                array.optJSONObject(i)?.let { list.add(BedOption(it)) }
            }
            return list
        }
    }

}
