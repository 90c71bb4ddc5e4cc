package com.galvedex.android.streeteasy.flagship.local.database.entity.connection

/**
 * A connection conversation with the participants stored under its conversationId.
 */
data class ConnectionConversationLocal(
    val connectionConversation: ConnectionConversationEntity,
    val participants: List<ConnectionConversationParticipantEntity>,
)
