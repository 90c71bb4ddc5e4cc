/*
 * Bundles the boolean flags and integer fields named as resources that decide which texts and
 * optional sections a login-type screen shows.
 */
package com.galvedex.android.streeteasy.login

data class LoginDisplayModel(
    val showCanadianOptionCheckBox: Boolean,
    val titleRes: Int,
    val switchStateToggleRes: Int,
    val submitCtaRes: Int,
    val messageRes: Int,
    val googleSignInTextRes: Int,
    val showSwitchStateToggle: Boolean,
    val showHeader: Boolean,
    val showResetPassword: Boolean,
    val showTerms: Boolean,
    val showInvalidTokenMessage: Boolean,
)
