/*
 * Immutable value bundling a commute address, flags for two call-to-action buttons and for hiding,
 * and four per-mode ViewState times.
 */
package com.galvedex.android.streeteasy.details

data class CommuteDisplayModel(
    val commuteAddress: String,
    val showAddCommuteCTA: Boolean,
    val showOpenMapsCTA: Boolean,
    val walkTime: ViewState<String>,
    val transitTime: ViewState<String>,
    val carTime: ViewState<String>,
    val bikeTime: ViewState<String>,
    val hideCommuteSection: Boolean
)
