/*
 * Maps rows of the user_connections table to UserConnectionEntity objects for Room, holding one
 * prepared SQL template per write kind and issuing every other statement inline. Writes go through
 * performSuspending as read-write transactions, while getConnectionById reads without a
 * transaction. The two observe methods return flows that run their query again whenever the table
 * is invalidated. insertOrUpdate and runInTransaction run the base class's own logic inside a
 * single database transaction. Every method uses the shared __db handed in at construction.
 */
package com.galvedex.android.streeteasy.flagship.local.database.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.galvedex.android.streeteasy.flagship.local.database.entity.connection.UserConnectionEntity
import kotlinx.coroutines.flow.Flow
import kotlin.reflect.KClass

/**
 * Each override closes its prepared statement in a finally block, so a failing step or a column
 * lookup that throws does not leak the statement.
 */
@Suppress("UNCHECKED_CAST", "LocalVariableName")
public class UserConnectionDao_Impl(
  __db: RoomDatabase,
) : UserConnectionDao() {
  /**
   * Every query and transaction in this class runs against this database.
   */
  private val __db: RoomDatabase

  /**
   * Conflicting rows are skipped rather than raising, so Room's insertAndReturnId reports -1 for a
   * row that was not written.
   */
  private val __insertAdapterOfUserConnectionEntity: EntityInsertAdapter<UserConnectionEntity>

  private val __deleteAdapterOfUserConnectionEntity: EntityDeleteOrUpdateAdapter<UserConnectionEntity>

  /**
   * The id is bound both as a new value and in the WHERE clause, so it is set to itself. An update
   * therefore can only change the other four columns of the row that already has that id.
   */
  private val __updateAdapterOfUserConnectionEntity: EntityDeleteOrUpdateAdapter<UserConnectionEntity>
  init {
    this.__db = __db
    this.__insertAdapterOfUserConnectionEntity = object : EntityInsertAdapter<UserConnectionEntity>() {
      protected override fun createQuery(): String = "INSERT OR IGNORE INTO `user_connections` (`id`,`imageUrl`,`name`,`brokerageName`,`sortIndex`) VALUES (?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: UserConnectionEntity) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.imageUrl)
        statement.bindText(3, entity.name)
        statement.bindText(4, entity.brokerageName)
        // sortIndex is an Int on the entity but is bound as a SQLite integer through toLong.
        statement.bindLong(5, entity.sortIndex.toLong())
      }
    }
    this.__deleteAdapterOfUserConnectionEntity = object : EntityDeleteOrUpdateAdapter<UserConnectionEntity>() {
      protected override fun createQuery(): String = "DELETE FROM `user_connections` WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: UserConnectionEntity) {
        statement.bindText(1, entity.id)
      }
    }
    this.__updateAdapterOfUserConnectionEntity = object : EntityDeleteOrUpdateAdapter<UserConnectionEntity>() {
      protected override fun createQuery(): String = "UPDATE OR IGNORE `user_connections` SET `id` = ?,`imageUrl` = ?,`name` = ?,`brokerageName` = ?,`sortIndex` = ? WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: UserConnectionEntity) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.imageUrl)
        statement.bindText(3, entity.name)
        statement.bindText(4, entity.brokerageName)
        statement.bindLong(5, entity.sortIndex.toLong())
        statement.bindText(6, entity.id)
      }
    }
  }

  /**
   * The flags are read-only false and in-transaction true, so the single insert runs in its own
   * write transaction.
   */
  public override suspend fun insert(item: UserConnectionEntity): Long = performSuspending(__db, false, true) { _connection ->
      __insertAdapterOfUserConnectionEntity.insertAndReturnId(_connection, item)
  }

  /**
   * The whole list is inserted in one transaction, with ids returned in input order. Any ignored
   * duplicate gets -1 in its slot.
   */
  public override suspend fun insert(items: List<UserConnectionEntity>): List<Long> = performSuspending(__db, false, true) { _connection ->
      __insertAdapterOfUserConnectionEntity.insertAndReturnIdsList(_connection, items)
  }

  public override suspend fun update(item: UserConnectionEntity) {
    performSuspending(__db, false, true) { _connection ->
        __updateAdapterOfUserConnectionEntity.handle(_connection, item)
    }
  }

  /**
   * handleMultiple runs the update template once per entity, all inside one transaction.
   */
  public override suspend fun update(item: List<UserConnectionEntity>) {
    performSuspending(__db, false, true) { _connection ->
        __updateAdapterOfUserConnectionEntity.handleMultiple(_connection, item)
    }
  }

  public override suspend fun delete(item: UserConnectionEntity) {
    performSuspending(__db, false, true) { _connection ->
        __deleteAdapterOfUserConnectionEntity.handle(_connection, item)
    }
  }

  /**
   * The base class's insertOrUpdate runs inside one transaction, so all of its statements commit
   * together or roll back together.
   */
  public override suspend fun insertOrUpdate(items: List<UserConnectionEntity>): Unit = performInTransactionSuspending(__db) {
    super@UserConnectionDao_Impl.insertOrUpdate(items)
  }

  public override suspend fun insertOrUpdate(item: UserConnectionEntity): Unit = performInTransactionSuspending(__db) {
    super@UserConnectionDao_Impl.insertOrUpdate(item)
  }

  /**
   * Removes every row. Because the table is invalidated, open flows from the observe methods emit
   * an empty list.
   */
  public override suspend fun clearTable() {
    val _sql: String = "DELETE FROM user_connections"
    performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * The number of placeholders matches the number of ids. For example, ["a","b"] builds "DELETE
   * FROM user_connections WHERE id NOT IN (?,?)" and keeps only those two rows. An empty list
   * builds "NOT IN ()", which SQLite treats as true for every row, so all rows are deleted.
   */
  public override suspend fun deleteConnectionsWhereIdNotIn(ids: List<String>) {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("DELETE FROM user_connections WHERE id NOT IN (")
    val _inputSize: Int = ids.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // SQLite parameter indexes start at 1, so the ids are bound to the placeholders in list
        // order.
        var _argIndex: Int = 1
        for (_item: String in ids) {
          _stmt.bindText(_argIndex, _item)
          _argIndex++
        }
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * The read-only flag is true and no transaction is opened. Only the first matching row is read,
   * and the method returns null when no row matches.
   */
  public override suspend fun getConnectionById(connectionId: String): UserConnectionEntity? {
    val _sql: String = "SELECT * FROM user_connections WHERE id =?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, connectionId)
        // Column positions are looked up by name before stepping, so a result set missing any of
        // these columns throws instead of reading the wrong field.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfImageUrl: Int = getColumnIndexOrThrow(_stmt, "imageUrl")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfBrokerageName: Int = getColumnIndexOrThrow(_stmt, "brokerageName")
        val _columnIndexOfSortIndex: Int = getColumnIndexOrThrow(_stmt, "sortIndex")
        val _result: UserConnectionEntity?
        if (_stmt.step()) {
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpImageUrl: String
          _tmpImageUrl = _stmt.getText(_columnIndexOfImageUrl)
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpBrokerageName: String
          _tmpBrokerageName = _stmt.getText(_columnIndexOfBrokerageName)
          val _tmpSortIndex: Int
          // The stored integer is read as a Long and narrowed to Int, which mirrors how sortIndex
          // is bound on insert.
          _tmpSortIndex = _stmt.getLong(_columnIndexOfSortIndex).toInt()
          _result = UserConnectionEntity(_tmpId,_tmpImageUrl,_tmpName,_tmpBrokerageName,_tmpSortIndex)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * createFlow watches user_connections and runs this query again after any write to that table.
   * It emits the full list sorted by ascending sortIndex each time.
   */
  public override fun observeAllConnections(): Flow<List<UserConnectionEntity>> {
    val _sql: String = "SELECT * FROM user_connections ORDER BY sortIndex ASC"
    return createFlow(__db, false, arrayOf("user_connections")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfImageUrl: Int = getColumnIndexOrThrow(_stmt, "imageUrl")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfBrokerageName: Int = getColumnIndexOrThrow(_stmt, "brokerageName")
        val _columnIndexOfSortIndex: Int = getColumnIndexOrThrow(_stmt, "sortIndex")
        val _result: MutableList<UserConnectionEntity> = mutableListOf()
        // Stepping stops when the cursor is exhausted, so an empty table yields an empty list
        // rather than null.
        while (_stmt.step()) {
          val _item: UserConnectionEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpImageUrl: String
          _tmpImageUrl = _stmt.getText(_columnIndexOfImageUrl)
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpBrokerageName: String
          _tmpBrokerageName = _stmt.getText(_columnIndexOfBrokerageName)
          val _tmpSortIndex: Int
          _tmpSortIndex = _stmt.getLong(_columnIndexOfSortIndex).toInt()
          _item = UserConnectionEntity(_tmpId,_tmpImageUrl,_tmpName,_tmpBrokerageName,_tmpSortIndex)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * This query is the same as observeAllConnections but capped at 8 rows. With sortIndex values 0
   * to 9, it emits the rows with sortIndex 0 to 7.
   */
  public override fun observeRecentConnections(): Flow<List<UserConnectionEntity>> {
    val _sql: String = "SELECT * FROM user_connections ORDER BY sortIndex ASC LIMIT 8"
    return createFlow(__db, false, arrayOf("user_connections")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfImageUrl: Int = getColumnIndexOrThrow(_stmt, "imageUrl")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfBrokerageName: Int = getColumnIndexOrThrow(_stmt, "brokerageName")
        val _columnIndexOfSortIndex: Int = getColumnIndexOrThrow(_stmt, "sortIndex")
        val _result: MutableList<UserConnectionEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: UserConnectionEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpImageUrl: String
          _tmpImageUrl = _stmt.getText(_columnIndexOfImageUrl)
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpBrokerageName: String
          _tmpBrokerageName = _stmt.getText(_columnIndexOfBrokerageName)
          val _tmpSortIndex: Int
          _tmpSortIndex = _stmt.getLong(_columnIndexOfSortIndex).toInt()
          _item = UserConnectionEntity(_tmpId,_tmpImageUrl,_tmpName,_tmpBrokerageName,_tmpSortIndex)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * The caller's action runs through the base class inside one suspending transaction, so DAO
   * calls made within it share that transaction.
   */
  public override suspend fun runInTransaction(action: suspend () -> Unit): Unit = performInTransactionSuspending(__db, {
    super@UserConnectionDao_Impl.runInTransaction(action)
  })

  /**
   * Adds shift to the sortIndex of every row in one statement. A shift of 1 turns sortIndex values
   * 0, 1, 2 into 1, 2, 3, and a negative shift lowers them the same way.
   */
  public override suspend fun updateSortIndexForConnections(shift: Int) {
    val _sql: String = "UPDATE user_connections SET sortIndex = sortIndex + ?"
    performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, shift.toLong())
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * This DAO needs no type converters, so the list Room queries for is empty.
   */
  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
