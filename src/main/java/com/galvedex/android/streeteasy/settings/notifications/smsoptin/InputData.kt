/*
 * Holds an input field's text, its enabled flag and its helper and error messages.
 */
package com.galvedex.android.streeteasy.settings.notifications.smsoptin

import com.galvedex.android.streeteasy.utils.StringResource

data class InputData(
    val text: String,
    val isEnabled: Boolean,
    val helper: StringResource = StringResource(),
    val error: StringResource = StringResource()
)
