/*
 * Stores and reads chat messages in the conversation_messages table through Room, and pairs each
 * message it reads with that message's sender row from conversation_participants. Writes go
 * through three statement adapters built once in init. Each adapter binds an entity's fields to
 * numbered placeholders, and Converters turns dates into Long timestamps and listing id lists into
 * text. Each read runs one query twice on the same statement: the first pass gathers distinct
 * sender ids, and the second builds the results once the participant lookup has filled an
 * id-to-participant map. The insertOrUpdate, replaceMessage and runInTransaction overrides run the
 * parent class's body inside one transaction.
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

import com.galvedex.android.streeteasy.flagship.local.database.Converters
import com.galvedex.android.streeteasy.flagship.local.database.entity.conversation.ConversationMessageEntity
import com.galvedex.android.streeteasy.flagship.local.database.entity.conversation.ConversationMessageLocal
import com.galvedex.android.streeteasy.flagship.local.database.entity.conversation.ConversationParticipantEntity

import kotlinx.coroutines.flow.Flow

import java.util.Date

import kotlin.reflect.KClass

/**
 * Keeps the database, one Converters instance and the three adapters for its whole life, while
 * every query method prepares and closes its own statements.
 */
public class ConversationMessageDao_Impl(
  __db: RoomDatabase,
) : ConversationMessageDao() {
  private val __db: RoomDatabase

  /**
   * Shared by every bind and every read below, so dates, timestamps and listing lists convert the
   * same way in both directions.
   */
  private val __converters: Converters = Converters()

  /**
   * The insert statement uses OR IGNORE, so a row whose key already exists is left as it is
   * instead of making the call fail.
   */
  private val __insertAdapterOfConversationMessageEntity:
      EntityInsertAdapter<ConversationMessageEntity>

  /**
   * The delete and update adapters match rows on both id and conversationId, so an entity only
   * reaches the row with that same pair.
   */
  private val __deleteAdapterOfConversationMessageEntity:
      EntityDeleteOrUpdateAdapter<ConversationMessageEntity>

  private val __updateAdapterOfConversationMessageEntity:
      EntityDeleteOrUpdateAdapter<ConversationMessageEntity>

  init {
    this.__db = __db
    this.__insertAdapterOfConversationMessageEntity = object :
        EntityInsertAdapter<ConversationMessageEntity>() {
      // Nine placeholders in the column order that bind fills. Adding a column means changing the
      // column list, the VALUES count and bind together.
      protected override fun createQuery(): String =
          "INSERT OR IGNORE INTO `conversation_messages` (`id`,`conversationId`,`createdAt`,`updatedAt`,`message`,`senderId`,`status`,`isSilent`,`listingsIds`) VALUES (?,?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: ConversationMessageEntity) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.conversationId)
        // A null date is bound as SQL NULL rather than a number. A NULL createdAt later makes the
        // reads below throw.
        val _tmp: Long? = __converters.dateToTimestamp(entity.createdAt)
        if (_tmp == null) {
          statement.bindNull(3)
        } else {
          statement.bindLong(3, _tmp)
        }
        val _tmp_1: Long? = __converters.dateToTimestamp(entity.updatedAt)
        if (_tmp_1 == null) {
          statement.bindNull(4)
        } else {
          statement.bindLong(4, _tmp_1)
        }
        statement.bindText(5, entity.message)
        val _tmpSenderId: String? = entity.senderId
        if (_tmpSenderId == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmpSenderId)
        }
        statement.bindText(7, entity.status)
        // SQLite has no boolean type, so true is stored as 1 and false as 0. The reads treat any
        // nonzero value as true.
        val _tmp_2: Int = if (entity.isSilent) 1 else 0
        statement.bindLong(8, _tmp_2.toLong())
        // The listing ids are stored as one text value through Converters and turned back into a
        // list with toList when read.
        statement.bindText(9, __converters.fromList(entity.listingsIds))
      }
    }
    this.__deleteAdapterOfConversationMessageEntity = object :
        EntityDeleteOrUpdateAdapter<ConversationMessageEntity>() {
      protected override fun createQuery(): String =
          "DELETE FROM `conversation_messages` WHERE `id` = ? AND `conversationId` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: ConversationMessageEntity) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.conversationId)
      }
    }
    this.__updateAdapterOfConversationMessageEntity = object :
        EntityDeleteOrUpdateAdapter<ConversationMessageEntity>() {
      // Placeholders 1 to 9 rewrite every column, the key columns included. Placeholders 10 and 11
      // pick the row by the same entity's id and conversationId, so the key itself never changes.
      // OR IGNORE skips an update that would break a constraint.
      protected override fun createQuery(): String =
          "UPDATE OR IGNORE `conversation_messages` SET `id` = ?,`conversationId` = ?,`createdAt` = ?,`updatedAt` = ?,`message` = ?,`senderId` = ?,`status` = ?,`isSilent` = ?,`listingsIds` = ? WHERE `id` = ? AND `conversationId` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: ConversationMessageEntity) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.conversationId)
        val _tmp: Long? = __converters.dateToTimestamp(entity.createdAt)
        if (_tmp == null) {
          statement.bindNull(3)
        } else {
          statement.bindLong(3, _tmp)
        }
        val _tmp_1: Long? = __converters.dateToTimestamp(entity.updatedAt)
        if (_tmp_1 == null) {
          statement.bindNull(4)
        } else {
          statement.bindLong(4, _tmp_1)
        }
        statement.bindText(5, entity.message)
        val _tmpSenderId: String? = entity.senderId
        if (_tmpSenderId == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmpSenderId)
        }
        statement.bindText(7, entity.status)
        val _tmp_2: Int = if (entity.isSilent) 1 else 0
        statement.bindLong(8, _tmp_2.toLong())
        statement.bindText(9, __converters.fromList(entity.listingsIds))
        statement.bindText(10, entity.id)
        statement.bindText(11, entity.conversationId)
      }
    }
  }

  /**
   * Runs as a write inside a transaction. Room returns the new row id, or -1 when OR IGNORE
   * skipped the row.
   */
  public override suspend fun insert(item: ConversationMessageEntity): Long = performSuspending(__db, false, true) { _connection ->
    val _result: Long = __insertAdapterOfConversationMessageEntity.insertAndReturnId(_connection, item)
    _result
  }

  /**
   * Returns one id per input item, in list order, and a skipped row gets -1 in its slot.
   */
  public override suspend fun insert(items: List<ConversationMessageEntity>): List<Long> = performSuspending(__db, false, true) { _connection ->
    val _result: List<Long> = __insertAdapterOfConversationMessageEntity.insertAndReturnIdsList(_connection, items)
    _result
  }

  /**
   * Deletes at most the one row matching both id and conversationId. A missing row changes nothing
   * and raises no error.
   */
  public override suspend fun delete(item: ConversationMessageEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __deleteAdapterOfConversationMessageEntity.handle(_connection, item)
  }

  public override suspend fun update(item: ConversationMessageEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __updateAdapterOfConversationMessageEntity.handle(_connection, item)
  }

  /**
   * Each item is updated by its own key, and an item with no matching row changes nothing.
   */
  public override suspend fun update(items: List<ConversationMessageEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __updateAdapterOfConversationMessageEntity.handleMultiple(_connection, items)
  }

  /**
   * The parent body runs inside one transaction, so its writes for the whole list commit together
   * or roll back together if it throws.
   */
  public override suspend fun insertOrUpdate(items: List<ConversationMessageEntity>): Unit = performInTransactionSuspending(__db) {
    super.insertOrUpdate(items)
  }

  public override suspend fun insertOrUpdate(item: ConversationMessageEntity): Unit = performInTransactionSuspending(__db) {
    super.insertOrUpdate(item)
  }

  /**
   * Fills the given map in place. Each key is a participant id holding a null placeholder, and
   * each key that matches a conversation_participants row gets that row as its value. Keys with no
   * row stay null, which later becomes a message with no sender.
   */
  private fun __fetchRelationshipconversationParticipantsAscomZillowAndroidStreeteasyFlagshipLocalDatabaseEntityConversationConversationParticipantEntity(_connection: SQLiteConnection, _map: ArrayMap<String, ConversationParticipantEntity?>) {
    val _mapKeySet: Set<String> = _map.keys
    // Returns early so that no query runs when no message had a sender id.
    if (_mapKeySet.isEmpty()) {
      return
    }
    // Large key sets are fetched in chunks to stay within SQLite's bind-argument limit.
    if (_map.size > 999) {
      // For example, 2,500 keys are split into smaller maps. Each smaller map is filled by a call
      // back into this method, and the results are merged into _map.
      recursiveFetchArrayMap(_map, false) { _tmpMap ->
        __fetchRelationshipconversationParticipantsAscomZillowAndroidStreeteasyFlagshipLocalDatabaseEntityConversationConversationParticipantEntity(_connection, _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `id`,`type`,`personaType`,`isActive`,`createdAt`,`updatedAt`,`name`,`email`,`avatarUrl`,`avatarBackgroundColor` FROM `conversation_participants` WHERE `id` IN (")
    val _inputSize: Int = _mapKeySet.size
    // Adds one ? per key, so three keys give IN (?,?,?), matching the three binds in the loop
    // below.
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    for (_item: String in _mapKeySet) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      // The id column is both the lookup key and column 0. If it cannot be found, the map keeps
      // all its null values.
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "id")
      if (_itemKeyIndex == -1) {
        return
      }
      // These fixed positions hold because the SELECT above names its ten columns in exactly this
      // order.
      val _cursorIndexOfId: Int = 0
      val _cursorIndexOfType: Int = 1
      val _cursorIndexOfPersonaType: Int = 2
      val _cursorIndexOfIsActive: Int = 3
      val _cursorIndexOfCreatedAt: Int = 4
      val _cursorIndexOfUpdatedAt: Int = 5
      val _cursorIndexOfName: Int = 6
      val _cursorIndexOfEmail: Int = 7
      val _cursorIndexOfAvatarUrl: Int = 8
      val _cursorIndexOfAvatarBackgroundColor: Int = 9
      while (_stmt.step()) {
        val _key: String = _stmt.getText(_itemKeyIndex)
        // Every returned id was bound from the key set, and the matching row replaces that key's
        // null placeholder.
        if (_map.containsKey(_key)) {
          // isActive is read as an integer where nonzero means true. A NULL timestamp is passed to
          // fromTimestamp as null.
          val _item_1: ConversationParticipantEntity = ConversationParticipantEntity(_stmt.getText(_cursorIndexOfId), _stmt.getText(_cursorIndexOfType), _stmt.getText(_cursorIndexOfPersonaType), _stmt.getLong(_cursorIndexOfIsActive).toInt() != 0, __converters.fromTimestamp(if (_stmt.isNull(_cursorIndexOfCreatedAt)) null else _stmt.getLong(_cursorIndexOfCreatedAt)), __converters.fromTimestamp(if (_stmt.isNull(_cursorIndexOfUpdatedAt)) null else _stmt.getLong(_cursorIndexOfUpdatedAt)), _stmt.getText(_cursorIndexOfName), _stmt.getText(_cursorIndexOfEmail), _stmt.getText(_cursorIndexOfAvatarUrl), _stmt.getText(_cursorIndexOfAvatarBackgroundColor))
          _map.put(_key, _item_1)
        }
      }
    } finally {
      // Runs in finally, so the statement is closed on the early return and on exceptions too.
      _stmt.close()
    }
  }

  public override suspend fun clearMessagesForConversation(conversationId: String,
      excludeStatus: String) {
    performSuspending(__db, false, true) { _connection ->
      val _sql: String = "DELETE FROM conversation_messages WHERE conversationId =? AND status != ?"
      _connection.prepare(_sql).use { _stmt ->
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, conversationId)
        _argIndex = 2
        _stmt.bindText(_argIndex, excludeStatus)
        _stmt.step()
      }
    }
  }

  public override suspend fun clearTable() {
    performSuspending(__db, false, true) { _connection ->
      val _sql: String = "DELETE FROM conversation_messages"
      _connection.prepare(_sql).use { _stmt ->
        _stmt.step()
      }
    }
  }

  public override suspend fun getMessagesByIds(messagesIds: List<String>):
      List<ConversationMessageLocal> {
    val _stringBuilder: StringBuilder = StringBuilder()
    // Rows come back in whatever order SQLite returns them, not the order of messagesIds. An id
    // with no stored message is simply absent from the result.
    _stringBuilder.append("SELECT * FROM conversation_messages WHERE id IN (")
    val _inputSize: Int = messagesIds.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    // Runs as a read-only transaction, so both passes and the participant query all see the same
    // data.
    return performSuspending(__db, true, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        for (_item: String in messagesIds) {
          _stmt.bindText(_argIndex, _item)
          _argIndex++
        }
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfConversationId: Int = getColumnIndexOrThrow(_stmt, "conversationId")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
        val _columnIndexOfMessage: Int = getColumnIndexOrThrow(_stmt, "message")
        val _columnIndexOfSenderId: Int = getColumnIndexOrThrow(_stmt, "senderId")
        val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
        val _columnIndexOfIsSilent: Int = getColumnIndexOrThrow(_stmt, "isSilent")
        val _columnIndexOfListingsIds: Int = getColumnIndexOrThrow(_stmt, "listingsIds")
        // First pass collects the sender ids, second pass builds the rows with their senders.
        val _collectionsenderId: ArrayMap<String, ConversationParticipantEntity?> = ArrayMap<String, ConversationParticipantEntity?>()
        while (_stmt.step()) {
          val _tmpsenderId: String?
          if (_stmt.isNull(_columnIndexOfSenderId)) {
            _tmpsenderId = null
          } else {
            _tmpsenderId = _stmt.getText(_columnIndexOfSenderId)
          }
          val _key: String? = _tmpsenderId
          if (_key != null) {
            _collectionsenderId.put(_key, null)
          }
        }
        // reset rewinds the statement so the same query runs again. In SQLite, reset does not
        // clear bindings, so the bound ids stay in place.
        _stmt.reset()
        // This call must come after the first pass and before the second. In any other order,
        // every sender would come back null.
        __fetchRelationshipconversationParticipantsAscomZillowAndroidStreeteasyFlagshipLocalDatabaseEntityConversationConversationParticipantEntity(_connection, _collectionsenderId)
        val _result: MutableList<ConversationMessageLocal> = mutableListOf<ConversationMessageLocal>()
        while (_stmt.step()) {
          val _item_1: ConversationMessageLocal
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpConversationId: String
          _tmpConversationId = _stmt.getText(_columnIndexOfConversationId)
          val _tmpCreatedAt: Date
          val _tmp: Long?
          if (_stmt.isNull(_columnIndexOfCreatedAt)) {
            _tmp = null
          } else {
            _tmp = _stmt.getLong(_columnIndexOfCreatedAt)
          }
          val _tmp_1: Date? = __converters.fromTimestamp(_tmp)
          if (_tmp_1 == null) {
            // A NULL createdAt aborts the whole read with IllegalStateException, because the
            // entity requires a date.
            error("Expected NON-NULL 'java.util.Date', but it was NULL.")
          } else {
            _tmpCreatedAt = _tmp_1
          }
          val _tmpUpdatedAt: Date?
          val _tmp_2: Long?
          if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getLong(_columnIndexOfUpdatedAt)
          }
          // updatedAt may stay null, unlike createdAt.
          _tmpUpdatedAt = __converters.fromTimestamp(_tmp_2)
          val _tmpMessage: String
          _tmpMessage = _stmt.getText(_columnIndexOfMessage)
          val _tmpSenderId_1: String?
          if (_stmt.isNull(_columnIndexOfSenderId)) {
            _tmpSenderId_1 = null
          } else {
            _tmpSenderId_1 = _stmt.getText(_columnIndexOfSenderId)
          }
          val _tmpStatus: String
          _tmpStatus = _stmt.getText(_columnIndexOfStatus)
          val _tmpIsSilent: Boolean
          val _tmp_4: Int
          _tmp_4 = _stmt.getLong(_columnIndexOfIsSilent).toInt()
          _tmpIsSilent = _tmp_4 != 0
          val _tmpListingsIds: List<String>
          val _tmp_5: String
          // Read as text with no null check, which matches the insert and update adapters, since
          // both always bind text to this column.
          _tmp_5 = _stmt.getText(_columnIndexOfListingsIds)
          _tmpListingsIds = __converters.toList(_tmp_5)
          // The sender is looked up by the row's senderId. A null sender id, or one with no
          // participant row, gives a null participant.
          _item_1 = ConversationMessageLocal(ConversationMessageEntity(_tmpId,_tmpConversationId,_tmpCreatedAt,_tmpUpdatedAt,_tmpMessage,_tmpSenderId_1,_tmpStatus,_tmpIsSilent,_tmpListingsIds), if (_stmt.isNull(_columnIndexOfSenderId)) null else _collectionsenderId.get(_stmt.getText(_columnIndexOfSenderId)))
          _result.add(_item_1)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun observeMessagesByConversationId(conversationId: String):
      Flow<List<ConversationMessageLocal>> = createFlow(__db, true, arrayOf("conversation_participants", "conversation_messages")) { _connection ->
    val _sql: String = "SELECT * FROM conversation_messages WHERE conversationId =? ORDER BY createdAt ASC"
    _connection.prepare(_sql).use { _stmt ->
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, conversationId)
      val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
      val _columnIndexOfConversationId: Int = getColumnIndexOrThrow(_stmt, "conversationId")
      val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
      val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
      val _columnIndexOfMessage: Int = getColumnIndexOrThrow(_stmt, "message")
      val _columnIndexOfSenderId: Int = getColumnIndexOrThrow(_stmt, "senderId")
      val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
      val _columnIndexOfIsSilent: Int = getColumnIndexOrThrow(_stmt, "isSilent")
      val _columnIndexOfListingsIds: Int = getColumnIndexOrThrow(_stmt, "listingsIds")
      // First pass collects the sender ids, second pass builds the rows with their senders.
      val _collectionsenderId: ArrayMap<String, ConversationParticipantEntity?> = ArrayMap<String, ConversationParticipantEntity?>()
      while (_stmt.step()) {
        val _tmpsenderId: String?
        if (_stmt.isNull(_columnIndexOfSenderId)) {
          _tmpsenderId = null
        } else {
          _tmpsenderId = _stmt.getText(_columnIndexOfSenderId)
        }
        val _key: String? = _tmpsenderId
        if (_key != null) {
          _collectionsenderId.put(_key, null)
        }
      }
      // The statement is rewound for the second pass and keeps the conversationId binding.
      _stmt.reset()
      // Fills the sender map before the second pass reads from it.
      __fetchRelationshipconversationParticipantsAscomZillowAndroidStreeteasyFlagshipLocalDatabaseEntityConversationConversationParticipantEntity(_connection, _collectionsenderId)
      val _result: MutableList<ConversationMessageLocal> = mutableListOf<ConversationMessageLocal>()
      while (_stmt.step()) {
        val _item: ConversationMessageLocal
        val _tmpId: String
        _tmpId = _stmt.getText(_columnIndexOfId)
        val _tmpConversationId: String
        _tmpConversationId = _stmt.getText(_columnIndexOfConversationId)
        val _tmpCreatedAt: Date
        val _tmp: Long?
        if (_stmt.isNull(_columnIndexOfCreatedAt)) {
          _tmp = null
        } else {
          _tmp = _stmt.getLong(_columnIndexOfCreatedAt)
        }
        val _tmp_1: Date? = __converters.fromTimestamp(_tmp)
        if (_tmp_1 == null) {
          error("Expected NON-NULL 'java.util.Date', but it was NULL.")
        } else {
          _tmpCreatedAt = _tmp_1
        }
        val _tmpUpdatedAt: Date?
        val _tmp_2: Long?
        if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
          _tmp_2 = null
        } else {
          _tmp_2 = _stmt.getLong(_columnIndexOfUpdatedAt)
        }
        _tmpUpdatedAt = __converters.fromTimestamp(_tmp_2)
        val _tmpMessage: String
        _tmpMessage = _stmt.getText(_columnIndexOfMessage)
        val _tmpSenderId_1: String?
        if (_stmt.isNull(_columnIndexOfSenderId)) {
          _tmpSenderId_1 = null
        } else {
          _tmpSenderId_1 = _stmt.getText(_columnIndexOfSenderId)
        }
        val _tmpStatus: String
        _tmpStatus = _stmt.getText(_columnIndexOfStatus)
        val _tmpIsSilent: Boolean
        val _tmp_4: Int
        _tmp_4 = _stmt.getLong(_columnIndexOfIsSilent).toInt()
        _tmpIsSilent = _tmp_4 != 0
        val _tmpListingsIds: List<String>
        val _tmp_5: String
        _tmp_5 = _stmt.getText(_columnIndexOfListingsIds)
        _tmpListingsIds = __converters.toList(_tmp_5)
        _item = ConversationMessageLocal(ConversationMessageEntity(_tmpId,_tmpConversationId,_tmpCreatedAt,_tmpUpdatedAt,_tmpMessage,_tmpSenderId_1,_tmpStatus,_tmpIsSilent,_tmpListingsIds), if (_stmt.isNull(_columnIndexOfSenderId)) null else _collectionsenderId.get(_stmt.getText(_columnIndexOfSenderId)))
        _result.add(_item)
      }
      _result
    }
  }

  public override suspend fun setListingsToMessage(messageId: String, listingIds: List<String>):
      Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "UPDATE conversation_messages SET listingsIds = ? WHERE id = ?"
    _connection.prepare(_sql).use { _stmt ->
      var _argIndex: Int = 1
      // bindText takes a non-null String, so fromList always yields text here and an empty list is
      // never stored as NULL.
      _stmt.bindText(_argIndex, __converters.fromList(listingIds))
      _argIndex = 2
      _stmt.bindText(_argIndex, messageId)
      _stmt.step()
    }
  }

  /**
   * The parent's replacement steps run in one transaction, so they commit together or roll back
   * together if any step throws.
   */
  public override suspend fun replaceMessage(newMessage: ConversationMessageEntity, oldMessagedMessage: ConversationMessageEntity): Unit = performInTransactionSuspending(__db) {
    super.replaceMessage(newMessage, oldMessagedMessage)
  }

  /**
   * The action and the parent body run inside the same transaction, and an exception from the
   * action rolls it back.
   */
  public override suspend fun runInTransaction(action: suspend () -> Unit): Unit = performInTransactionSuspending(__db) {
    super.runInTransaction(action)
  }

  public companion object {
    /**
     * Returns no classes, because Converters is created directly in the field above.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
