/*
 * Pairs a title and a message, both StringResource values, for a dialog.
 */
package com.galvedex.android.streeteasy.login

import com.galvedex.android.streeteasy.utils.StringResource

data class DialogArgs(
    val title: StringResource,
    val message: StringResource,
)
