/*
 * Immutable value pairing text, a note and a contact time with an Int icon.
 */
package com.galvedex.android.streeteasy.details

data class ListingJourneyDisplayModel(
    val text: String,
    val icon: Int,
    val note: String,
    val contactedAt: String
)
