/*
 * Holds one commute result as immutable values, with defaults that leave the address empty and
 * every travel time blank.
 */
package com.galvedex.android.streeteasy.details

import com.galvedex.android.streeteasy.R
import com.galvedex.android.streeteasy.utils.HideableText

/**
 * The commute from the user's commute address to a building: the address and the walking, driving
 * and transit times (details.buildingpage's state, mappers and view model use it in that order).
 */
data class CommuteState(
    val address: String = "",
    val walkTime: HideableText = HideableText.empty(),
    val carTime: HideableText = HideableText.empty(),
    val transitTime: HideableText = HideableText.empty()
) {
    companion object {
        /**
         * Gives the all-default state; emptyPlaceholder differs only in its three time texts.
         */
        fun empty(): CommuteState = CommuteState()

        /** No address yet: every travel mode shows the placeholder text. */
        fun emptyPlaceholder(): CommuteState = CommuteState(
            walkTime = HideableText(R.string.miles_placeholder),
            carTime = HideableText(R.string.miles_placeholder),
            transitTime = HideableText(R.string.miles_placeholder)
        )
    }
}
