/*
 * Holds the display state for a banner: title and caption text, four flags that pick which
 * resubscribe prompts or confirmations show, and visibility; defaults give a visible banner with
 * empty text.
 */
package com.galvedex.android.streeteasy.settings.notifications

import com.galvedex.android.streeteasy.utils.HideableText

data class UnsubscribeBanner(
    val title: HideableText = HideableText.empty(),
    val caption: HideableText = HideableText.empty(),

    val showResubscribePush: Boolean = false,
    val showResubscribeEmail: Boolean = false,
    val showPushResubscribed: Boolean = false,
    val showEmailResubscribed: Boolean = false,

    val isVisible: Boolean = true,
)
