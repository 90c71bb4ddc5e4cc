/*
 * Holds a commute's address plus its walking, transit, driving and cycling times, with factories
 * for a blank state and a placeholder state.
 */
package com.galvedex.android.streeteasy.details.buildingpremiumpage

import com.galvedex.android.streeteasy.R
import com.galvedex.android.streeteasy.utils.HideableText

data class CommuteState(
    val address: String = "",
    val walkTime: HideableText = HideableText.empty(),
    val transitTime: HideableText = HideableText.empty(),
    val carTime: HideableText = HideableText.empty(),
    val bikeTime: HideableText = HideableText.empty()
) {
    companion object {
        fun empty(): CommuteState = CommuteState()

        /**
         * Unlike empty(), this fills all four times with the miles placeholder string while
         * leaving the address blank.
         */
        fun emptyPlaceholder(): CommuteState {
            return CommuteState(
                walkTime = HideableText(R.string.miles_placeholder),
                transitTime = HideableText(R.string.miles_placeholder),
                carTime = HideableText(R.string.miles_placeholder),
                bikeTime = HideableText(R.string.miles_placeholder)
            )
        }
    }
}
