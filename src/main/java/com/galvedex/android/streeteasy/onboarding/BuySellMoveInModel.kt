/*
 * Holds four boolean flags, one per move-in time bucket.
 */
package com.galvedex.android.streeteasy.onboarding

data class BuySellMoveInModel(
    val months3: Boolean,
    val months6: Boolean,
    val months12: Boolean,
    val monthsMore: Boolean
)
