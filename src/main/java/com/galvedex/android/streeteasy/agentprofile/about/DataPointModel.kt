/*
 * Immutable value pairing a count with an integer type code and a visibility flag, defaulting to
 * 0, -1 and visible.
 */
package com.galvedex.android.streeteasy.agentprofile.about

data class DataPointModel(
    val count: Int = 0,
    val type: Int = -1,
    val isVisible: Boolean = true,
)
