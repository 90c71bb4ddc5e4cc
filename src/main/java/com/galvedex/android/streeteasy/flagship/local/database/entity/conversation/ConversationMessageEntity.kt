/*
 * One message of a conversation, with its times, text and status, a sender id that may be null,
 * and the listing ids it carries.
 */
package com.galvedex.android.streeteasy.flagship.local.database.entity.conversation

import java.util.Date

data class ConversationMessageEntity(
    val id: String,
    val conversationId: String,
    val createdAt: Date,
    val updatedAt: Date?,
    val message: String,
    val senderId: String?,
    val status: String,
    val isSilent: Boolean,
    val listingsIds: List<String>,
)
