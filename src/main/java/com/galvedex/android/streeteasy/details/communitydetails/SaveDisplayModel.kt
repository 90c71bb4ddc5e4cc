/*
 * Carries the save control's text and icon for a listing, plus note and contacted-at texts, a
 * hidden-indicator flag, and visibility, which is on by default.
 */
package com.galvedex.android.streeteasy.details.communitydetails

import com.galvedex.android.streeteasy.utils.HideableText
import com.galvedex.android.streeteasy.utils.StringResource

public data class SaveDisplayModel(val saveText: StringResource = StringResource.empty(), val saveIcon: Int = 0, val note: HideableText = HideableText.empty(), val contactedAt: HideableText = HideableText.empty(), val showHiddenIndicator: Boolean = false, val isVisible: Boolean = true)
