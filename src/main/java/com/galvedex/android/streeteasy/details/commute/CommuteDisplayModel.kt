/*
 * Immutable data class grouping a commute section's address, two call-to-action flags, a ViewState
 * per travel mode, and overall visibility.
 */
package com.galvedex.android.streeteasy.details.commute

import com.galvedex.android.streeteasy.utils.HideableText

data class CommuteDisplayModel(
    val commuteAddress: HideableText,
    val showAddCommuteCta: Boolean,
    val showOpenMapsCta: Boolean,
    val walkTime: ViewState,
    val transitTime: ViewState,
    val carTime: ViewState,
    val bikeTime: ViewState,
    val isVisible: Boolean
)
