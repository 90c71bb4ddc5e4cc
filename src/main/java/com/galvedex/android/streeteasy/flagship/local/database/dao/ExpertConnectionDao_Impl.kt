package com.galvedex.android.streeteasy.flagship.local.database.dao

import androidx.room.RoomDatabase
import androidx.room.coroutines.FlowUtil
import androidx.room.e_2
import androidx.room.f_2
import androidx.room.util.b_2
import androidx.room.util.l_2
import androidx.room.util.p_2

import com.galvedex.android.streeteasy.flagship.local.database.entity.connection.ExpertConnectionEntity

import g1.d_2

/**
 * Room generates this class for ExpertConnectionDao. It binds each entity field to a fixed
 * placeholder position and maps the columns id, name, status and sortIndex back into
 * ExpertConnectionEntity.
 */
@Suppress("NAME_SHADOWING", "LocalVariableName", "REDUNDANT_NULLABLE", "UNCHECKED_CAST", "DEPRECATION")
public class ExpertConnectionDao_Impl(
  __db: RoomDatabase,
) : ExpertConnectionDao() {
  private val __db: RoomDatabase

  private val __insertAdapterOfExpertConnectionEntity: f_2<ExpertConnectionEntity>

  private val __deleteAdapterOfExpertConnectionEntity: e_2<ExpertConnectionEntity>

  private val __updateAdapterOfExpertConnectionEntity: e_2<ExpertConnectionEntity>
  init {
    this.__db = __db
    this.__insertAdapterOfExpertConnectionEntity = object : f_2<ExpertConnectionEntity>() {
      // With INSERT OR IGNORE, a row that breaks a constraint, such as an existing id, is skipped
      // instead of failing the call, and the stored row is left as it was.
      protected override fun createQuery(): String =
          "INSERT OR IGNORE INTO `expert_connections` (`id`,`name`,`status`,`sortIndex`) VALUES (?,?,?,?)"

      protected override fun bind(statement: d_2, entity: ExpertConnectionEntity) {
        statement.t0(1, entity.id)
        statement.t0(2, entity.name)
        statement.t0(3, entity.status)
        // sortIndex is an Int on the entity but is bound as a 64-bit integer. The read paths
        // narrow it back with toInt().
        statement.j(4, entity.sortIndex.toLong())
      }
    }
    this.__deleteAdapterOfExpertConnectionEntity = object : e_2<ExpertConnectionEntity>() {
      protected override fun createQuery(): String =
          "DELETE FROM `expert_connections` WHERE `id` = ?"

      protected override fun bind(statement: d_2, entity: ExpertConnectionEntity) {
        // Only the id is bound, so deletion matches on id alone and the other fields of the entity
        // passed in are ignored.
        statement.t0(1, entity.id)
      }
    }
    this.__updateAdapterOfExpertConnectionEntity = object : e_2<ExpertConnectionEntity>() {
      protected override fun createQuery(): String =
          "UPDATE OR IGNORE `expert_connections` SET `id` = ?,`name` = ?,`status` = ?,`sortIndex` = ? WHERE `id` = ?"

      protected override fun bind(statement: d_2, entity: ExpertConnectionEntity) {
        statement.t0(1, entity.id)
        statement.t0(2, entity.name)
        statement.t0(3, entity.status)
        statement.j(4, entity.sortIndex.toLong())
        // The id is bound a second time for the WHERE clause. Because the SET value equals the key
        // it matches, the id itself never changes, and an entity with no stored row updates
        // nothing.
        statement.t0(5, entity.id)
      }
    }
  }

  public override suspend fun insert(`item`: ExpertConnectionEntity): Long {
    val _result: Long = b_2.f(__db, false, true) { _connection ->
        __insertAdapterOfExpertConnectionEntity.insertAndReturnId(_connection, item)
    }
    return _result
  }

  public override suspend fun insert(items: List<ExpertConnectionEntity>): List<Long> {
    val _result: List<Long?> = b_2.f(__db, false, true) { _connection ->
        __insertAdapterOfExpertConnectionEntity.insertAndReturnIdsList(_connection, items)
    }
    return _result as List<Long>
  }

  public override suspend fun delete(`item`: ExpertConnectionEntity): Unit {
    b_2.f(__db, false, true) { _connection ->
        __deleteAdapterOfExpertConnectionEntity.handle(_connection, item)
    }
  }

  public override suspend fun update(`item`: ExpertConnectionEntity): Unit {
    b_2.f(__db, false, true) { _connection ->
        __updateAdapterOfExpertConnectionEntity.handle(_connection, item)
    }
  }

  public override suspend fun update(item: List<ExpertConnectionEntity>): Unit {
    b_2.f(__db, false, true) { _connection ->
        __updateAdapterOfExpertConnectionEntity.handleMultiple(_connection, item)
    }
  }

  /**
   * The inherited insertOrUpdate runs inside the wrapper so that all of its steps commit together.
   */
  public override suspend fun insertOrUpdate(items: List<ExpertConnectionEntity>): Unit =
      b_2.e(__db) {
        super@ExpertConnectionDao_Impl.insertOrUpdate(items)
      }

  public override suspend fun insertOrUpdate(`item`: ExpertConnectionEntity): Unit =
      b_2.e(__db) {
        super@ExpertConnectionDao_Impl.insertOrUpdate(item)
      }

  public override suspend fun clearTable() {
    val _sql: String = "DELETE FROM expert_connections"
    return b_2.f(__db, false, true) { _connection ->
        val _stmt: d_2 = _connection.M1(_sql)
        try {
          _stmt.E1()
        } finally {
          _stmt.close()
        }
    }
  }

  /**
   * SQLite accepts an empty list here. NOT IN () is true for every row, so an empty ids list
   * deletes the whole table.
   */
  public override suspend fun deleteConnectionsWhereIdNotIn(ids: List<String>) {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("DELETE FROM expert_connections WHERE id NOT IN (")
    val _inputSize: Int = ids.size
    // One placeholder is appended per id. For ids of size 3 the SQL ends in "NOT IN (?,?,?)". The
    // binding loop below must fill exactly that many positions, starting at 1.
    p_2.a(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    return b_2.f(__db, false, true) { _connection ->
        val _stmt: d_2 = _connection.M1(_sql)
        try {
          var _argIndex: Int = 1
          for (_item: String in ids) {
            _stmt.t0(_argIndex, _item)
            _argIndex++
          }
          _stmt.E1()
        } finally {
          _stmt.close()
        }
    }
  }

  public override suspend fun getConnectionById(connectionId: String): ExpertConnectionEntity? {
    val _sql: String = "SELECT * FROM expert_connections WHERE id =?"
    return b_2.f(__db, true, false) { _connection ->
        val _stmt: d_2 = _connection.M1(_sql)
        try {
          var _argIndex: Int = 1
          _stmt.t0(_argIndex, connectionId)
          val _columnIndexOfId: Int = l_2.d(_stmt, "id")
          val _columnIndexOfName: Int = l_2.d(_stmt, "name")
          val _columnIndexOfStatus: Int = l_2.d(_stmt, "status")
          val _columnIndexOfSortIndex: Int = l_2.d(_stmt, "sortIndex")
          val _result: ExpertConnectionEntity?
          if (_stmt.E1()) {
            val _tmpId: String
            _tmpId = _stmt.a1(_columnIndexOfId)
            val _tmpName: String
            _tmpName = _stmt.a1(_columnIndexOfName)
            val _tmpStatus: String
            _tmpStatus = _stmt.a1(_columnIndexOfStatus)
            val _tmpSortIndex: Int
            // The value is narrowed from a 64-bit integer. A stored value outside the Int range
            // would wrap.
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
          return@f _result
        } finally {
          _stmt.close()
        }
    }
  }

  /**
   * The shift is added to every row. Zero leaves the order unchanged, and a negative shift moves
   * every row earlier.
   */
  public override suspend fun updateSortIndexForConnections(shift: Int) {
    val _sql: String = "UPDATE expert_connections SET sortIndex = sortIndex + ?"
    return b_2.f(__db, false, true) { _connection ->
        val _stmt: d_2 = _connection.M1(_sql)
        try {
          var _argIndex: Int = 1
          _stmt.j(_argIndex, shift.toLong())
          _stmt.E1()
        } finally {
          _stmt.close()
        }
    }
  }

  public override fun observeRecentConnections(): kotlinx.coroutines.flow.b_2<List<ExpertConnectionEntity>> {
    // Ascending order puts the smallest sortIndex first, so the 8 rows with the lowest indexes are
    // returned.
    val _sql: String = "SELECT * FROM expert_connections ORDER BY sortIndex ASC LIMIT 8"
    // The query re-runs and emits a fresh list whenever the expert_connections table is reported
    // as changed.
    return FlowUtil.a(__db, false, arrayOf("expert_connections")) { _connection ->
        val _stmt: d_2 = _connection.M1(_sql)
        try {
          val _columnIndexOfId: Int = l_2.d(_stmt, "id")
          val _columnIndexOfName: Int = l_2.d(_stmt, "name")
          val _columnIndexOfStatus: Int = l_2.d(_stmt, "status")
          val _columnIndexOfSortIndex: Int = l_2.d(_stmt, "sortIndex")
          val _result: MutableList<ExpertConnectionEntity> = mutableListOf()
          // Each step yields one row. An empty table gives an empty list, not null.
          while (_stmt.E1()) {
            val _item: ExpertConnectionEntity
            val _tmpId: String
            _tmpId = _stmt.a1(_columnIndexOfId)
            val _tmpName: String
            _tmpName = _stmt.a1(_columnIndexOfName)
            val _tmpStatus: String
            _tmpStatus = _stmt.a1(_columnIndexOfStatus)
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
          return@a _result
        } finally {
          _stmt.close()
        }
    }
  }

  public override fun observeAllConnections(): kotlinx.coroutines.flow.b_2<List<ExpertConnectionEntity>> {
    val _sql: String = "SELECT * FROM expert_connections ORDER BY sortIndex ASC"
    // There is no LIMIT here, so every row is emitted, ordered by sortIndex.
    return FlowUtil.a(__db, false, arrayOf("expert_connections")) { _connection ->
        val _stmt: d_2 = _connection.M1(_sql)
        try {
          val _columnIndexOfId: Int = l_2.d(_stmt, "id")
          val _columnIndexOfName: Int = l_2.d(_stmt, "name")
          val _columnIndexOfStatus: Int = l_2.d(_stmt, "status")
          val _columnIndexOfSortIndex: Int = l_2.d(_stmt, "sortIndex")
          val _result: MutableList<ExpertConnectionEntity> = mutableListOf()
          while (_stmt.E1()) {
            val _item: ExpertConnectionEntity
            val _tmpId: String
            _tmpId = _stmt.a1(_columnIndexOfId)
            val _tmpName: String
            _tmpName = _stmt.a1(_columnIndexOfName)
            val _tmpStatus: String
            _tmpStatus = _stmt.a1(_columnIndexOfStatus)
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
          return@a _result
        } finally {
          _stmt.close()
        }
    }
  }

  /**
   * The action runs inside the wrapper so that everything it does commits or fails as one unit.
   */
  public override suspend fun runInTransaction(action: suspend () -> Unit): Unit {
    b_2.e(__db) {
      super@ExpertConnectionDao_Impl.runInTransaction(action)
    }
  }

  public companion object {
    public fun getRequiredConverters(): List<U8.c_2<*>> = emptyList()
  }
}
