/*
 * Carries two flags for a filter control: whether it is checked and whether it is visible.
 */
package com.galvedex.android.streeteasy.filter.basicfilters

data class NoFeeDisplayModel(
    val isChecked: Boolean,
    val isVisible: Boolean
)
