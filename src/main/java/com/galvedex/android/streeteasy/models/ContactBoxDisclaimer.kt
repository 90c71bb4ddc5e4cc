/*
 * Builds a disclaimer element from JSON config, which holds only a button caption plus the shared
 * field and layout.
 */
package com.galvedex.android.streeteasy.models

import com.galvedex.android.streeteasy.repository.KoiosApi
import org.json.JSONObject

data class ContactBoxDisclaimer(
    val buttonCaption: String,
    override val field: KoiosField?,
    override val appLayout: AppLayout?
) : KoiosElement(field = field, appLayout = appLayout) {
    /**
     * A missing buttonCaption becomes an empty string, and a missing appLayout object leaves
     * appLayout null.
     */
    constructor(config: JSONObject, field: KoiosApi.Field?) : this(
        buttonCaption = config.optString("buttonCaption"),
        field = field?.let(::KoiosField),
        appLayout = config.optJSONObject("appLayout")?.let(::AppLayout)
    )
}
