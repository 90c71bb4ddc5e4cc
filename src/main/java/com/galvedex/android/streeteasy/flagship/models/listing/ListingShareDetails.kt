/*
 * Records who shared a listing, with which conversation participants, and when, using participant
 * entities for both sides.
 */
package com.galvedex.android.streeteasy.flagship.models.listing

import com.galvedex.android.streeteasy.flagship.local.database.entity.conversation.ConversationParticipantEntity
import java.util.Date

data class ListingShareDetails(
    val sharedByParticipant: ConversationParticipantEntity,
    val sharedWithParticipants: List<ConversationParticipantEntity>,
    val sharedAt: Date
)
