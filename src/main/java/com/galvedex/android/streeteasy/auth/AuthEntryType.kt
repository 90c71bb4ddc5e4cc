/*
 * Tells a login entry apart from a register entry.
 */
package com.galvedex.android.streeteasy.auth

enum class AuthEntryType {
    LOGIN,
    REGISTER
}
