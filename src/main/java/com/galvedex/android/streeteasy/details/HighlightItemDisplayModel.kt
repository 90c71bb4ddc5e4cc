/*
 * Display state for a highlight row: optional icon, text, and a hideable hint with its own icon
 * and tint.
 */
package com.galvedex.android.streeteasy.details

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.galvedex.android.streeteasy.R
import com.galvedex.android.streeteasy.utils.HideableText
import com.galvedex.android.streeteasy.utils.StringResource

/**
 * Defaults hide the icon, leave both drawable ids at zero and tint hints brand-colored.
 */
data class HighlightItemDisplayModel(
    val showIcon: Boolean = false,
    @DrawableRes val icon: Int = 0,
    val text: StringResource = StringResource(),
    val hint: HideableText = HideableText.empty(),
    @DrawableRes val hintIcon: Int = 0,
    // Color resource id used to tint the hint icon
    @ColorRes val hintTint: Int = R.color.text_brand
)
