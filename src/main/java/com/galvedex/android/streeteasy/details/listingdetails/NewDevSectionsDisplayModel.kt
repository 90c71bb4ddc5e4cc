/*
 * Carries sale type, launch date header and launch date text, plus a visibility flag.
 */
package com.galvedex.android.streeteasy.details.listingdetails

import com.galvedex.android.streeteasy.utils.HideableText
import com.galvedex.android.streeteasy.utils.StringResource

/**
 * A no-argument instance has empty texts and isVisible true.
 */
data class NewDevSectionsDisplayModel(
    val saleType: HideableText = HideableText.empty(),
    val launchDateHeader: StringResource = StringResource(),
    val launchDate: HideableText = HideableText.empty(),
    val isVisible: Boolean = true
)
