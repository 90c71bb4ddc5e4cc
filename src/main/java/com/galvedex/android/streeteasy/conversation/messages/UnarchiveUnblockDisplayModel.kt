/*
 * Pairs the unarchive/unblock visibility flag with an optional item, null by default.
 */
package com.galvedex.android.streeteasy.conversation.messages

data class UnarchiveUnblockDisplayModel(
    val isVisible: Boolean,
    val item: ConversationItemDisplayModel.UnarchiveUnblock? = null,
)
