/*
 * Holds the flags for the survey flow: whether the survey shows, which of four reasons are
 * checked, congrats, thank-you and an enabled button; all default to false.
 */
package com.galvedex.android.streeteasy.settings.notifications.unsubscribeall

data class DisplayModel(
    val showSurvey: Boolean = false,
    val isReasonNoLongerChecked: Boolean = false,
    val isReasonNeverSignedChecked: Boolean = false,
    val isReasonTooManyChecked: Boolean = false,
    val isReasonFoundHomeChecked: Boolean = false,
    val showCongrats: Boolean = false,
    val isCtaEnabled: Boolean = false,
    val showThankYou: Boolean = false,
)
