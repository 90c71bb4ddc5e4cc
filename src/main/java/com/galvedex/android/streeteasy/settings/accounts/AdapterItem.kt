/*
 * Rows of the accounts list: one per stored account, plus a final add-account entry.
 */
package com.galvedex.android.streeteasy.settings.accounts

sealed class AdapterItem {
    data object AddAccount : AdapterItem()
    data class AccountModel(
        val email: String,
        val headshot: String,
        val avatarPlaceholder: Int,
        val showPro: Boolean,
        val showSignedOut: Boolean,
        val checkColor: Int
    ) : AdapterItem()
}
