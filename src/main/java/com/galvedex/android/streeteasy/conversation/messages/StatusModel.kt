package com.galvedex.android.streeteasy.conversation.messages

import androidx.annotation.ColorRes
import com.galvedex.android.streeteasy.utils.StringResource

/** The status ribbon of a listing shown in a conversation. */
data class StatusModel(
    val text: StringResource,
    @ColorRes val colorResId: Int,
    val isVisible: Boolean
)
