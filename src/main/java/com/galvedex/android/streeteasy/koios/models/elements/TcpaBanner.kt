/*
 * Represents a titled banner element built from an optional JSON config and an optional API field,
 * both passed on to the KoiosElement base.
 */
package com.galvedex.android.streeteasy.koios.models.elements

import com.galvedex.android.streeteasy.koios.models.KoiosAppLayout
import com.galvedex.android.streeteasy.models.KoiosElement
import com.galvedex.android.streeteasy.models.KoiosField
import com.galvedex.android.streeteasy.repository.KoiosApi

import org.json.JSONObject

data class TcpaBanner(
    val title: String,
    override val field: KoiosField?,
    override val appLayout: KoiosAppLayout?
) : KoiosElement(appLayout, field) {

    /**
     * A null config gives an empty title and a null layout; a null field gives a null KoiosField.
     */
    constructor(
        config: JSONObject?,
        field: KoiosApi.Field?,
    ) : this(
        config?.optString("title").orEmpty(),
        field?.let { KoiosField(it) },
        config?.optJSONObject("appLayout")?.let { KoiosAppLayout(it) }
    )

}
