package com.galvedex.android.streeteasy.flagship.local.database.entity.conversation

/**
 * A message with the participant whose id is its senderId, or null when there is none.
 */
data class ConversationMessageLocal(
    val message: ConversationMessageEntity,
    val sender: ConversationParticipantEntity?,
)
