/*
 * Stores the participants of connection conversations locally, with a call that swaps the whole
 * table for a new list and a query that deletes every row.
 */
package com.galvedex.android.streeteasy.flagship.local.database.dao

import androidx.room.Dao
import androidx.room.Query

import com.galvedex.android.streeteasy.flagship.local.database.entity.connection.ConnectionConversationParticipantEntity

@Dao
abstract class ConnectionConversationParticipantDao : BaseDao<ConnectionConversationParticipantEntity>() {

    // Replaces all stored participants within a single transaction
    suspend fun insertParticipants(participants: List<ConnectionConversationParticipantEntity> ) {
        runInTransaction {
            // Clearing comes first, so an empty list leaves the table empty and no participant
            // from an earlier list survives the swap.
            clearTable()
            insert(participants)
        }
    }


    @Query("DELETE FROM connection_conversation_participants")
    abstract suspend fun clearTable()
}
