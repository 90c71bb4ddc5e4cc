/*
 * Maps typography style names that arrive as strings to enum constants, and falls back to a
 * default when nothing matches.
 */
package com.galvedex.android.streeteasy.models

enum class StyleName(val style: String) {
    BODY("Body"),
    BODY_LONG_FROM("BodyLongForm"),
    CAPS("Caps"),
    CAPTION("Caption"),
    PRIMARY_LARGE("PrimaryLarge"),
    PRIMARY_MEDIUM("PrimaryMedium"),
    PRIMARY_SMALL("PrimarySmall"),
    SECONDARY_LARGE("SecondaryLarge"),
    SECONDARY_MEDIUM("SecondaryMedium"),
    SECONDARY_SMALL("SecondarySmall");

    companion object {
        /**
         * Matches style exactly and case-sensitively, so "body" or an empty string returns BODY
         * unless the caller passes another default.
         */
        fun fromValue(value: String, default: StyleName = BODY): StyleName {
            return StyleName.entries.firstOrNull { it.style == value } ?: default
        }
    }
}
