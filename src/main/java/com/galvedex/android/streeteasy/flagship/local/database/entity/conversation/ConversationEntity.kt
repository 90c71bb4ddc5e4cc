/*
 * A conversation's unread count, plus its latest message's id and date, both of which may be null.
 */
package com.galvedex.android.streeteasy.flagship.local.database.entity.conversation

import java.util.Date

data class ConversationEntity(
    val id: String,
    val unreadCount: Int,
    val latestMessageHasNoUnread: Boolean,
    val latestMessageId: String?,
    val latestMessageDate: Date?,
)
