/*
 * Stores and reads the shared homes attached to a conversation. The observe query emits the rows
 * of one conversation sorted by displayAddress, and the delete queries clear either one
 * conversation or the whole table. The two-argument insertOrUpdate builds on the single-list
 * insertOrUpdate inherited from BaseDao and can wipe a conversation's rows before writing the new
 * ones.
 */
package com.galvedex.android.streeteasy.flagship.local.database.dao

import androidx.room.Dao
import androidx.room.Query
import com.galvedex.android.streeteasy.flagship.local.database.entity.conversation.ConversationSharedHomeEntity
import com.galvedex.android.streeteasy.flagship.local.database.entity.conversation.ConversationSharedHomeLocal
import kotlinx.coroutines.flow.Flow

@Dao
abstract class ConversationSharedHomeDao : BaseDao<ConversationSharedHomeEntity>() {
    @Query("DELETE FROM conversation_shared_home WHERE conversationId = :conversationId")
    abstract suspend fun clearSharedHomes(conversationId: String)

    @Query("SELECT * FROM conversation_shared_home WHERE conversationId = :conversationId ORDER BY displayAddress ASC")
    abstract fun observeSharedHomesByConversationId(conversationId: String): Flow<List<ConversationSharedHomeLocal>>

    @Query("DELETE FROM conversation_shared_home")
    abstract suspend fun clearTable()

    /**
     * When clearBeforeInsert is true and the list is empty, no clear happens, so the
     * conversation's old rows stay in place and nothing new is written.
     */
    suspend fun insertOrUpdate(
        list: List<ConversationSharedHomeEntity>,
        clearBeforeInsert: Boolean,
    ) {
        if (clearBeforeInsert && list.isNotEmpty()) {
            // Replace the conversation's shared homes in one transaction
            runInTransaction {
                // Only the first entity's conversationId is cleared, so the list is expected to
                // hold one conversation. Given rows for conversations "a" and "b", only the
                // existing "a" rows are removed before all rows are written.
                clearSharedHomes(list.first().conversationId)
                // This resolves to the single-argument BaseDao overload, not to this method, so it
                // does not recurse.
                insertOrUpdate(list)
            }
        } else {
            insertOrUpdate(list)
        }
    }
}
