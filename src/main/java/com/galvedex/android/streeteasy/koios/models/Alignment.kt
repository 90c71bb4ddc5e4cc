/*
 * Five placements for a container's children: the four sides plus center.
 */
package com.galvedex.android.streeteasy.koios.models

/** Where a Koios container places its children (toGravity turns it into a Gravity). */
enum class Alignment {
    TOP,
    LEFT,
    CENTER,
    BOTTOM,
    RIGHT
}
