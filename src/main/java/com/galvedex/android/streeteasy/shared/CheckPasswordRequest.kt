/*
 * Holds an email and password pair that toMap turns into two map entries.
 */
package com.galvedex.android.streeteasy.shared

data class CheckPasswordRequest(
    val email: String,
    val password: String,
)
