/*
 * Display-ready values for one inventory row: bed, price and unit-count text, the count's style
 * resource, caps and base-rent flags, and a content description.
 */
package com.galvedex.android.streeteasy.details.buildingpage

import androidx.annotation.StyleRes
import com.galvedex.android.streeteasy.utils.StringResource

data class InventoryItem(
    val beds: StringResource,
    val priceRange: StringResource,
    val availableUnitsCount: StringResource,
    @StyleRes val availableUnitsCountStyle: Int,
    val isAllCaps: Boolean,
    val isBaseRentVisible: Boolean,
    val contentDescription: StringResource
)
