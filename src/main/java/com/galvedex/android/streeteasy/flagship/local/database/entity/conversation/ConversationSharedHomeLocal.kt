package com.galvedex.android.streeteasy.flagship.local.database.entity.conversation

import com.galvedex.android.streeteasy.flagship.local.database.entity.listing.ListingLocal

/**
 * A shared home with its stored listing and the participant who shared it, each null when not
 * stored.
 */
data class ConversationSharedHomeLocal(
    val sharedHome: ConversationSharedHomeEntity,
    val listing: ListingLocal?,
    val sharedByParticipant: ConversationParticipantEntity?,
)
