package com.galvedex.android.streeteasy.conversation.messages

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.galvedex.android.streeteasy.utils.StringResource

/** The price change badge of a listing shown in a conversation: its arrow, text and colours. */
data class PriceChangeModel(
    val text: StringResource,
    @DrawableRes val iconResId: Int,
    @ColorRes val iconColorResId: Int,
    @ColorRes val textBackgroundColorResId: Int,
    val isVisible: Boolean
)
