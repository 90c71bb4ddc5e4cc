/*
 * Represents a horizontal rule element built from an optional API field and a JSON config.
 */
package com.galvedex.android.streeteasy.models

import com.galvedex.android.streeteasy.repository.KoiosApi
import org.json.JSONObject

data class HorizontalRule(
    override val field: KoiosField?,
    override val appLayout: AppLayout?
) :
    KoiosElement(field = field, appLayout = appLayout) {
    /**
     * A missing or non-object appLayout entry leaves the layout null.
     */
    constructor(config: JSONObject, field: KoiosApi.Field?) : this(
        field = field?.let { KoiosField(it) },
        appLayout = config.optJSONObject("appLayout")?.let { AppLayout(it) }
    )
}
