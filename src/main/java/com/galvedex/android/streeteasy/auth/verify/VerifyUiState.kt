/*
 * Bundles the string resources for a verification screen's texts with a flag controlling whether a
 * password action is offered.
 */
package com.galvedex.android.streeteasy.auth.verify

import com.galvedex.android.streeteasy.utils.StringResource

data class VerifyUiState(
    val title: StringResource,
    val subtitle: StringResource,
    val codeStatusLabel: StringResource,
    val codeStatusLabelBold: StringResource,
    val actionLabel: StringResource,
    val showPasswordAction: Boolean,
    val passwordActionLabel: StringResource
)
