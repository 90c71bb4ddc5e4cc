/*
 * Builds office address and hours from JSON config, with optional field and layout passed to
 * KoiosElement.
 */
package com.galvedex.android.streeteasy.models

import com.galvedex.android.streeteasy.repository.KoiosApi
import org.json.JSONObject

data class OfficeInfo(
    val address: String,
    val hours: String,
    override val field: KoiosField?,
    override val appLayout: AppLayout?
): KoiosElement(appLayout, field) {
    /**
     * A null field or a missing appLayout object leaves that property null instead of failing.
     */
    constructor(config: JSONObject, field: KoiosApi.Field?): this(
        address = config.optString("address") ?: "",
        hours = config.optString("hours") ?: "",
        field = field?.let { KoiosField(field) },
        appLayout = config.optJSONObject("appLayout")?.let { appLayout ->  AppLayout(appLayout) }
    )
}
