/*
 * Pairs a Building with an Int position in one immutable value.
 */
package com.galvedex.android.streeteasy.details

import com.galvedex.android.streeteasy.util.api.Building

data class SavableBuildingItem(
    val building: Building,
    val position: Int
)
