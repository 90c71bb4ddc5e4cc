/*
 * Implements ConversationHasParticipantDao on a RoomDatabase using three adapters, one each for
 * insert, delete and update. Each adapter binds an entity's conversationId and participantId to a
 * prepared statement. The insert, update and delete calls run their adapter through
 * performSuspending, using a writable connection inside a transaction. clearTable prepares its own
 * statement the same way. insertOrUpdate and runInTransaction hand off to the base class inside
 * performInTransactionSuspending, so whatever the base versions do happens in one transaction.
 */
package com.galvedex.android.streeteasy.flagship.local.database.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement

import com.galvedex.android.streeteasy.flagship.local.database.entity.conversation.ConversationHasParticipantEntity

import kotlin.reflect.KClass

/**
 * The database arrives as a constructor parameter and is copied into the private field of the same
 * name in init, since that field is declared without an initializer.
 */
public class ConversationHasParticipantDao_Impl(
    __db: RoomDatabase,
) : ConversationHasParticipantDao() {
    private val __db: RoomDatabase

    /**
     * Built once in init and shared by both insert overloads.
     */
    private val __insertAdapterOfConversationHasParticipantEntity:
        EntityInsertAdapter<ConversationHasParticipantEntity>

    private val __deleteAdapterOfConversationHasParticipantEntity:
        EntityDeleteOrUpdateAdapter<ConversationHasParticipantEntity>

    /**
     * Shared by both update overloads; its statement has four placeholders because the link table
     * has only the two key columns.
     */
    private val __updateAdapterOfConversationHasParticipantEntity:
        EntityDeleteOrUpdateAdapter<ConversationHasParticipantEntity>

    init {
        this.__db = __db
        this.__insertAdapterOfConversationHasParticipantEntity =
            object : EntityInsertAdapter<ConversationHasParticipantEntity>() {
                override fun bind(statement: SQLiteStatement, entity: ConversationHasParticipantEntity) {
                    statement.bindText(
                        index = 1,
                        value = entity.conversationId,
                    )
                    statement.bindText(
                        index = 2,
                        value = entity.participantId,
                    )
                }

                // OR IGNORE skips a conversationId and participantId pair that already exists, so
                // inserting a duplicate link adds no row and raises no error.
                override fun createQuery(): String =
                    "INSERT OR IGNORE INTO `conversation_has_participants`" +
                        " (`conversationId`,`participantId`) VALUES (?,?)"
            }
        this.__deleteAdapterOfConversationHasParticipantEntity =
            object : EntityDeleteOrUpdateAdapter<ConversationHasParticipantEntity>() {
                override fun bind(statement: SQLiteStatement, entity: ConversationHasParticipantEntity) {
                    statement.bindText(
                        index = 1,
                        value = entity.conversationId,
                    )
                    statement.bindText(
                        index = 2,
                        value = entity.participantId,
                    )
                }

                // A link is removed only when both columns match, because the pair is the only
                // thing that identifies a row.
                override fun createQuery(): String =
                    "DELETE FROM `conversation_has_participants` WHERE `conversationId` = ? AND" +
                        " `participantId` = ?"
            }
        this.__updateAdapterOfConversationHasParticipantEntity =
            object : EntityDeleteOrUpdateAdapter<ConversationHasParticipantEntity>() {
                override fun bind(statement: SQLiteStatement, entity: ConversationHasParticipantEntity) {
                    statement.bindText(
                        index = 1,
                        value = entity.conversationId,
                    )
                    statement.bindText(
                        index = 2,
                        value = entity.participantId,
                    )
                    // Placeholders 3 and 4 fill the WHERE clause and repeat the values bound at 1
                    // and 2, so a matched row is set to the pair it already holds.
                    statement.bindText(
                        index = 3,
                        value = entity.conversationId,
                    )
                    statement.bindText(
                        index = 4,
                        value = entity.participantId,
                    )
                }

                override fun createQuery(): String =
                    "UPDATE OR IGNORE `conversation_has_participants` SET `conversationId` = ?,`participantId`" +
                        " = ? WHERE `conversationId` = ? AND `participantId` = ?"
            }
    }

    /**
     * isReadOnly = false asks for a connection that can write, and inTransaction = true wraps the
     * single statement in a transaction. The Long returned is whatever row id the adapter reports.
     */
    public override suspend fun insert(item: ConversationHasParticipantEntity): Long = performSuspending(
        db = __db,
        isReadOnly = false,
        inTransaction = true,
    ) { _connection ->
        __insertAdapterOfConversationHasParticipantEntity.insertAndReturnId(_connection, item)
    }

    /**
     * Every item goes through the same connection in one transaction, and the ids come back in the
     * order of items.
     */
    public override suspend fun insert(items: List<ConversationHasParticipantEntity>): List<Long> =
        performSuspending(
            db = __db,
            isReadOnly = false,
            inTransaction = true,
        ) { _connection ->
            __insertAdapterOfConversationHasParticipantEntity.insertAndReturnIdsList(_connection, items)
        }

    /**
     * The qualified super call runs the base version of insertOrUpdate, so whatever it does
     * happens inside the transaction opened here.
     */
    public override suspend fun insertOrUpdate(item: ConversationHasParticipantEntity) {
        performInTransactionSuspending(db = __db) {
            super@ConversationHasParticipantDao_Impl.insertOrUpdate(item)
        }
    }

    /**
     * Same wrapping as the single-item version, with one transaction covering the whole list.
     */
    public override suspend fun insertOrUpdate(items: List<ConversationHasParticipantEntity>) {
        performInTransactionSuspending(db = __db) {
            super@ConversationHasParticipantDao_Impl.insertOrUpdate(items)
        }
    }

    /**
     * handle binds one entity and runs the update; a pair that is not stored matches no row and
     * changes nothing.
     */
    public override suspend fun update(item: ConversationHasParticipantEntity) {
        performSuspending(db = __db, isReadOnly = false, inTransaction = true) { _connection ->
            __updateAdapterOfConversationHasParticipantEntity.handle(_connection, item)
        }
    }

    /**
     * handleMultiple binds and runs the statement once for each item on the same connection.
     */
    public override suspend fun update(items: List<ConversationHasParticipantEntity>) {
        performSuspending(db = __db, isReadOnly = false, inTransaction = true) { _connection ->
            __updateAdapterOfConversationHasParticipantEntity.handleMultiple(_connection, items)
        }
    }

    public override suspend fun delete(item: ConversationHasParticipantEntity) {
        performSuspending(db = __db, isReadOnly = false, inTransaction = true) { _connection ->
            __deleteAdapterOfConversationHasParticipantEntity.handle(_connection, item)
        }
    }

    /**
     * The abstract query is implemented with a statement prepared here. step runs the DELETE once,
     * and the finally block closes the statement even if step throws.
     */
    public override suspend fun clearTable() {
        performSuspending(db = __db, isReadOnly = false, inTransaction = true) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM conversation_has_participants")
            try {
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Calls the base runInTransaction inside performInTransactionSuspending, so action runs within
     * a transaction on this database.
     */
    public override suspend fun runInTransaction(action: suspend () -> Unit) {
        performInTransactionSuspending(
            db = __db,
            block = { super@ConversationHasParticipantDao_Impl.runInTransaction(action = action) },
        )
    }

    public companion object {
        /**
         * The list is empty, which matches the adapters binding both columns directly as text.
         */
        public fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
