/*
 * Reads and updates stored conversations. The reads return ConversationLocal and are marked
 * @Transaction, so a conversation and its related rows are read as one consistent set. The Flow
 * variants emit again whenever the tables they read change. The update queries keep unreadCount,
 * the latestMessageHasNoUnread flag and the latest-message columns in step.
 */
package com.galvedex.android.streeteasy.flagship.local.database.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction

import com.galvedex.android.streeteasy.flagship.local.database.entity.conversation.ConversationEntity
import com.galvedex.android.streeteasy.flagship.local.database.entity.conversation.ConversationLocal

import java.util.Date

import kotlinx.coroutines.flow.Flow

@Dao
abstract class ConversationDao : BaseDao<ConversationEntity>() {

    @Transaction
    @Query("SELECT * FROM conversations")
    abstract fun observeConversations(): Flow<List<ConversationLocal>>

    /**
     * A latestMessageHasNoUnread of 0 marks a conversation with unread messages, so this emits one
     * such conversation, or null when there is none. Because there is no ORDER BY, which one it
     * picks is unspecified.
     */
    @Transaction
    @Query("SELECT * FROM conversations WHERE latestMessageHasNoUnread = 0 LIMIT 1")
    abstract fun observeUnreadConversation(): Flow<ConversationLocal?>

    @Transaction
    @Query("SELECT * FROM conversations WHERE id = :id")
    abstract suspend fun getConversationById(id: String): ConversationLocal?

    @Transaction
    @Query("SELECT * FROM conversations WHERE id = :id")
    abstract fun observeConversationById(id: String): Flow<ConversationLocal?>

    @Query("DELETE FROM conversations")
    abstract suspend fun clearTable()

    /**
     * Setting a count here clears the no-unread flag, and setConversationHasNoUnread sets the
     * count to 0 and the flag to 1.
     */
    @Query("UPDATE conversations SET unreadCount = :unreadCount, latestMessageHasNoUnread = 0 WHERE id = :conversationId")
    abstract suspend fun setConversationHasUnread(conversationId: String, unreadCount: Int)

    @Query("UPDATE conversations SET unreadCount = 0, latestMessageHasNoUnread = 1 WHERE id = :conversationId")
    abstract suspend fun setConversationHasNoUnread(conversationId: String)

    /**
     * Storing a new latest message also sets latestMessageHasNoUnread to 1. A later call to
     * setConversationHasUnread is what marks the conversation unread again.
     */
    @Query(
        "UPDATE conversations " +
                "SET latestMessageId = :latestMessageId, latestMessageDate = :latestMessageDate, latestMessageHasNoUnread = 1 " +
                "WHERE id = :conversationId",
    )
    abstract suspend fun updateConversationLatestMessageData(
        conversationId: String,
        latestMessageId: String?,
        latestMessageDate: Date?
    )
}
