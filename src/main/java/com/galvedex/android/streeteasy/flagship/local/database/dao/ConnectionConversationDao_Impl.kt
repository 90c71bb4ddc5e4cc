/*
 * Implements the connection conversation DAO on Room's SQLite connection API. Entity writes go
 * through three prepared-statement adapters built in the init block. Each read runs two passes
 * over one statement: the first pass puts every distinct conversationId into an ArrayMap of empty
 * lists, a private helper fills those lists from connection_conversation_participants, and after a
 * reset the second pass builds ConnectionConversationLocal objects that hold the filled lists.
 * Every call runs on the RoomDatabase passed to the constructor, and the observed query emits
 * again when either of its two tables changes.
 */
package com.galvedex.android.streeteasy.flagship.local.database.dao

import androidx.collection.ArrayMap
import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndex
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.room.util.recursiveFetchArrayMap
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.galvedex.android.streeteasy.flagship.local.database.entity.connection.ConnectionConversationEntity
import com.galvedex.android.streeteasy.flagship.local.database.entity.connection.ConnectionConversationLocal
import com.galvedex.android.streeteasy.flagship.local.database.entity.connection.ConnectionConversationParticipantEntity
import kotlinx.coroutines.flow.Flow
import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST", "LocalVariableName", "REDUNDANT_NULLABLE")
public class ConnectionConversationDao_Impl(
    __db: RoomDatabase,
) : ConnectionConversationDao() {
    /**
     * Database that every statement, transaction and flow in this class runs on; it is set once in
     * init and never replaced.
     */
    private val __db: RoomDatabase

    /**
     * Uses INSERT OR IGNORE, so a row whose key already exists is skipped without error instead of
     * being overwritten.
     */
    private val __insertAdapterOfConnectionConversationEntity:
            EntityInsertAdapter<ConnectionConversationEntity>

    /**
     * Matches rows on the pair id and conversationId, the same key that the update statement's
     * WHERE clause uses.
     */
    private val __deleteAdapterOfConnectionConversationEntity:
            EntityDeleteOrUpdateAdapter<ConnectionConversationEntity>

    private val __updateAdapterOfConnectionConversationEntity:
            EntityDeleteOrUpdateAdapter<ConnectionConversationEntity>
    init {
        this.__db = __db
        this.__insertAdapterOfConnectionConversationEntity = object :
            EntityInsertAdapter<ConnectionConversationEntity>() {
            protected override fun createQuery(): String =
                "INSERT OR IGNORE INTO `connection_conversations` (`id`,`conversationId`,`avatarUrl`,`name`,`brokerageName`,`persona`,`status`,`avatarBackgroundColor`) VALUES (?,?,?,?,?,?,?,?)"

            // Placeholders are numbered from 1 in the column order of the INSERT text, so
            // reordering columns there means renumbering every bind here.
            protected override fun bind(statement: SQLiteStatement, entity: ConnectionConversationEntity) {
                statement.bindText(1, entity.id)
                statement.bindText(2, entity.conversationId)
                statement.bindText(3, entity.avatarUrl)
                statement.bindText(4, entity.name)
                statement.bindText(5, entity.brokerageName)
                statement.bindText(6, entity.persona)
                statement.bindText(7, entity.status)
                statement.bindText(8, entity.avatarBackgroundColor)
            }
        }
        this.__deleteAdapterOfConnectionConversationEntity = object :
            EntityDeleteOrUpdateAdapter<ConnectionConversationEntity>() {
            protected override fun createQuery(): String =
                "DELETE FROM `connection_conversations` WHERE `id` = ? AND `conversationId` = ?"

            protected override fun bind(statement: SQLiteStatement, entity: ConnectionConversationEntity) {
                statement.bindText(1, entity.id)
                statement.bindText(2, entity.conversationId)
            }
        }
        this.__updateAdapterOfConnectionConversationEntity = object :
            EntityDeleteOrUpdateAdapter<ConnectionConversationEntity>() {
            protected override fun createQuery(): String =
                "UPDATE OR IGNORE `connection_conversations` SET `id` = ?,`conversationId` = ?,`avatarUrl` = ?,`name` = ?,`brokerageName` = ?,`persona` = ?,`status` = ?,`avatarBackgroundColor` = ? WHERE `id` = ? AND `conversationId` = ?"

            // Positions 1 to 8 fill the SET list and positions 9 and 10 fill the WHERE key. Both
            // come from the same entity, so an update rewrites the other six columns of the
            // matching row but never moves a row to a new key. A row with no match changes
            // nothing.
            protected override fun bind(statement: SQLiteStatement, entity: ConnectionConversationEntity) {
                statement.bindText(1, entity.id)
                statement.bindText(2, entity.conversationId)
                statement.bindText(3, entity.avatarUrl)
                statement.bindText(4, entity.name)
                statement.bindText(5, entity.brokerageName)
                statement.bindText(6, entity.persona)
                statement.bindText(7, entity.status)
                statement.bindText(8, entity.avatarBackgroundColor)
                statement.bindText(9, entity.id)
                statement.bindText(10, entity.conversationId)
            }
        }
    }

    /**
     * Runs in a writable transaction and returns whatever id the insert adapter reports for the
     * single row.
     */
    public override suspend fun insert(item: ConnectionConversationEntity): Long = performSuspending(__db, false, true) { _connection: SQLiteConnection ->
        __insertAdapterOfConnectionConversationEntity.insertAndReturnId(_connection, item)
    }

    /**
     * Inserts the whole list in one writable transaction, so the rows commit or roll back
     * together, and returns one id per item in list order.
     */
    public override suspend fun insert(items: List<ConnectionConversationEntity>): List<Long> = performSuspending(__db, false, true) { _connection: SQLiteConnection ->
        __insertAdapterOfConnectionConversationEntity.insertAndReturnIdsList(_connection, items)
    }

    /**
     * Wraps the inherited insertOrUpdate in a transaction, so its steps commit or roll back
     * together.
     */
    public override suspend fun insertOrUpdate(item: ConnectionConversationEntity): Unit = performInTransactionSuspending(__db) {
        super.insertOrUpdate(item)
    }

    /**
     * Same transaction wrapping as the single-item overload, applied to the whole list at once.
     */
    public override suspend fun insertOrUpdate(items: List<ConnectionConversationEntity>): Unit = performInTransactionSuspending(__db) {
        super.insertOrUpdate(items)
    }

    /**
     * Deletes by key only; the entity's other fields play no part, and a missing row removes
     * nothing.
     */
    public override suspend fun delete(item: ConnectionConversationEntity): Unit = performSuspending(__db, false, true) { _connection: SQLiteConnection ->
        __deleteAdapterOfConnectionConversationEntity.handle(_connection, item)
    }

    public override suspend fun update(item: ConnectionConversationEntity): Unit = performSuspending(__db, false, true) { _connection: SQLiteConnection ->
        __updateAdapterOfConnectionConversationEntity.handle(_connection, item)
    }

    /**
     * Applies the update statement to each item inside one writable transaction.
     */
    public override suspend fun update(item: List<ConnectionConversationEntity>): Unit = performSuspending(__db, false, true) { _connection: SQLiteConnection ->
        __updateAdapterOfConnectionConversationEntity.handleMultiple(_connection, item)
    }

    /**
     * insertConnectionConversations passes clearTable followed by insert here, so the table is
     * emptied and refilled inside this one transaction.
     */
    public override suspend fun runInTransaction(action: suspend () -> Unit): Unit = performInTransactionSuspending(__db) {
        super.runInTransaction(action)
    }

    private
            fun __fetchRelationshipconnectionConversationParticipantsAscomZillowAndroidStreeteasyFlagshipLocalDatabaseEntityConnectionConnectionConversationParticipantEntity(_connection:
            SQLiteConnection, _map: ArrayMap<String, ArrayList<ConnectionConversationParticipantEntity>>) {
        // Keys are conversationIds gathered from the parent query; each value is a list to be
        // filled with that conversation's participants.
        val _keySet: MutableSet<String> = _map.keys
        // An empty map means the parent query returned no rows, so no statement is prepared at
        // all.
        if (_keySet.isEmpty()) {
            return
        }
        // Large key sets are split into smaller maps and this method runs again on each, so no
        // single IN list binds more than 999 parameters; for example, 2,500 keys would run as
        // batches of 999, 999 and 502.
        if (_map.size > 999) {
            recursiveFetchArrayMap(_map, true) { _tmpMap ->
                __fetchRelationshipconnectionConversationParticipantsAscomZillowAndroidStreeteasyFlagshipLocalDatabaseEntityConnectionConnectionConversationParticipantEntity(_connection,
                    _tmpMap)
            }
            return
        }
        val _stringBuilder: StringBuilder = StringBuilder()
        _stringBuilder.append("SELECT `id`,`conversationId`,`name`,`persona`,`avatarUrl`,`avatarBackgroundColor` FROM `connection_conversation_participants` WHERE `conversationId` IN (")
        val _inputSize: Int = _keySet.size
        // Adds one placeholder per key, separated by commas; three keys give "?,?,?".
        appendPlaceholders(_stringBuilder, _inputSize)
        _stringBuilder.append(")")
        val _sql: String = _stringBuilder.toString()
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        var _argIndex: Int = 1
        // Binds keys at positions 1 to n in the map's iteration order, matching the placeholders
        // just added.
        for (_item: String in _keySet) {
            _stmt.bindText(_argIndex, _item)
            _argIndex++
        }
        try {
            val _itemKeyIndex: Int = getColumnIndex(_stmt, "conversationId")
            // If the result has no conversationId column, the lists stay empty and the method
            // returns; the finally block still closes the statement.
            if (_itemKeyIndex == -1) {
                return
            }
            // Fixed positions that follow the column order of the SELECT text built above.
            val _columnIndexOfId: Int = 0
            val _columnIndexOfConversationId: Int = 1
            val _columnIndexOfName: Int = 2
            val _columnIndexOfPersona: Int = 3
            val _columnIndexOfAvatarUrl: Int = 4
            val _columnIndexOfAvatarBackgroundColor: Int = 5
            while (_stmt.step()) {
                val _tmpKey: String = _stmt.getText(_itemKeyIndex)
                // A row whose conversationId is not a key in the map is skipped. A matching row is
                // appended to the list that the parent rows will share.
                val _tmpRelation: ArrayList<ConnectionConversationParticipantEntity>? = _map[_tmpKey]
                if (_tmpRelation != null) {
                    val _item_1: ConnectionConversationParticipantEntity
                    val _tmpId: Long
                    _tmpId = _stmt.getLong(_columnIndexOfId)
                    val _tmpConversationId: String
                    _tmpConversationId = _stmt.getText(_columnIndexOfConversationId)
                    val _tmpName: String
                    _tmpName = _stmt.getText(_columnIndexOfName)
                    val _tmpPersona: String
                    _tmpPersona = _stmt.getText(_columnIndexOfPersona)
                    val _tmpAvatarUrl: String
                    _tmpAvatarUrl = _stmt.getText(_columnIndexOfAvatarUrl)
                    val _tmpAvatarBackgroundColor: String
                    _tmpAvatarBackgroundColor = _stmt.getText(_columnIndexOfAvatarBackgroundColor)
                    _item_1 = ConnectionConversationParticipantEntity(_tmpId, _tmpConversationId,
                        _tmpName, _tmpPersona, _tmpAvatarUrl, _tmpAvatarBackgroundColor)
                    _tmpRelation.add(_item_1)
                }
            }
        } finally {
            _stmt.close()
        }
    }

    /**
     * DELETE returns no rows, so a single step executes it; the write runs in its own transaction.
     */
    public override suspend fun clearTable(): Unit = performSuspending(__db, false, true) { _connection: SQLiteConnection ->
        val _sql: String = "DELETE FROM connection_conversations"
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
            _stmt.step()
        } finally {
            _stmt.close()
        }
    }

    public override suspend fun getConnectionConversationById(
        connectionId: String,
        conversationId: String,
    ): ConnectionConversationLocal? {
        // The id column is compared with connectionId and the conversationId column with
        // conversationId.
        val _sql: String = "SELECT * FROM connection_conversations WHERE id =? AND conversationId =?"
        // A read-only transaction keeps both passes and the participant query on the same snapshot
        // of the data.
        return performSuspending(__db, true, true) { _connection: SQLiteConnection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                _stmt.bindText(_argIndex, connectionId)
                _argIndex = 2
                _stmt.bindText(_argIndex, conversationId)
                // SELECT * must return each named column or this throws, which keeps the reads in
                // the second pass from using a bad index.
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfConversationId: Int = getColumnIndexOrThrow(_stmt, "conversationId")
                val _columnIndexOfAvatarUrl: Int = getColumnIndexOrThrow(_stmt, "avatarUrl")
                val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
                val _columnIndexOfBrokerageName: Int = getColumnIndexOrThrow(_stmt, "brokerageName")
                val _columnIndexOfPersona: Int = getColumnIndexOrThrow(_stmt, "persona")
                val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
                val _columnIndexOfAvatarBackgroundColor: Int = getColumnIndexOrThrow(_stmt,
                    "avatarBackgroundColor")
                val _collectionParticipants:
                        ArrayMap<String, ArrayList<ConnectionConversationParticipantEntity>> =
                    ArrayMap<String, ArrayList<ConnectionConversationParticipantEntity>>()
                // First pass: this only records each distinct conversationId with an empty list;
                // no entity is built yet.
                while (_stmt.step()) {
                    val _tmpKey: String
                    _tmpKey = _stmt.getText(_columnIndexOfConversationId)
                    if (!_collectionParticipants.containsKey(_tmpKey)) {
                        _collectionParticipants.put(_tmpKey,
                            ArrayList<ConnectionConversationParticipantEntity>())
                    }
                }
                // Reset rewinds the statement to before its first row while keeping the bound
                // arguments, so the second pass sees the same rows.
                _stmt.reset()
                // Fills the empty lists in place before any entity is built, so each
                // ConnectionConversationLocal gets a complete participant list.
                __fetchRelationshipconnectionConversationParticipantsAscomZillowAndroidStreeteasyFlagshipLocalDatabaseEntityConnectionConnectionConversationParticipantEntity(_connection,
                    _collectionParticipants)
                val _result: ConnectionConversationLocal?
                if (_stmt.step()) {
                    val _tmpEntity: ConnectionConversationEntity
                    val _tmpId: String
                    _tmpId = _stmt.getText(_columnIndexOfId)
                    val _tmpConversationId: String
                    _tmpConversationId = _stmt.getText(_columnIndexOfConversationId)
                    val _tmpAvatarUrl: String
                    _tmpAvatarUrl = _stmt.getText(_columnIndexOfAvatarUrl)
                    val _tmpName: String
                    _tmpName = _stmt.getText(_columnIndexOfName)
                    val _tmpBrokerageName: String
                    _tmpBrokerageName = _stmt.getText(_columnIndexOfBrokerageName)
                    val _tmpPersona: String
                    _tmpPersona = _stmt.getText(_columnIndexOfPersona)
                    val _tmpStatus: String
                    _tmpStatus = _stmt.getText(_columnIndexOfStatus)
                    val _tmpAvatarBackgroundColor: String
                    _tmpAvatarBackgroundColor = _stmt.getText(_columnIndexOfAvatarBackgroundColor)
                    _tmpEntity = ConnectionConversationEntity(_tmpId, _tmpConversationId,
                        _tmpAvatarUrl, _tmpName, _tmpBrokerageName, _tmpPersona, _tmpStatus,
                        _tmpAvatarBackgroundColor)
                    // getValue cannot miss here, because the first pass added a key for every
                    // conversationId this statement returns. A conversation with no participants
                    // gets an empty list.
                    val _tmpParticipantsCollection: ArrayList<ConnectionConversationParticipantEntity> =
                        _collectionParticipants.getValue(_stmt.getText(_columnIndexOfConversationId))
                    _result = ConnectionConversationLocal(_tmpEntity, _tmpParticipantsCollection)
                } else {
                    _result = null
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    public override fun observeConnectionConversations(limit: Int): Flow<List<ConnectionConversationLocal>> {
        // The limit is bound as a long. With limit 20 and 35 stored rows the flow emits 20 items,
        // and with 5 stored rows it emits 5.
        val _sql: String = "SELECT * FROM connection_conversations LIMIT ?"
        // The query re-runs in a read transaction, and emits a new list, whenever either the
        // participant table or the conversation table changes, so a change to participants alone
        // also refreshes the list.
        return createFlow(__db, true, arrayOf("connection_conversation_participants",
                "connection_conversations")) { _connection: SQLiteConnection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                _stmt.bindLong(_argIndex, limit.toLong())
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfConversationId: Int = getColumnIndexOrThrow(_stmt, "conversationId")
                val _columnIndexOfAvatarUrl: Int = getColumnIndexOrThrow(_stmt, "avatarUrl")
                val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
                val _columnIndexOfBrokerageName: Int = getColumnIndexOrThrow(_stmt, "brokerageName")
                val _columnIndexOfPersona: Int = getColumnIndexOrThrow(_stmt, "persona")
                val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
                val _columnIndexOfAvatarBackgroundColor: Int = getColumnIndexOrThrow(_stmt,
                    "avatarBackgroundColor")
                val _collectionParticipants:
                        ArrayMap<String, ArrayList<ConnectionConversationParticipantEntity>> =
                    ArrayMap<String, ArrayList<ConnectionConversationParticipantEntity>>()
                // First pass, as in getConnectionConversationById: each distinct conversationId is
                // registered once with an empty list.
                while (_stmt.step()) {
                    val _tmpKey: String
                    _tmpKey = _stmt.getText(_columnIndexOfConversationId)
                    if (!_collectionParticipants.containsKey(_tmpKey)) {
                        _collectionParticipants.put(_tmpKey,
                            ArrayList<ConnectionConversationParticipantEntity>())
                    }
                }
                // Rewinds to the first row so the second pass walks the same limited result.
                _stmt.reset()
                __fetchRelationshipconnectionConversationParticipantsAscomZillowAndroidStreeteasyFlagshipLocalDatabaseEntityConnectionConnectionConversationParticipantEntity(_connection,
                    _collectionParticipants)
                val _result: MutableList<ConnectionConversationLocal> = mutableListOf()
                // Second pass: builds one ConnectionConversationLocal per row, keeping the row
                // order of the query result.
                while (_stmt.step()) {
                    val _item: ConnectionConversationLocal
                    val _tmpEntity: ConnectionConversationEntity
                    val _tmpId: String
                    _tmpId = _stmt.getText(_columnIndexOfId)
                    val _tmpConversationId: String
                    _tmpConversationId = _stmt.getText(_columnIndexOfConversationId)
                    val _tmpAvatarUrl: String
                    _tmpAvatarUrl = _stmt.getText(_columnIndexOfAvatarUrl)
                    val _tmpName: String
                    _tmpName = _stmt.getText(_columnIndexOfName)
                    val _tmpBrokerageName: String
                    _tmpBrokerageName = _stmt.getText(_columnIndexOfBrokerageName)
                    val _tmpPersona: String
                    _tmpPersona = _stmt.getText(_columnIndexOfPersona)
                    val _tmpStatus: String
                    _tmpStatus = _stmt.getText(_columnIndexOfStatus)
                    val _tmpAvatarBackgroundColor: String
                    _tmpAvatarBackgroundColor = _stmt.getText(_columnIndexOfAvatarBackgroundColor)
                    _tmpEntity = ConnectionConversationEntity(_tmpId, _tmpConversationId,
                        _tmpAvatarUrl, _tmpName, _tmpBrokerageName, _tmpPersona, _tmpStatus,
                        _tmpAvatarBackgroundColor)
                    // Rows with the same conversationId receive the same list object, not separate
                    // copies.
                    val _tmpParticipantsCollection: ArrayList<ConnectionConversationParticipantEntity> =
                        _collectionParticipants.getValue(_stmt.getText(_columnIndexOfConversationId))
                    _item = ConnectionConversationLocal(_tmpEntity, _tmpParticipantsCollection)
                    _result.add(_item)
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    public companion object {
        /**
         * Returns an empty list because every column here is read and written directly as text or
         * long, so no type converter is involved.
         */
        public fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
