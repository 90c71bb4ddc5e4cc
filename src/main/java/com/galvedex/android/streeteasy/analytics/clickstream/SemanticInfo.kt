/*
 * The semantic event name is the lowercased constant name, so BDP_UNSAVE_BUILDING gives
 * "bdp_unsave_building", the same string EnvelopeInfo makes for it.
 */
package com.galvedex.android.streeteasy.analytics.clickstream

import com.talmetec.schema.Semantic

/** What a clickstream event means; build() gives the schema's semantic block. */
enum class SemanticInfo {
    BDP_SAVE_BUILDING,
    BDP_UNSAVE_BUILDING,
    CDP_SAVE_COMPLEX;

    fun build() = Semantic().apply { semanticEventNm = name.lowercase() }
}
