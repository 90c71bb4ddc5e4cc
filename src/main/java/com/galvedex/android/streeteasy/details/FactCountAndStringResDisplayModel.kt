/*
 * Count text paired with a resource label; defaults are empty but visible.
 */
package com.galvedex.android.streeteasy.details

import com.galvedex.android.streeteasy.utils.StringResource

data class FactCountAndStringResDisplayModel(
    val count: String = "",
    val label: StringResource = StringResource(""),
    val isVisible: Boolean = true
)
