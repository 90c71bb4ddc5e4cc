/*
 * A listing shared in a conversation, with who shared it, when it was shared, and the list of ids
 * it went to.
 */
package com.galvedex.android.streeteasy.flagship.local.database.entity.conversation

import java.util.Date

data class ConversationSharedHomeEntity(
    val id: String,
    val conversationId: String,
    val listingId: String,
    val sharedAt: Date,
    val sharedBy: String,
    val sharedTo: List<String>,
)
