/*
 * Holds the state for a new-feedback screen: text resources for labels, integer values for each
 * report category and the hint, and the current email and message input with an email error text.
 */
package com.galvedex.android.streeteasy.feedback

import com.galvedex.android.streeteasy.utils.StringResource

data class FeedbackNewDisplayModel(
    val title: StringResource,
    val header: StringResource,
    val subheader: StringResource,
    val showReportLabels: Boolean,
    val incorrectInfoStyle: Int,
    val noLongerAvailableStyle: Int,
    val notExclusiveStyle: Int,
    val fraudStyle: Int,
    val otherStyle: Int,
    val hint: Int,
    val messageHintLabel: StringResource,
    // Input field values
    val email: String,
    val emailError: StringResource,
    val message: String,
)
