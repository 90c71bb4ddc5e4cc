/*
 * Only two orientations exist, so a when over Axis needs exactly two branches.
 */
package com.galvedex.android.streeteasy.koios.models

/** The direction a Koios container lays out its children. */
enum class Axis {
    HORIZONTAL,
    VERTICAL
}
