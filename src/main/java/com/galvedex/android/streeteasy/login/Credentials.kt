/*
 * Holds an email and password pair as a value-compared data class.
 */
package com.galvedex.android.streeteasy.login

data class Credentials(
    val email: String,
    val password: String,
)
