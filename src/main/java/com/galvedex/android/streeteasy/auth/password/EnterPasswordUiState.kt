/*
 * Immutable snapshot of what the enter-password screen shows: texts as string resources, the
 * password as typed text, plus icon and extra-action flags.
 */
package com.galvedex.android.streeteasy.auth.password

import com.galvedex.android.streeteasy.utils.StringResource

data class EnterPasswordUiState(
    val titleToolbar: StringResource,
    val title: StringResource,
    val password: String,
    val helperText: StringResource,
    val errorText: StringResource,
    val actionLabel: StringResource,
    val showAdditionalAction: Boolean,
    val navigationIcon: Int,
    val showCloseIcon: Boolean
)
