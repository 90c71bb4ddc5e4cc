/*
 * Bundles inventory items with a variant number; by default the list is empty, the variant is 3
 * and the section is hidden.
 */
package com.galvedex.android.streeteasy.details.buildingpremiumpage

data class InventorySection(
    val inventoryItems: List<InventoryItem> = emptyList(),
    val variant: Int = 3,
    val isVisible: Boolean = false
)
