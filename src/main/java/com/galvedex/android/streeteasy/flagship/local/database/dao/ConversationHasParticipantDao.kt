/*
 * Adds a query that deletes every conversation-participant link at once to the operations the base
 * DAO provides.
 */
package com.galvedex.android.streeteasy.flagship.local.database.dao

import androidx.room.Dao
import androidx.room.Query

import com.galvedex.android.streeteasy.flagship.local.database.entity.conversation.ConversationHasParticipantEntity

@Dao
abstract class ConversationHasParticipantDao : BaseDao<ConversationHasParticipantEntity>() {
    @Query("DELETE FROM conversation_has_participants") abstract suspend fun clearTable()
}
