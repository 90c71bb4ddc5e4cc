/*
 * Reads flow-wide settings from the optional JSON config of a Koios response, so each field falls
 * back to a default when the config or its key is missing.
 */
package com.galvedex.android.streeteasy.models

import com.galvedex.android.streeteasy.repository.KoiosApi

data class KoiosPageFlowConfiguration(
    val pageflowId: String,
    val appEventCategory: String?,
    val flowName: String?,
    val validateOnBlur: Boolean,
    val trackingId: String,
    val trackPages: Boolean
) {
    constructor(koiosResponse: KoiosApi.KoiosResponse) : this(
        pageflowId = koiosResponse.pageflowId,
        appEventCategory = koiosResponse.config?.optString("appEventCategory", DEFAULT_EVENT_CATEGORY)
            ?: DEFAULT_EVENT_CATEGORY,
        flowName = koiosResponse.config?.optString("flowName", "") ?: "",
        validateOnBlur = koiosResponse.config?.optBoolean("validateOnBlur", false) ?: false,
        trackingId = koiosResponse.config?.optString("trackingId", "") ?: "",
        // Pages are tracked unless a "track" object is present; then its "pages" flag decides
        trackPages = koiosResponse.config?.optJSONObject("track")?.optBoolean("pages") ?: true
    )
}
