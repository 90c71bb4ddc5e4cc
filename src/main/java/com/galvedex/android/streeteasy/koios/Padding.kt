/*
 * All four sides are plain ints; empty() builds a new zero padding on each call.
 */
package com.galvedex.android.streeteasy.koios

/** Padding of a Koios component, in pixels. */
data class Padding(val left: Int, val top: Int, val right: Int, val bottom: Int) {
    companion object {
        fun empty() = Padding(0, 0, 0, 0)
    }
}
