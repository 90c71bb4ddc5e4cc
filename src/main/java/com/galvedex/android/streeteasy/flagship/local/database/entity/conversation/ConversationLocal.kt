/*
 * Wraps a single conversation row and adds no other data.
 */
package com.galvedex.android.streeteasy.flagship.local.database.entity.conversation

data class ConversationLocal(
    val conversation: ConversationEntity,
)
