/*
 * Holds the display state of a frequency picker: option labels, the selected position in items, a
 * caption string resource, and enabled and visibility flags.
 */
package com.galvedex.android.streeteasy.settings.notifications.notificationpage

import androidx.annotation.StringRes
import com.galvedex.android.streeteasy.R

data class FrequencyState(
    val items: List<String> = emptyList(),
    val selectedFrequencyIndex: Int = 0,
    @StringRes val caption: Int = R.string.notification_page_setting_email_frequency_caption_never,
    val isEnabled: Boolean = false,
    val isVisible: Boolean = true,
)
