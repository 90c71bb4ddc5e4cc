package com.galvedex.android.streeteasy.koios.models

import java.io.Serializable

/**
 * An app event as a Koios element or action names it for the clickstream: the event category (the
 * page flow's appEventCategory, "koios" by default), its action and an optional label. Written from
 * its readers (ClickstreamAnalyticsTracker and KoiosClickstreamAnalyticsTracker).
 */
data class ClickstreamAppEvent(
    val category: String,
    val action: String,
    val label: String?
) : Serializable
