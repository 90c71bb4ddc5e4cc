/*
 * Couples a StringResource with a visibility flag, and the text is required even when hidden.
 */
package com.galvedex.android.streeteasy.details

import com.galvedex.android.streeteasy.utils.StringResource

data class HideableText(
    val text: StringResource,
    val isVisible: Boolean
    )
