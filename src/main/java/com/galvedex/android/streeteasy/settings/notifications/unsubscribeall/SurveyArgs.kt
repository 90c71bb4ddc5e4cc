/*
 * Carries the two values the activity hands to UnsubscribeAllReasonDialogFragment.newInstance.
 */
package com.galvedex.android.streeteasy.settings.notifications.unsubscribeall

data class SurveyArgs(
    val mediumTypeRes: Int,
    val id: String,
)
