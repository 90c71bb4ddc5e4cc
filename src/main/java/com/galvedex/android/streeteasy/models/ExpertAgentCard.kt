/*
 * Holds the data for an expert agent card element, built from a JSON config and an optional API
 * field. Most values come from the nested agentInfo object, while title, isDescriptionHidden,
 * segment and expertsApiUuid are read from the top level. Missing keys fall back to empty strings,
 * false or zero instead of failing.
 */
package com.galvedex.android.streeteasy.models

import com.galvedex.android.streeteasy.legacy.graphql.type.ExpertSegment
import com.galvedex.android.streeteasy.repository.KoiosApi
import org.json.JSONObject

data class ExpertAgentCard(
    val contactId: String,
    val title: String,
    val isDescriptionHidden: Boolean,
    val name: String,
    val licenseDisplayType: String,
    val isPro: Boolean,
    val businessName: String,
    val profileUrl: String,
    val recentDealsCount: Int,
    val segment: ExpertSegment,
    val buildingId: String,
    val expertsApiUuid: String,

    override val field: KoiosField?,
    override val appLayout: AppLayout?
) : KoiosElement(appLayout, field) {

    /**
     * If agentInfo is absent, each value read from it takes its elvis default, so recentDealsCount
     * becomes 0 and isPro becomes false. The segment text is handed to ExpertSegment.safeValueOf.
     * The field and appLayout stay null unless their inputs exist.
     */
    constructor(config: JSONObject, field: KoiosApi.Field?) : this(
        config.optJSONObject("agentInfo")?.optString("contactId") ?: "",
        config.optString("title"),
        config.optBoolean("isDescriptionHidden"),

        config.optJSONObject("agentInfo")?.optString("name") ?: "",
        config.optJSONObject("agentInfo")?.optString("description") ?: "",
        config.optJSONObject("agentInfo")?.optBoolean("isPro") ?: false,
        config.optJSONObject("agentInfo")?.optString("businessName") ?: "",
        config.optJSONObject("agentInfo")?.optString("profileUrl") ?: "",
        config.optJSONObject("agentInfo")?.optInt("recentDealsCount") ?: 0,
        ExpertSegment.safeValueOf(config.optString("segment") ?: ""),
        config.optJSONObject("agentInfo")?.optString("buildingId") ?: "",
        config.optString("expertsApiUuid") ?: "",
        field?.let { KoiosField(it) },
        config.optJSONObject("appLayout")?.let { AppLayout(it) }
    )
}
