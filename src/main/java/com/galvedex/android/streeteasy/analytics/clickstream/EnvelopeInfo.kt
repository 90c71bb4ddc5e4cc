/*
 * Maps each constant to a clickstream envelope whose event name is the constant's lowercased name,
 * so CDP_SAVE_COMPLEX gives "cdp_save_complex".
 */
package com.galvedex.android.streeteasy.analytics.clickstream

import com.talmetec.schema.Envelope
import java.util.UUID

/** The event a clickstream record belongs to; each build() gives a new envelope with its own id. */
enum class EnvelopeInfo {
    BDP_SAVE_BUILDING,
    BDP_UNSAVE_BUILDING,
    CDP_SAVE_COMPLEX;

    fun build() = Envelope().apply {
        eventId = UUID.randomUUID().toString()
        eventNm = name.lowercase()
    }
}
