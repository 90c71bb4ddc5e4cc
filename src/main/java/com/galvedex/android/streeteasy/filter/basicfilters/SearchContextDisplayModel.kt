/*
 * Carries flags for whether rentals are selected, whether sales are selected, and whether this
 * context is visible.
 */
package com.galvedex.android.streeteasy.filter.basicfilters

data class SearchContextDisplayModel(
    val isRentalsSelected: Boolean,
    val isSalesSelected: Boolean,
    val isVisible: Boolean
)
