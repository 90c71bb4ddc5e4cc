/*
 * Defines the Room operations for stored conversation messages: deleting rows, refilling one
 * conversation in bulk, looking messages up by id, observing a conversation as a Flow and
 * rewriting one message's listings column. The refill helper runs the conversation-scoped delete
 * and the inherited insertOrUpdate together inside runInTransaction.
 */
package com.galvedex.android.streeteasy.flagship.local.database.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.galvedex.android.streeteasy.flagship.local.database.entity.conversation.ConversationMessageEntity
import com.galvedex.android.streeteasy.flagship.local.database.entity.conversation.ConversationMessageLocal
import kotlinx.coroutines.flow.Flow

@Dao
abstract class ConversationMessageDao : BaseDao<ConversationMessageEntity>() {
    /**
     * The old entity is deleted first and the new one is inserted afterwards; both calls are
     * inherited from BaseDao.
     */
    open suspend fun replaceMessage(newMessage: ConversationMessageEntity, oldMessagedMessage: ConversationMessageEntity) {
        delete(oldMessagedMessage)
        insert(newMessage)
    }

    /**
     * Rows whose deliveryStatus equals excludeStatus are kept. Under SQL comparison rules a NULL
     * deliveryStatus is also kept, because NULL != x is never true.
     */
    @Query("DELETE FROM conversation_messages WHERE conversationId = :conversationId AND deliveryStatus != :excludeStatus")
    abstract suspend fun clearMessagesForConversation(conversationId: String, excludeStatus: String)

    // When clearing, the conversation of the first message is emptied (except excludeStatus) and refilled in one transaction
    suspend fun insertOrUpdateForConversation(
        list: List<ConversationMessageEntity>,
        clearBeforeInsert: Boolean,
        excludeStatus: String,
    ) {
        // An empty list skips the clear even when clearBeforeInsert is true and falls through to
        // the plain insertOrUpdate.
        if (clearBeforeInsert && list.isNotEmpty()) {
            runInTransaction {
                clearMessagesForConversation(list.first().conversationId, excludeStatus)
                insertOrUpdate(list)
            }
        } else {
            insertOrUpdate(list)
        }
    }

    @Query("DELETE FROM conversation_messages")
    abstract suspend fun clearTable()

    @Transaction
    @Query("SELECT * FROM conversation_messages where id IN (:messagesIds)")
    abstract suspend fun getMessagesByIds(messagesIds: List<String>): List<ConversationMessageLocal>

    /**
     * Room runs this query again and emits a fresh list whenever the tables it reads change, not
     * only when this conversation's rows change.
     */
    @Transaction @Query("SELECT * FROM conversation_messages where conversationId = :conversationId")
    abstract fun observeMessagesByConversationId(conversationId: String): Flow<List<ConversationMessageLocal>>

    @Query("UPDATE conversation_messages SET listings = :listingIds WHERE id = :messageId")
    abstract suspend fun setListingsToMessage(messageId: String, listingIds: List<String>)

}
