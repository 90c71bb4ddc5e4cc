/*
 * Five weights for Koios text, with ITALIC listed among them as a weight rather than as a separate
 * style.
 */
package com.galvedex.android.streeteasy.koios.models.elements

/** The weight of a Koios text (toFont turns it into a Source Sans Pro font). */
enum class FontWeight {
    REGULAR,
    SEMI_BOLD,
    BOLD,
    ITALIC,
    LIGHT
}
