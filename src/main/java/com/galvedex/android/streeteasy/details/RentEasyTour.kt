/*
 * Visibility flags for tour request, booking and modify actions, plus two HideableText values.
 */
package com.galvedex.android.streeteasy.details

data class RentEasyTour(
    val isRequestTourVisible: Boolean,
    val isBookTourVisible: Boolean,
    val isModifyTourVisible: Boolean,
    val upcomingTourHeader: HideableText,
    val tourDateAndTime: HideableText
)
