/*
 * Holds an email and code pair that toMap turns into two map entries.
 */
package com.galvedex.android.streeteasy.shared

data class VerifyCodeRequest(
    val email: String,
    val code: String,
)
