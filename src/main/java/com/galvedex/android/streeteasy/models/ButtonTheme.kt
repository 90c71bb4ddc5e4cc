/*
 * Button style choice, resolved from a string with a fallback.
 */
package com.galvedex.android.streeteasy.models

enum class ButtonTheme {
    PRIMARY,
    SECONDARY;

    companion object {
        fun fromValue(
            value: String,
            default: ButtonTheme = PRIMARY
        ): ButtonTheme {
            // The match is case-sensitive on the constant name, so "primary" returns the default.
            return ButtonTheme.entries.firstOrNull {
                it.name == value
            } ?: default
        }
    }
}
