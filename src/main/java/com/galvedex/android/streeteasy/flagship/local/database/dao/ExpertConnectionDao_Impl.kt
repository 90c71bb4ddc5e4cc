/*
 * Implements the expert connection DAO on Room, backed by the `expert_connections` table. Three
 * statement adapters are built once in init and handle single and batch insert, update and delete
 * by entity; the query methods prepare their own SQL. Writes run through performSuspending as
 * write transactions, the id lookup runs read-only, and the two observe methods return Flows that
 * re-run their query whenever the table is invalidated. Every read maps the id, name, status and
 * sortIndex columns into an ExpertConnectionEntity the same way. The insertOrUpdate overloads and
 * runInTransaction run the inherited logic inside one transaction so its statements commit or roll
 * back together.
 */
package com.galvedex.android.streeteasy.flagship.local.database.dao

import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement

import com.galvedex.android.streeteasy.flagship.local.database.entity.connection.ExpertConnectionEntity

import kotlinx.coroutines.flow.Flow
import kotlin.reflect.KClass

@Suppress("NAME_SHADOWING", "LocalVariableName", "REDUNDANT_NULLABLE", "UNCHECKED_CAST", "DEPRECATION")
public class ExpertConnectionDao_Impl(
  __db: RoomDatabase,
) : ExpertConnectionDao() {
  /**
   * The single database every method opens connections on; all reads, writes and Flows share it.
   */
  private val __db: RoomDatabase

  /**
   * Built once and reused for every insert call, so the SQL text and binding order stay fixed.
   */
  private val __insertAdapterOfExpertConnectionEntity: EntityInsertAdapter<ExpertConnectionEntity>

  private val __deleteAdapterOfExpertConnectionEntity: EntityDeleteOrUpdateAdapter<ExpertConnectionEntity>

  /**
   * Binds the entity id twice: once as the new value and once as the WHERE key.
   */
  private val __updateAdapterOfExpertConnectionEntity: EntityDeleteOrUpdateAdapter<ExpertConnectionEntity>
  init {
    this.__db = __db
    this.__insertAdapterOfExpertConnectionEntity = object : EntityInsertAdapter<ExpertConnectionEntity>() {
      // OR IGNORE makes a row whose id already exists be skipped rather than fail, so an insert
      // never overwrites an existing connection.
      protected override fun createQuery(): String =
          "INSERT OR IGNORE INTO `expert_connections` (`id`,`name`,`status`,`sortIndex`) VALUES (?,?,?,?)"

      // Parameter positions 1 to 4 must match the column order in the INSERT text above; sortIndex
      // is widened to Long because SQLite binds integers as 64-bit.
      protected override fun bind(statement: SQLiteStatement, entity: ExpertConnectionEntity) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.name)
        statement.bindText(3, entity.status)
        statement.bindLong(4, entity.sortIndex.toLong())
      }
    }
    this.__deleteAdapterOfExpertConnectionEntity = object : EntityDeleteOrUpdateAdapter<ExpertConnectionEntity>() {
      // Only the id is used to match the row, so the other fields of the passed entity do not
      // affect which row is deleted.
      protected override fun createQuery(): String =
          "DELETE FROM `expert_connections` WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: ExpertConnectionEntity) {
        statement.bindText(1, entity.id)
      }
    }
    this.__updateAdapterOfExpertConnectionEntity = object : EntityDeleteOrUpdateAdapter<ExpertConnectionEntity>() {
      protected override fun createQuery(): String =
          "UPDATE OR IGNORE `expert_connections` SET `id` = ?,`name` = ?,`status` = ?,`sortIndex` = ? WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: ExpertConnectionEntity) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.name)
        statement.bindText(3, entity.status)
        statement.bindLong(4, entity.sortIndex.toLong())
        // Position 5 is the WHERE id; since it equals position 1, the key itself never changes
        // through this adapter.
        statement.bindText(5, entity.id)
      }
    }
  }

  public override suspend fun insert(`item`: ExpertConnectionEntity): Long {
    // The flags ask for a writable connection inside a transaction; with OR IGNORE, Room returns
    // -1 when the row was skipped.
    val _result: Long = performSuspending(__db, false, true) { _connection ->
        __insertAdapterOfExpertConnectionEntity.insertAndReturnId(_connection, item)
    }
    return _result
  }

  public override suspend fun insert(items: List<ExpertConnectionEntity>): List<Long> {
    // Each list entry is the row id for the matching input item, or -1 where that item was
    // ignored.
    val _result: List<Long?> = performSuspending(__db, false, true) { _connection ->
        __insertAdapterOfExpertConnectionEntity.insertAndReturnIdsList(_connection, items)
    }
    return _result as List<Long>
  }

  public override suspend fun delete(`item`: ExpertConnectionEntity): Unit {
    performSuspending(__db, false, true) { _connection ->
        __deleteAdapterOfExpertConnectionEntity.handle(_connection, item)
    }
  }

  public override suspend fun update(`item`: ExpertConnectionEntity): Unit {
    performSuspending(__db, false, true) { _connection ->
        __updateAdapterOfExpertConnectionEntity.handle(_connection, item)
    }
  }

  public override suspend fun update(item: List<ExpertConnectionEntity>): Unit {
    performSuspending(__db, false, true) { _connection ->
        __updateAdapterOfExpertConnectionEntity.handleMultiple(_connection, item)
    }
  }

  public override suspend fun insertOrUpdate(items: List<ExpertConnectionEntity>): Unit =
      performInTransactionSuspending(__db) {
        // Runs the inherited insertOrUpdate inside one transaction, so all of its writes are kept
        // together or discarded together.
        super@ExpertConnectionDao_Impl.insertOrUpdate(items)
      }

  public override suspend fun insertOrUpdate(`item`: ExpertConnectionEntity): Unit =
      performInTransactionSuspending(__db) {
        // Same wrapping as the list overload, for a single entity.
        super@ExpertConnectionDao_Impl.insertOrUpdate(item)
      }

  public override suspend fun clearTable() {
    val _sql: String = "DELETE FROM expert_connections"
    // Removes every row; observers of the table are notified because the write goes through Room's
    // connection.
    return performSuspending(__db, false, true) { _connection ->
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
          _stmt.step()
        } finally {
          _stmt.close()
        }
    }
  }

  public override suspend fun deleteConnectionsWhereIdNotIn(ids: List<String>) {
    val _stringBuilder: StringBuilder = StringBuilder()
    // The placeholder list is sized to the input, for example three ids give `NOT IN (?,?,?)`, so
    // the SQL is rebuilt on each call.
    _stringBuilder.append("DELETE FROM expert_connections WHERE id NOT IN (")
    val _inputSize: Int = ids.size
    // With an empty list nothing is appended, giving `NOT IN ()`, which SQLite treats as true for
    // every row, so the whole table is cleared.
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    return performSuspending(__db, false, true) { _connection ->
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
          var _argIndex: Int = 1
          // Binding order follows the list order, starting at parameter 1, matching the
          // placeholders appended above.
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

  public override suspend fun getConnectionById(connectionId: String): ExpertConnectionEntity? {
    val _sql: String = "SELECT * FROM expert_connections WHERE id =?"
    // Read-only and outside a transaction, as this lookup changes nothing.
    return performSuspending(__db, true, false) { _connection ->
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
          var _argIndex: Int = 1
          _stmt.bindText(_argIndex, connectionId)
          // Column positions are resolved by name after binding and before stepping, so a missing
          // column throws before any row is read.
          val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
          val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
          val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
          val _columnIndexOfSortIndex: Int = getColumnIndexOrThrow(_stmt, "sortIndex")
          val _result: ExpertConnectionEntity?
          if (_stmt.step()) {
            val _tmpId: String
            _tmpId = _stmt.getText(_columnIndexOfId)
            val _tmpName: String
            _tmpName = _stmt.getText(_columnIndexOfName)
            val _tmpStatus: String
            _tmpStatus = _stmt.getText(_columnIndexOfStatus)
            val _tmpSortIndex: Int
            // The stored 64-bit value is narrowed to Int, keeping only its low 32 bits.
            _tmpSortIndex = _stmt.getLong(_columnIndexOfSortIndex).toInt()
            _result = ExpertConnectionEntity(
                id = _tmpId,
                name = _tmpName,
                status = _tmpStatus,
                sortIndex = _tmpSortIndex
            )
          } else {
            _result = null
          }
          return@performSuspending _result
        } finally {
          _stmt.close()
        }
    }
  }

  public override suspend fun updateSortIndexForConnections(shift: Int) {
    // Every row gets the same shift, for example shift 3 moves sortIndex 0 to 3 and 5 to 8; a
    // negative shift moves rows down.
    val _sql: String = "UPDATE expert_connections SET sortIndex = sortIndex + ?"
    return performSuspending(__db, false, true) { _connection ->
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

  public override fun observeRecentConnections(): Flow<List<ExpertConnectionEntity>> {
    val _sql: String = "SELECT * FROM expert_connections ORDER BY sortIndex ASC LIMIT 8"
    // The Flow re-runs this block whenever `expert_connections` is invalidated, emitting a fresh
    // list each time.
    return createFlow(__db, false, arrayOf("expert_connections")) { _connection ->
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
          val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
          val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
          val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
          val _columnIndexOfSortIndex: Int = getColumnIndexOrThrow(_stmt, "sortIndex")
          val _result: MutableList<ExpertConnectionEntity> = mutableListOf()
          // Rows arrive in ascending sortIndex order, so the list keeps the lowest eight sortIndex
          // values; fewer rows give a shorter list, and an empty table gives an empty one.
          while (_stmt.step()) {
            val _item: ExpertConnectionEntity
            val _tmpId: String
            _tmpId = _stmt.getText(_columnIndexOfId)
            val _tmpName: String
            _tmpName = _stmt.getText(_columnIndexOfName)
            val _tmpStatus: String
            _tmpStatus = _stmt.getText(_columnIndexOfStatus)
            val _tmpSortIndex: Int
            _tmpSortIndex = _stmt.getLong(_columnIndexOfSortIndex).toInt()
            _item = ExpertConnectionEntity(
                id = _tmpId,
                name = _tmpName,
                status = _tmpStatus,
                sortIndex = _tmpSortIndex
            )
            _result.add(_item)
          }
          return@createFlow _result
        } finally {
          // Closed in finally so the statement is released even if mapping a row throws.
          _stmt.close()
        }
    }
  }

  public override fun observeAllConnections(): Flow<List<ExpertConnectionEntity>> {
    val _sql: String = "SELECT * FROM expert_connections ORDER BY sortIndex ASC"
    // Same mapping as observeRecentConnections but without a row limit.
    return createFlow(__db, false, arrayOf("expert_connections")) { _connection ->
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
          val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
          val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
          val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
          val _columnIndexOfSortIndex: Int = getColumnIndexOrThrow(_stmt, "sortIndex")
          val _result: MutableList<ExpertConnectionEntity> = mutableListOf()
          while (_stmt.step()) {
            val _item: ExpertConnectionEntity
            val _tmpId: String
            _tmpId = _stmt.getText(_columnIndexOfId)
            val _tmpName: String
            _tmpName = _stmt.getText(_columnIndexOfName)
            val _tmpStatus: String
            _tmpStatus = _stmt.getText(_columnIndexOfStatus)
            val _tmpSortIndex: Int
            _tmpSortIndex = _stmt.getLong(_columnIndexOfSortIndex).toInt()
            _item = ExpertConnectionEntity(
                id = _tmpId,
                name = _tmpName,
                status = _tmpStatus,
                sortIndex = _tmpSortIndex
            )
            _result.add(_item)
          }
          return@createFlow _result
        } finally {
          _stmt.close()
        }
    }
  }

  public override suspend fun runInTransaction(action: suspend () -> Unit): Unit {
    // Whatever the action does runs within one transaction on this database, so a thrown exception
    // rolls all of it back.
    performInTransactionSuspending(__db) {
      super@ExpertConnectionDao_Impl.runInTransaction(action)
    }
  }

  public companion object {
    /**
     * The entity fields are plain text and integers, so no type converters are required.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
