/*
 * Closed set of login-step outcomes: an error carrying a message, or one of three fixed states.
 */
package com.galvedex.android.streeteasy.shared

sealed class RouteLogin {
    data class Error(val message: String) : RouteLogin()

    data object NotEligible : RouteLogin()

    data object PasswordRequested : RouteLogin()

    data object VerificationSent : RouteLogin()
}
