/*
 * Immutable holder for one account entry's display flags, profile, email and hideable text,
 * compared field by field.
 */
package com.galvedex.android.streeteasy.switchaccount

import com.galvedex.android.streeteasy.utils.HideableText

data class AccountModel(
    val showAccountItem: Boolean,
    val profile: String,
    val email: String,
    val zeroRegText: HideableText,
    val showProBadge: Boolean
)
