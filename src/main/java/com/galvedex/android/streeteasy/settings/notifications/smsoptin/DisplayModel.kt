/*
 * Models the SMS opt-in screen as either loading or a loaded state made of header flags and
 * resource ids.
 */
package com.galvedex.android.streeteasy.settings.notifications.smsoptin

import androidx.annotation.StringRes
import androidx.annotation.StyleRes

sealed class DisplayModel {
    data object Loading: DisplayModel()
    /**
     * optInText and ctaStyle hold Android resource ids, not resolved text or styles.
     */
    data class Success(
        val showDefaultHeader: Boolean,
        val showOptedInHeader: Boolean,
        val showOptedInText: Boolean,
        @StringRes val optInText: Int,
        @StyleRes val ctaStyle: Int,
    ): DisplayModel()
}
