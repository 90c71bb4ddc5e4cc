/*
 * Holds what one unsubscribe card shows: an icon drawable resource plus title, disclaimer and
 * call-to-action text resources.
 */
package com.galvedex.android.streeteasy.settings.notifications.unsubscribeall

import androidx.annotation.DrawableRes
import com.galvedex.android.streeteasy.utils.StringResource

data class UnsubscribeCard(
    @DrawableRes val icon: Int,
    val title: StringResource,
    val disclaimer: StringResource,
    val cta: StringResource
)
