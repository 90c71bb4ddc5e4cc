/*
 * Optional OAuth client details. All default to null, and toMap keeps them as null entries.
 */
package com.galvedex.android.streeteasy.shared

data class UserOAuthProperties(
    val origin: String? = null,
    val pushToken: String? = null,
    val environment: String? = null,
)
