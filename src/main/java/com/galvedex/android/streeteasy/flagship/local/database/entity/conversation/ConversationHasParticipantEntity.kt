/*
 * Links a conversation to one participant by their two ids, one row per pair.
 */
package com.galvedex.android.streeteasy.flagship.local.database.entity.conversation

data class ConversationHasParticipantEntity(
    val conversationId: String,
    val participantId: String,
)
