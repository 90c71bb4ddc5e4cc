/*
 * Builds footer data straight from an API element, keeping its text, a single button, the wrapped
 * field and the layout.
 */
package com.galvedex.android.streeteasy.models

import com.galvedex.android.streeteasy.repository.KoiosApi
import org.json.JSONObject

data class ContactBoxFooter(
    val footerText: String,
    val button: Button?,
    val field: KoiosField?,
    val appLayout: AppLayout?
) {
    /**
     * Only the first buttons entry that is a JSON object with hideIfMobile not true becomes the
     * button. A null config gives empty footerText and a null button and layout.
     */
    constructor(element: KoiosApi.Element) : this(
        footerText = element.config?.optString("footerText") ?: "",
        button = element.config?.optJSONArray("buttons")?.let { arr ->
            (0 until arr.length())
                .mapNotNull { arr.optJSONObject(it)?.takeUnless { it.optBoolean("hideIfMobile") } }
                .map(::Button)
                .firstOrNull()
        },
        field = element.field?.let(::KoiosField),
        appLayout = element.config?.optJSONObject("appLayout")?.let(::AppLayout)
    )
}
