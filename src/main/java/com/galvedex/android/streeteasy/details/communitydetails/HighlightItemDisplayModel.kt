/*
 * Describes one highlight row: an optional icon shown only when showIcon is set, its text, and a
 * hint with its own icon and tint. The tint defaults to the brand text color.
 */
package com.galvedex.android.streeteasy.details.communitydetails

import com.galvedex.android.streeteasy.R
import com.galvedex.android.streeteasy.utils.HideableText
import com.galvedex.android.streeteasy.utils.StringResource

public data class HighlightItemDisplayModel(
    val showIcon: Boolean = false,
    val icon: Int = 0,
    val text: StringResource = StringResource(),
    val hint: HideableText = HideableText.empty(),
    val hintIcon: Int = 0,
    val hintTint: Int = R.color.text_brand
)
