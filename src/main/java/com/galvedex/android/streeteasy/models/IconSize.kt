/*
 * Maps size codes to entries ignoring case, so "lg" gives LG, and falls back to MD when none
 * match.
 */
package com.galvedex.android.streeteasy.models

enum class IconSize(val value: String) {
    LG("LG"),
    MD("MD"),
    SM("SM");

    companion object {
        fun fromValue(value: String, default: IconSize = MD): IconSize {
            return entries.find { it.value.equals(value, true) } ?: default
        }
    }
}
