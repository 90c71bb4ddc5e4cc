/*
 * Builds a sales-team model from a JSON config: it copies text fields, pulls two optional app
 * events from nested action objects, and converts the field and layout for KoiosElement.
 */
package com.galvedex.android.streeteasy.models

import com.galvedex.android.streeteasy.repository.KoiosApi

import org.json.JSONObject

/**
 * Both overridden properties are passed to the KoiosElement constructor, so the superclass holds
 * the same values this class exposes.
 */
data class SaleTeam(
    val heading: String,
    val logo: String,
    val teamName: String,
    val salesTeamURL: String,
    val phone: String,
    val website: String,
    val clickToCall: AppEvent?,
    val websiteURLClick: AppEvent?,
    override val field: KoiosField?,
    override val appLayout: AppLayout?
) : KoiosElement(appLayout = appLayout, field = field) {
    /**
     * Missing text keys become empty strings. Each app event is null unless the action object, its
     * actionData and that object's appEvent all exist. The logo is read from the avatarURL key.
     */
    constructor(config: JSONObject, field: KoiosApi.Field?) : this(
        heading = config.optString("heading") ?: "",
        logo = config.optString("avatarURL") ?: "",
        teamName = config.optString("salesTeamName") ?: "",
        salesTeamURL = config.optString("salesTeamURL") ?: "",
        phone = config.optString("phoneNumber") ?: "",
        website = config.optString("websiteURL") ?: "",
        clickToCall = config
            .optJSONObject("clickToCallAction")
            ?.optJSONObject("actionData")
            ?.optJSONObject("appEvent")
            ?.let(::AppEvent),
        websiteURLClick = config
            .optJSONObject("websiteURLClick")
            ?.optJSONObject("actionData")
            ?.optJSONObject("appEvent")
            ?.let(::AppEvent),
        field = field?.let(::KoiosField),
        appLayout = config.optJSONObject("appLayout")?.let { AppLayout(it) }
    )
}
