/*
 * A closed set of conversation list rows, whose only kind is the unarchive-or-unblock bar.
 */
package com.galvedex.android.streeteasy.conversation.messages

/** An item of a conversation's list; UnarchiveUnblock is the bar that offers to unarchive or unblock it. */
sealed class ConversationItemDisplayModel {
    class UnarchiveUnblock : ConversationItemDisplayModel()
}
