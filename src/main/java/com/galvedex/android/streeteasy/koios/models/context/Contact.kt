package com.galvedex.android.streeteasy.koios.models.context

import java.io.Serializable

/**
 * The contact behind an [Expert] in the Koios context; license is the licence's display type
 * (e.g. "Licensed Real Estate Salesperson"), null when the agent shows none.
 */
data class Contact(
    val id: String,
    val name: String,
    val businessName: String,
    val email: String,
    val photo: String,
    val isPro: Boolean,
    val license: String?
) : Serializable
