/*
 * Names the password screen's three modes: enter, set and reset.
 */
package com.galvedex.android.streeteasy.auth.password

enum class PasswordScreenMode {
    ENTER,

    SET,

    RESET
}
