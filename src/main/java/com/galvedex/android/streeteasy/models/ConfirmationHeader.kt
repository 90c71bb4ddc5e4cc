/*
 * Builds a confirmation header element from JSON config, turning the icon and iconSize strings
 * into their enum values.
 */
package com.galvedex.android.streeteasy.models

import com.galvedex.android.streeteasy.repository.KoiosApi
import org.json.JSONObject

data class ConfirmationHeader(
    val title: String,
    val subTitle: String,
    val icon: Icon,
    val iconSize: IconSize,
    override val field: KoiosField?,
    override val appLayout: AppLayout?
) : KoiosElement(field = field, appLayout = appLayout) {
    /**
     * A missing title or subTitle becomes an empty string. When a key is absent, fromValue
     * receives an empty string.
     */
    constructor(config: JSONObject, field: KoiosApi.Field?) : this(
        title = config.optString("title"),
        subTitle = config.optString("subTitle"),
        icon = Icon.fromValue(config.optString("icon")),
        iconSize = IconSize.fromValue(config.optString("iconSize")),
        field = field?.let(::KoiosField),
        appLayout = config.optJSONObject("appLayout")?.let(::AppLayout)
    )
}
