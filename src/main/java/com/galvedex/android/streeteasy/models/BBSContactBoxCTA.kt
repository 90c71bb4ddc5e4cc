/*
 * Describes a contact box call to action with two buttons, built from a JSON config and an
 * optional Koios field; as a KoiosElement it also hands its layout and field to the parent type,
 * and it is Serializable.
 */
package com.galvedex.android.streeteasy.models

import com.galvedex.android.streeteasy.repository.KoiosApi
import java.io.Serializable
import org.json.JSONObject

data class BBSContactBoxCTA(
    val title: String,
    val primaryButtonText: String,
    val secondaryButtonText: String,
    val primaryActionData: ActionData,
    val secondaryActionData: ActionData,
    val contactBoxInfo: ContactBoxInfo?,
    override val field: KoiosField?,
    override val appLayout: AppLayout?
) : KoiosElement(appLayout, field), Serializable {

    /**
     * The title is read from the "description" key. A missing action object becomes
     * ActionData.empty(), so neither action is ever null, while a missing contactBoxInfo or
     * appLayout stays null.
     */
    constructor(config: JSONObject, field: KoiosApi.Field?): this(
        title = config.optString("description"),
        primaryButtonText = config.optString("primaryButtonText"),
        secondaryButtonText = config.optString("secondaryButtonText"),
        primaryActionData = config.optJSONObject("primaryActionData")?.let {ActionData(it)} ?: ActionData.empty(),
        secondaryActionData = config.optJSONObject("secondaryActionData")?.let {ActionData(it)} ?: ActionData.empty(),
        contactBoxInfo = config.optJSONObject("contactBoxInfo")?.let { ContactBoxInfo(it) },
        field = field?.let { KoiosField(it) },
        appLayout = config.optJSONObject("appLayout")?.let{ AppLayout(it) }
    )
}
