/*
 * Pairs a token string with a Runnable listener so both travel as one value.
 */
package com.galvedex.android.streeteasy.home

data class ShowAccountSwitchDialogArgs(
    val token: String,
    val listener: Runnable
)
