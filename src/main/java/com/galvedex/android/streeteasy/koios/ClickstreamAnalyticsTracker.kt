/*
 * Analytics sink for clickstream events; contact-box CTA taps also record whether the CTA was
 * sticky.
 */
package com.galvedex.android.streeteasy.koios

import com.galvedex.android.streeteasy.koios.models.ClickstreamAppEvent

interface ClickstreamAnalyticsTracker {
    fun trackEvent(clickstreamAppEvent: ClickstreamAppEvent)
    fun trackContactBoxCTA(clickstreamAppEvent: ClickstreamAppEvent, isSticky: Boolean)
}
