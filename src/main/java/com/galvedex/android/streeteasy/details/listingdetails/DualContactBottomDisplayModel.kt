/*
 * Three visibility flags with no defaults, so every caller must set each one.
 */
package com.galvedex.android.streeteasy.details.listingdetails

data class DualContactBottomDisplayModel(
        val isRentalGroupVisible: Boolean,
        val isExpertsGroupVisible: Boolean,
        val isVisible: Boolean
)
