/*
 * Implements the participant DAO against a RoomDatabase. The init block builds an insert, a delete
 * and an update adapter that map an entity's fields onto numbered statement parameters. The
 * insert, delete and update methods each hand one of these adapters a connection through
 * performSuspending. The two insertOrUpdate overloads and runInTransaction call the inherited
 * BaseDao logic inside performInTransactionSuspending, so their several writes share one
 * transaction. The insert and update adapters and the read query all convert date fields through
 * the same Converters instance, and isActive is stored as 1 or 0.
 */
package com.galvedex.android.streeteasy.flagship.local.database.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.galvedex.android.streeteasy.flagship.local.database.Converters
import com.galvedex.android.streeteasy.flagship.local.database.entity.conversation.ConversationParticipantEntity
import java.util.Date
import kotlin.reflect.KClass

@Suppress("ktlint:standard:max-line-length", "ktlint:standard:backing-property-naming")
class ConversationParticipantDao_Impl(
    __db: RoomDatabase,
) : ConversationParticipantDao() {
    private val __db: RoomDatabase

    private val __insertAdapterOfConversationParticipantEntity: EntityInsertAdapter<ConversationParticipantEntity>

    private val __deleteAdapterOfConversationParticipantEntity: EntityDeleteOrUpdateAdapter<ConversationParticipantEntity>

    private val __updateAdapterOfConversationParticipantEntity: EntityDeleteOrUpdateAdapter<ConversationParticipantEntity>

    /**
     * This instance is created here rather than supplied from outside, which matches
     * getRequiredConverters returning an empty list. It turns Date values into nullable Long
     * timestamps for writes and turns them back into dates for reads.
     */
    private val __converters: Converters =
        Converters()
    init {
        this.__db = __db
        this.__insertAdapterOfConversationParticipantEntity = object : EntityInsertAdapter<ConversationParticipantEntity>() {
            // With OR IGNORE, a row that breaks a constraint, such as a duplicate key, is skipped
            // without an error instead of replacing the existing row.
            override fun createQuery(): String =
                "INSERT OR IGNORE INTO `conversation_participants` (`id`,`type`,`personaType`,`isActive`,`createdAt`,`updatedAt`,`name`,`email`,`avatarUrl`,`avatarBackgroundColor`) VALUES (?,?,?,?,?,?,?,?,?,?)"

            override fun bind(
                statement: SQLiteStatement,
                entity: ConversationParticipantEntity,
            ) {
                // Parameters are numbered from 1 in the same order as the column list in the
                // query, so changing either list means changing the other.
                statement.bindText(1, entity.id)
                statement.bindText(2, entity.type)
                statement.bindText(3, entity.personaType)
                // Booleans are stored as integers: isActive true binds 1 to the fourth parameter,
                // and false binds 0.
                val __tmp: Int = if (entity.isActive) 1 else 0
                statement.bindLong(4, __tmp.toLong())
                // A null Date, or one the converter maps to null, is bound as SQL NULL rather than
                // as a number.
                val _tmp: Long? = __converters.dateToTimestamp(entity.createdAt)
                if (_tmp == null) {
                    statement.bindNull(5)
                } else {
                    statement.bindLong(5, _tmp)
                }
                val _tmp_1: Long? = __converters.dateToTimestamp(entity.updatedAt)
                if (_tmp_1 == null) {
                    statement.bindNull(6)
                } else {
                    statement.bindLong(6, _tmp_1)
                }
                statement.bindText(7, entity.name)
                statement.bindText(8, entity.email)
                statement.bindText(9, entity.avatarUrl)
                statement.bindText(10, entity.avatarBackgroundColor)
            }
        }
        // Deletion needs only the id, so it uses the standalone adapter instead of an inline one.
        this.__deleteAdapterOfConversationParticipantEntity = ConversationParticipantDeleteAdapter()
        this.__updateAdapterOfConversationParticipantEntity = object : EntityDeleteOrUpdateAdapter<ConversationParticipantEntity>() {
            // Every column, id included, is rewritten from the entity, and the eleventh parameter
            // selects the row by its id. An entity whose id is not stored changes nothing, and a
            // constraint clash is skipped because of OR IGNORE.
            override fun createQuery(): String =
                "UPDATE OR IGNORE `conversation_participants` SET `id` = ?,`type` = ?,`personaType` = ?,`isActive` = ?,`createdAt` = ?,`updatedAt` = ?,`name` = ?,`email` = ?,`avatarUrl` = ?,`avatarBackgroundColor` = ? WHERE `id` = ?"

            override fun bind(
                statement: SQLiteStatement,
                entity: ConversationParticipantEntity,
            ) {
                statement.bindText(1, entity.id)
                statement.bindText(2, entity.type)
                statement.bindText(3, entity.personaType)
                val __tmp: Int = if (entity.isActive) 1 else 0
                statement.bindLong(4, __tmp.toLong())
                val _tmp: Long? = __converters.dateToTimestamp(entity.createdAt)
                if (_tmp == null) {
                    statement.bindNull(5)
                } else {
                    statement.bindLong(5, _tmp)
                }
                val _tmp_1: Long? = __converters.dateToTimestamp(entity.updatedAt)
                if (_tmp_1 == null) {
                    statement.bindNull(6)
                } else {
                    statement.bindLong(6, _tmp_1)
                }
                statement.bindText(7, entity.name)
                statement.bindText(8, entity.email)
                statement.bindText(9, entity.avatarUrl)
                statement.bindText(10, entity.avatarBackgroundColor)
                // The same id as parameter 1 is bound again as the WHERE key, so the row is
                // matched and its id is rewritten to the same value.
                statement.bindText(11, entity.id)
            }
        }
    }

    /**
     * Runs as a write (read-only false) inside a transaction and returns the new row id, or -1
     * when OR IGNORE skipped the row.
     */
    override suspend fun insert(item: ConversationParticipantEntity): Long {
        val _result: Long =
            performSuspending(__db, false, true) { _connection ->
                __insertAdapterOfConversationParticipantEntity.insertAndReturnId(_connection, item)
            }
        return _result
    }

    /**
     * Returns one id per input item in input order, with -1 for each item that was ignored.
     */
    override suspend fun insert(items: List<ConversationParticipantEntity>): List<Long> {
        val _result: List<Long> =
            performSuspending(__db, false, true) { _connection ->
                __insertAdapterOfConversationParticipantEntity.insertAndReturnIdsList(_connection, items)
            }
        return _result
    }

    override suspend fun delete(item: ConversationParticipantEntity) {
        performSuspending(__db, false, true) { _connection ->
            __deleteAdapterOfConversationParticipantEntity.handle(_connection, item)
        }
    }

    override suspend fun update(item: ConversationParticipantEntity) {
        performSuspending(__db, false, true) { _connection ->
            __updateAdapterOfConversationParticipantEntity.handle(_connection, item)
        }
    }

    /**
     * handleMultiple runs the update once for each item, and its count of changed rows is
     * discarded.
     */
    override suspend fun update(items: List<ConversationParticipantEntity>) {
        performSuspending(__db, false, true) { _connection ->
            __updateAdapterOfConversationParticipantEntity.handleMultiple(_connection, items)
        }
    }

    /**
     * The inherited insertOrUpdate runs inside one transaction, so a failure partway through rolls
     * back all of its insert and update calls.
     */
    override suspend fun insertOrUpdate(item: ConversationParticipantEntity) {
        performInTransactionSuspending(__db) {
            super@ConversationParticipantDao_Impl.insertOrUpdate(item)
        }
    }

    override suspend fun insertOrUpdate(items: List<ConversationParticipantEntity>) {
        performInTransactionSuspending(__db) {
            super@ConversationParticipantDao_Impl.insertOrUpdate(items)
        }
    }

    /**
     * A single step executes the DELETE, and the finally block closes the statement even if the
     * step throws.
     */
    override suspend fun clearTable() {
        performSuspending(__db, false, true) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM conversation_participants")
            try {
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * The IN list is built at call time because its length follows the input: three ids produce IN
     * (?,?,?), and an empty list produces no placeholders.
     */
    override suspend fun getParticipantsByIds(ids: List<String>): List<ConversationParticipantEntity> {
        val _stringBuilder = StringBuilder()
        _stringBuilder.append("SELECT * FROM conversation_participants WHERE id IN (")
        val _inputSize: Int = ids.size
        appendPlaceholders(_stringBuilder, _inputSize)
        _stringBuilder.append(")")
        val _sql: String = _stringBuilder.toString()
        // The statement is opened read-only and is prepared anew on each call, on the connection
        // that Room supplies.
        return performSuspending(__db, true, true) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex = 1
                // Ids are bound in list order starting at index 1, matching the placeholders
                // appended above.
                for (_item: String in ids) {
                    _stmt.bindText(_argIndex, _item)
                    _argIndex++
                }
                // Column positions are looked up by name once, before the row loop, so a renamed
                // or missing column throws here instead of reading the wrong field.
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
                val _columnIndexOfPersonaType: Int = getColumnIndexOrThrow(_stmt, "personaType")
                val _columnIndexOfIsActive: Int = getColumnIndexOrThrow(_stmt, "isActive")
                val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
                val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
                val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
                val _columnIndexOfEmail: Int = getColumnIndexOrThrow(_stmt, "email")
                val _columnIndexOfAvatarUrl: Int = getColumnIndexOrThrow(_stmt, "avatarUrl")
                val _columnIndexOfAvatarBackgroundColor: Int = getColumnIndexOrThrow(_stmt, "avatarBackgroundColor")
                val _result: MutableList<ConversationParticipantEntity> = ArrayList<ConversationParticipantEntity>()
                // Rows come back in the order SQLite returns them, not in the order of the ids. An
                // id with no row is simply absent, and a repeated id still yields only one row.
                while (_stmt.step()) {
                    val _item_1: ConversationParticipantEntity
                    val _tmpId: String
                    _tmpId = _stmt.getText(_columnIndexOfId)
                    val _tmpType: String
                    _tmpType = _stmt.getText(_columnIndexOfType)
                    val _tmpPersonaType: String
                    _tmpPersonaType = _stmt.getText(_columnIndexOfPersonaType)
                    val _tmpIsActive: Boolean
                    val _tmp: Int
                    // Any nonzero stored value reads as true, so a stored 2 would also give
                    // isActive true.
                    _tmp = _stmt.getLong(_columnIndexOfIsActive).toInt()
                    _tmpIsActive = _tmp != 0
                    val _tmpCreatedAt: Date?
                    val _tmp_1: Long?
                    if (_stmt.isNull(_columnIndexOfCreatedAt)) {
                        _tmp_1 = null
                    } else {
                        _tmp_1 = _stmt.getLong(_columnIndexOfCreatedAt)
                    }
                    _tmpCreatedAt = __converters.fromTimestamp(_tmp_1)
                    val _tmpUpdatedAt: Date?
                    val _tmp_2: Long?
                    if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
                        _tmp_2 = null
                    } else {
                        _tmp_2 = _stmt.getLong(_columnIndexOfUpdatedAt)
                    }
                    _tmpUpdatedAt = __converters.fromTimestamp(_tmp_2)
                    val _tmpName: String
                    _tmpName = _stmt.getText(_columnIndexOfName)
                    val _tmpEmail: String
                    _tmpEmail = _stmt.getText(_columnIndexOfEmail)
                    val _tmpAvatarUrl: String
                    _tmpAvatarUrl = _stmt.getText(_columnIndexOfAvatarUrl)
                    val _tmpAvatarBackgroundColor: String
                    _tmpAvatarBackgroundColor = _stmt.getText(_columnIndexOfAvatarBackgroundColor)
                    _item_1 =
                        ConversationParticipantEntity(
                            _tmpId,
                            _tmpType,
                            _tmpPersonaType,
                            _tmpIsActive,
                            _tmpCreatedAt,
                            _tmpUpdatedAt,
                            _tmpName,
                            _tmpEmail,
                            _tmpAvatarUrl,
                            _tmpAvatarBackgroundColor,
                        )
                    _result.add(_item_1)
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Wraps the inherited runInTransaction so the action's database calls run in one Room
     * transaction and commit or roll back together.
     */
    override suspend fun runInTransaction(action: suspend () -> Unit) {
        performInTransactionSuspending(__db) {
            super@ConversationParticipantDao_Impl.runInTransaction(action)
        }
    }

    companion object {
        /**
         * The list is empty because this class builds its own Converters instance above.
         */
        fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
