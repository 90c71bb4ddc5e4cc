package com.galvedex.android.streeteasy.flagship.local.database.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.galvedex.android.streeteasy.flagship.local.database.entity.connection.ConnectionConversationEntity
import com.galvedex.android.streeteasy.flagship.local.database.entity.connection.ConnectionConversationLocal
import kotlinx.coroutines.flow.Flow

/**
 * DAO for managing connection conversations in the database.
 */
@Dao
abstract class ConnectionConversationDao : BaseDao<ConnectionConversationEntity>() {

    /**
     * Inserts a list of connection conversations after clearing the connection_conversations table.
     * This operation is performed within a database transaction.
     *
     * @param conversations The list of [ConnectionConversationEntity] to be inserted.
     */
    suspend fun insertConnectionConversations(conversations: List<ConnectionConversationEntity>) {
        // Clearing and inserting inside one transaction means observers never see an empty table
        // between the two steps, and a failed insert rolls the delete back so the old rows stay.
        runInTransaction {
            // The table is emptied first so rows absent from the new list are dropped; an empty
            // list leaves the table empty.
            clearTable()
            // The insert uses INSERT OR IGNORE, so a duplicate id and conversationId pair in the
            // list keeps only its first row.
            insert(conversations)
        }
    }

    /**
     * Clears the connection_conversations table.
     */
    @Query("DELETE FROM connection_conversations")
    abstract suspend fun clearTable()

    /**
     * Observes a limited number of connection conversations.
     *
     * @param limit The maximum number of items to return.
     * @return A [Flow] of list of [ConnectionConversationLocal].
     */
    @Transaction
    @Query("SELECT * FROM connection_conversations LIMIT :limit")
    abstract fun observeConnectionConversations(limit: Int): Flow<List<ConnectionConversationLocal>>

    /**
     * Gets a specific connection conversation by its unique identifiers.
     *
     * @param connectionId The connection ID.
     * @param conversationId The conversation ID.
     * @return A [ConnectionConversationLocal] or null if not found.
     */
    @Transaction
    @Query("SELECT * FROM connection_conversations WHERE id =:connectionId AND conversationId =:conversationId")
    abstract suspend fun getConnectionConversationById(connectionId: String, conversationId: String): ConnectionConversationLocal?
}
