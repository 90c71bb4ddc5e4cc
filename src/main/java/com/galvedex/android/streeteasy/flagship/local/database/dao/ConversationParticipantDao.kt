/*
 * Declares the Room queries for conversation participants on top of BaseDao: one empties the whole
 * table, and one loads the participants whose ids are in a given list, where an id with no stored
 * row yields nothing.
 */
package com.galvedex.android.streeteasy.flagship.local.database.dao

import androidx.room.Dao
import androidx.room.Query
import com.galvedex.android.streeteasy.flagship.local.database.entity.conversation.ConversationParticipantEntity

@Dao
abstract class ConversationParticipantDao : BaseDao<ConversationParticipantEntity>() {
    @Query("DELETE FROM conversation_participants")
    abstract suspend fun clearTable()

    @Query("SELECT * FROM conversation_participants WHERE id IN (:ids)")
    abstract suspend fun getParticipantsByIds(ids: List<String>): List<ConversationParticipantEntity>
}
