/*
 * One profile row's label, text styling and caps flag; shown by default.
 */
package com.galvedex.android.streeteasy.profile

import com.galvedex.android.streeteasy.utils.StringResource

data class ProfileRow(
    val ctaText: StringResource,
    val textAppearance: Int,
    val isAllCaps: Boolean,
    val isVisible: Boolean = true
)
