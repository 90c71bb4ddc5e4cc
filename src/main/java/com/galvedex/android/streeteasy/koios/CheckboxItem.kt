/*
 * Immutable state for one checkbox row, including error flag and top margin.
 */
package com.galvedex.android.streeteasy.koios

data class CheckboxItem(
    val id: String,
    val label: String,
    val isChecked: Boolean,
    val showError: Boolean,
    val marginTop: Int
)
