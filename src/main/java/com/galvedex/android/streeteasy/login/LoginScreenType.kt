/*
 * Lists three screen modes for this flow: login, register and splash.
 */
package com.galvedex.android.streeteasy.login

enum class LoginScreenType {
    LOGIN,
    REGISTER,
    SPLASH,
}
