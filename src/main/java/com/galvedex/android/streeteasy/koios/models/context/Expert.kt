package com.galvedex.android.streeteasy.koios.models.context

import java.io.Serializable

/**
 * The expert agent of a building as the Koios contact flow's context carries it (written from the
 * building page's toKoiosContextContact, which builds it from ContactRepository.Expert).
 */
data class Expert(
    val id: String,
    val contact: Contact,
    val recentDealsCount: Int?
) : Serializable
