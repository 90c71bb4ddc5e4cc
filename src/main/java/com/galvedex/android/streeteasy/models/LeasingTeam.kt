/*
 * Holds a leasing team's display strings and its two tap events, built from a JSON config. The
 * secondary constructor reads all six strings from a nested "leasingTeam" object, so if that
 * object is missing every one of them is empty. Each event exists only when its whole
 * actionData.appEvent path is present.
 */
package com.galvedex.android.streeteasy.models

import com.galvedex.android.streeteasy.repository.KoiosApi
import org.json.JSONObject

data class LeasingTeam(
    val avatarImageSrc: String,
    val leasingTeamName: String,
    val officeAddress: String,
    val officeHours: String,
    val phoneNumber: String,
    val websiteURL: String,
    val profileLink: String,
    val clickToCall: AppEvent?,
    val websiteURLClick: AppEvent?,
    override val field: KoiosField?,
    override val appLayout: AppLayout?
) : KoiosElement(appLayout, field) {
    /**
     * The last two arguments go by position into field and appLayout, in that declared order. Each
     * stays null when its source is null or absent.
     */
    constructor(config: JSONObject, field: KoiosApi.Field?) : this(
        avatarImageSrc = config.optJSONObject("leasingTeam")?.optString("avatarImageSrc") ?: "",
        leasingTeamName = config.optJSONObject("leasingTeam")?.optString("leasingTeamName") ?: "",
        officeAddress = config.optJSONObject("leasingTeam")?.optString("officeAddress") ?: "",
        officeHours = config.optJSONObject("leasingTeam")?.optString("officeHours") ?: "",
        phoneNumber = config.optJSONObject("leasingTeam")?.optString("phoneNumber") ?: "",
        websiteURL = config.optJSONObject("leasingTeam")?.optString("websiteURL") ?: "",
        profileLink = config.optString("profileLink") ?: "",
        clickToCall = config.optJSONObject("clickToCall")?.optJSONObject("actionData")
            ?.optJSONObject("appEvent")?.let { AppEvent(it) },
        websiteURLClick = config.optJSONObject("websiteURLClick")?.optJSONObject("actionData")
            ?.optJSONObject("appEvent")?.let { AppEvent(it) },
        field?.let { KoiosField(it) },
        config.optJSONObject("appLayout")?.let { AppLayout(it) })
}
