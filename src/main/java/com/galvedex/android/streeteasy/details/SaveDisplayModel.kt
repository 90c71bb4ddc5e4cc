/*
 * Display state for a save control: a label, an icon, optional note and contacted-at texts, plus
 * hidden-indicator and visibility flags.
 */
package com.galvedex.android.streeteasy.details

import androidx.annotation.DrawableRes
import com.galvedex.android.streeteasy.utils.HideableText
import com.galvedex.android.streeteasy.utils.StringResource

data class SaveDisplayModel(
    val text: StringResource = StringResource.empty(),
    @DrawableRes val icon: Int = 0,
    val note: HideableText = HideableText.empty(),
    val contactedAt: HideableText = HideableText.empty(),
    val showHiddenIndicator: Boolean = false,
    val isVisible: Boolean = true
)
