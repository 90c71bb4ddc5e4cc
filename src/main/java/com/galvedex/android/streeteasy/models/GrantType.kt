/*
 * Lists the two grant types, each paired with its text value.
 */
package com.galvedex.android.streeteasy.models

enum class GrantType(val type: String) {
    PASSWORD("password"),
    REFRESH_TOKEN("refresh_token")
}
