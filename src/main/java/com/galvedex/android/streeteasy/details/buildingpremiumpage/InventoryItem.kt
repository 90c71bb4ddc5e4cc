/*
 * Holds one inventory row's texts as StringResource values, plus an integer style and an all-caps
 * setting.
 */
package com.galvedex.android.streeteasy.details.buildingpremiumpage

import com.galvedex.android.streeteasy.utils.StringResource

data class InventoryItem(
    val beds: StringResource,
    val priceRange: StringResource,
    val availableUnitsCount: StringResource,
    val availableUnitsCountStyle: Int,
    val isAllCaps: Boolean,
)
