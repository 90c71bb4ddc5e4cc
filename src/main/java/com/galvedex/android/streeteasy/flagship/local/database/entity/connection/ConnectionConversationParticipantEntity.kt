/*
 * One participant of a connection conversation, tied to it by conversationId, with its display
 * name, persona and avatar.
 */
package com.galvedex.android.streeteasy.flagship.local.database.entity.connection

data class ConnectionConversationParticipantEntity(
    val id: Long,
    val conversationId: String,
    val name: String,
    val persona: String,
    val avatarUrl: String,
    val avatarBackgroundColor: String,
)
