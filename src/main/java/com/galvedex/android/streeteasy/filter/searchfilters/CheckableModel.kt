/*
 * Describes one checkable item: a label, helper text and an icon given as resources, and its
 * checked state; isLarge is false when a caller leaves it out.
 */
package com.galvedex.android.streeteasy.filter.searchfilters

import com.galvedex.android.streeteasy.utils.DrawableResource
import com.galvedex.android.streeteasy.utils.StringResource

data class CheckableModel(
    val label: String,
    val helperText: StringResource,
    val icon: DrawableResource,
    val checked: Boolean,
    val isLarge: Boolean = false
)
