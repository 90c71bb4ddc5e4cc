/*
 * Immutable pair of flags for the in-person and video-chat tour types.
 */
package com.galvedex.android.streeteasy.contact.rentalform

data class TourTypesDisplayModel(
    val inPersonSelected: Boolean,
    val videoChatSelected: Boolean,
)
