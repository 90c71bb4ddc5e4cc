/*
 * Represents a titled, Serializable group of checkboxes with a required flag and error text, built
 * from an optional JSON config and API field. The secondary constructor reads each config key with
 * a default and hands the field and layout to KoiosElement.
 */
package com.galvedex.android.streeteasy.koios.models.elements

import com.galvedex.android.streeteasy.koios.models.KoiosAppLayout
import com.galvedex.android.streeteasy.models.KoiosElement
import com.galvedex.android.streeteasy.models.KoiosField
import com.galvedex.android.streeteasy.repository.KoiosApi

import java.io.Serializable

import org.json.JSONObject

data class TcpaCheckboxes(
    val title: String,
    val isRequired: Boolean,
    val checkboxes: List<Checkbox>,
    override val error: String,
    override val field: KoiosField?,
    override val appLayout: KoiosAppLayout?
) : KoiosElement(appLayout, field), Serializable {

    /**
     * A null config yields an empty title and error, isRequired false, no checkboxes and a null
     * layout.
     */
    constructor(
        config: JSONObject?,
        field: KoiosApi.Field?,
    ) : this(
        config?.optString("title").orEmpty(),
        config?.optBoolean("required") ?: false,
        config?.optJSONArray("checkboxes").let { array ->
            buildList {
                // A missing array means zero iterations, so checkboxes is empty.
                for (i in 0 until (array?.length() ?: 0)) {
                    // Entries that are not JSON objects are skipped; for example, three items with
                    // one string give two checkboxes.
                    array?.optJSONObject(i)?.let { checkboxJson -> add(Checkbox(checkboxJson)) }
                }
            }
        },
        config?.optString("error").orEmpty(),
        field?.let { KoiosField(it) },
        config?.optJSONObject("appLayout")?.let { KoiosAppLayout(it) }
    )

}
