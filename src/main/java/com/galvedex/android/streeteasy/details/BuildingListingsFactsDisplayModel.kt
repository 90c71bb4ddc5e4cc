/*
 * Groups four listing fact counts, each with label or string resource, plus a visibility flag.
 */
package com.galvedex.android.streeteasy.details

data class BuildingListingsFactsDisplayModel(
    val newDev: FactCountAndLabelDisplayModel,
    val active: FactCountAndStringResDisplayModel,
    val inContract: FactCountAndStringResDisplayModel,
    val past: FactCountAndLabelDisplayModel,
    val isVisible: Boolean = true
)
