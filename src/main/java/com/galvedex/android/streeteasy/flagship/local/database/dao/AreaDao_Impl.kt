/*
 * Provides the Room data access for the `area` table: single and batch insert, update and delete
 * through prepared adapters, clearing the table, and loading every area together with its parent,
 * child and related areas. Each public method runs its work on the shared RoomDatabase through
 * performSuspending or performInTransactionSuspending. getAreas steps through its query twice. The
 * first pass collects keys into sparse arrays, the three private fetch helpers fill those arrays
 * with batched IN queries, and the second pass builds the AreaLocal results from them.
 * insertOrUpdate and runInTransaction wrap the AreaDao base logic in a transaction.
 */
package com.galvedex.android.streeteasy.flagship.local.database.dao

import androidx.collection.LongSparseArray
import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndex
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.room.util.recursiveFetchLongSparseArray
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.galvedex.android.streeteasy.flagship.local.database.entity.area.AreaEntity
import com.galvedex.android.streeteasy.flagship.local.database.relation.AreaLocal
import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST", "LocalVariableName", "REDUNDANT_PROJECTION")
public class AreaDao_Impl(
  __db: RoomDatabase,
) : AreaDao() {
  private val __db: RoomDatabase

  private val __insertAdapterOfAreaEntity: EntityInsertAdapter<AreaEntity>
  private val __deleteAdapterOfAreaEntity: EntityDeleteOrUpdateAdapter<AreaEntity>
  private val __updateAdapterOfAreaEntity: EntityDeleteOrUpdateAdapter<AreaEntity>
  init {
    this.__db = __db
    // Because of OR IGNORE, a row that hits a constraint conflict, such as an existing id, is
    // skipped instead of failing the call.
    this.__insertAdapterOfAreaEntity = object : EntityInsertAdapter<AreaEntity>() {
      protected override fun createQuery(): String =
          "INSERT OR IGNORE INTO `area` (`id`,`level`,`name`,`parentId`,`boundaryEncodedPoints`) VALUES (?,?,?,?,?)"

      // The bind positions 1 to 5 follow the column list of the INSERT, and the Int fields are
      // widened to Long for SQLite.
      protected override fun bind(statement: SQLiteStatement, entity: AreaEntity) {
        statement.bindLong(1, entity.id.toLong())
        statement.bindLong(2, entity.level.toLong())
        statement.bindText(3, entity.name)
        statement.bindLong(4, entity.parentId.toLong())
        statement.bindText(5, entity.boundaryEncodedPoints)
      }
    }
    // Delete matches on the id only, so the other fields of the passed entity do not affect which
    // row is removed.
    this.__deleteAdapterOfAreaEntity = object : EntityDeleteOrUpdateAdapter<AreaEntity>() {
      protected override fun createQuery(): String = "DELETE FROM `area` WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: AreaEntity) {
        statement.bindLong(1, entity.id.toLong())
      }
    }
    // OR IGNORE leaves the row unchanged when the new values would break a constraint. The id is
    // bound both as the SET value and as the WHERE key.
    this.__updateAdapterOfAreaEntity = object : EntityDeleteOrUpdateAdapter<AreaEntity>() {
      protected override fun createQuery(): String =
          "UPDATE OR IGNORE `area` SET `id` = ?,`level` = ?,`name` = ?,`parentId` = ?,`boundaryEncodedPoints` = ? WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: AreaEntity) {
        statement.bindLong(1, entity.id.toLong())
        statement.bindLong(2, entity.level.toLong())
        statement.bindText(3, entity.name)
        statement.bindLong(4, entity.parentId.toLong())
        statement.bindText(5, entity.boundaryEncodedPoints)
        // Parameter 6 is the WHERE key. Since it equals parameter 1, an update can never move a
        // row to a different id.
        statement.bindLong(6, entity.id.toLong())
      }
    }
  }

  /**
   * The two flags ask for a writable connection, and the adapter work runs inside a transaction.
   */
  public override suspend fun delete(item: AreaEntity): Unit = performSuspending(__db, false,
      true) { _connection ->
    __deleteAdapterOfAreaEntity.handle(_connection, item)
  }

  public override suspend fun insert(item: AreaEntity): Long = performSuspending(__db, false,
      true) { _connection ->
    val _result: Long = __insertAdapterOfAreaEntity.insertAndReturnId(_connection, item)
    _result
  }

  /**
   * The base-class insertOrUpdate runs inside a single transaction, so all of its steps commit or
   * roll back together.
   */
  public override suspend fun insertOrUpdate(items: List<AreaEntity>): Unit =
      performInTransactionSuspending(__db) {
    super@AreaDao_Impl.insertOrUpdate(items)
  }

  public override suspend fun update(item: AreaEntity): Unit = performSuspending(__db, false,
      true) { _connection ->
    __updateAdapterOfAreaEntity.handle(_connection, item)
  }

  /**
   * Returns one row id per input item, in the order of the input list.
   */
  public override suspend fun insert(items: List<AreaEntity>): List<Long> =
      performSuspending(__db, false, true) { _connection ->
    val _result: List<Long> = __insertAdapterOfAreaEntity.insertAndReturnIdsList(_connection, items)
    _result
  }

  public override suspend fun insertOrUpdate(item: AreaEntity): Unit =
      performInTransactionSuspending(__db) {
    super@AreaDao_Impl.insertOrUpdate(item)
  }

  /**
   * handleMultiple binds and runs the same UPDATE once for each item, inside one transaction.
   */
  public override suspend fun update(item: List<AreaEntity>): Unit = performSuspending(__db,
      false, true) { _connection ->
    __updateAdapterOfAreaEntity.handleMultiple(_connection, item)
  }

  /**
   * The map's keys are parent ids, with null values when called. The matching area rows are
   * written into the map in place, and a key with no matching row stays null.
   */
  private fun fetchParentAreas(connection: SQLiteConnection, map: LongSparseArray<AreaEntity?>) {
    if (map.isEmpty()) {
      return
    }
    // SQLite's default limit is 999 bound variables. Larger maps are split by
    // recursiveFetchLongSparseArray into chunks, and this method is called again on each chunk.
    if (map.size() > 999) {
      recursiveFetchLongSparseArray(map, false) {
        fetchParentAreas(connection, it)
      }
      return
    }
    val _stringBuilder = StringBuilder()
    // One placeholder is added per key. For example, 3 keys produce "IN (?,?,?)", and the keys are
    // bound at positions 1 to 3 in map order.
    _stringBuilder.append("SELECT `id`,`level`,`name`,`parentId`,`boundaryEncodedPoints` FROM `area` WHERE `id` IN (")
    val _inputSize: Int = map.size()
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = connection.prepare(_sql)
    var _argIndex: Int = 1
    for (i in 0 until map.size()) {
      val _item: Long = map.keyAt(i)
      _stmt.bindLong(_argIndex, _item)
      _argIndex++
    }
    try {
      // If no column is named `id`, the lookup returns -1 and the map is left unfilled.
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "id")
      if (_itemKeyIndex == -1) {
        return
      }
      while (_stmt.step()) {
        val _key: Long = _stmt.getLong(_itemKeyIndex)
        // Only keys that were requested are written back into the map.
        if (map.containsKey(_key)) {
          val _tmpId: Int
          _tmpId = _stmt.getLong(0).toInt()
          val _tmpLevel: Int
          _tmpLevel = _stmt.getLong(1).toInt()
          val _tmpName: String
          _tmpName = _stmt.getText(2)
          val _tmpParentId: Int
          _tmpParentId = _stmt.getLong(3).toInt()
          val _tmpBoundaryEncodedPoints: String
          _tmpBoundaryEncodedPoints = _stmt.getText(4)
          val _item_1: AreaEntity
          _item_1 =
              AreaEntity(_tmpId,_tmpLevel,_tmpName,_tmpParentId,_tmpBoundaryEncodedPoints)
          map.put(_key, _item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * The map's keys are area ids, each mapped to an empty list. Every child found through the
   * `area_child` junction is appended to the list of its owning area.
   */
  private fun fetchChildAreas(connection: SQLiteConnection, map: LongSparseArray<MutableList<AreaEntity>?>) {
    if (map.isEmpty()) {
      return
    }
    // The true flag passed here differs from the false in fetchParentAreas because these values
    // are lists, not single entities.
    if (map.size() > 999) {
      recursiveFetchLongSparseArray(map, true) {
        fetchChildAreas(connection, it)
      }
      return
    }
    val _stringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `area`.`id` AS `id`,`area`.`level` AS `level`,`area`.`name` AS `name`,`area`.`parentId` AS `parentId`,`area`.`boundaryEncodedPoints` AS `boundaryEncodedPoints`,_junction.`areaId` FROM `area_child` AS _junction INNER JOIN `area` ON (_junction.`childId` = `area`.`id`) WHERE _junction.`areaId` IN (")
    val _inputSize: Int = map.size()
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = connection.prepare(_sql)
    var _argIndex: Int = 1
    for (i in 0 until map.size()) {
      val _item: Long = map.keyAt(i)
      _stmt.bindLong(_argIndex, _item)
      _argIndex++
    }
    try {
      while (_stmt.step()) {
        val _key: Long
        // Column 5 is `_junction.areaId`, the sixth selected column, which tells which area's list
        // this child row belongs to.
        _key = _stmt.getLong(5)
        val _tmpKey: MutableList<AreaEntity>? = map.get(_key)
        // A null list means the key was not requested, so the row is skipped.
        if (_tmpKey != null) {
          val _tmpId: Int
          _tmpId = _stmt.getLong(0).toInt()
          val _tmpLevel: Int
          _tmpLevel = _stmt.getLong(1).toInt()
          val _tmpName: String
          _tmpName = _stmt.getText(2)
          val _tmpParentId: Int
          _tmpParentId = _stmt.getLong(3).toInt()
          val _tmpBoundaryEncodedPoints: String
          _tmpBoundaryEncodedPoints = _stmt.getText(4)
          val _item_1: AreaEntity
          _item_1 =
              AreaEntity(_tmpId,_tmpLevel,_tmpName,_tmpParentId,_tmpBoundaryEncodedPoints)
          _tmpKey.add(_item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Works the same way as fetchChildAreas, but joins through `area_related` on `relatedId` to fill
   * each area's list of related areas.
   */
  private fun fetchRelatedAreas(connection: SQLiteConnection, map: LongSparseArray<MutableList<AreaEntity>?>) {
    if (map.isEmpty()) {
      return
    }
    if (map.size() > 999) {
      recursiveFetchLongSparseArray(map, true) {
        fetchRelatedAreas(connection, it)
      }
      return
    }
    val _stringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `area`.`id` AS `id`,`area`.`level` AS `level`,`area`.`name` AS `name`,`area`.`parentId` AS `parentId`,`area`.`boundaryEncodedPoints` AS `boundaryEncodedPoints`,_junction.`areaId` FROM `area_related` AS _junction INNER JOIN `area` ON (_junction.`relatedId` = `area`.`id`) WHERE _junction.`areaId` IN (")
    val _inputSize: Int = map.size()
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = connection.prepare(_sql)
    var _argIndex: Int = 1
    for (i in 0 until map.size()) {
      val _item: Long = map.keyAt(i)
      _stmt.bindLong(_argIndex, _item)
      _argIndex++
    }
    try {
      while (_stmt.step()) {
        val _key: Long
        // Column 5 is the junction's `areaId`, the owner of this related row.
        _key = _stmt.getLong(5)
        val _tmpKey: MutableList<AreaEntity>? = map.get(_key)
        if (_tmpKey != null) {
          val _tmpId: Int
          _tmpId = _stmt.getLong(0).toInt()
          val _tmpLevel: Int
          _tmpLevel = _stmt.getLong(1).toInt()
          val _tmpName: String
          _tmpName = _stmt.getText(2)
          val _tmpParentId: Int
          _tmpParentId = _stmt.getLong(3).toInt()
          val _tmpBoundaryEncodedPoints: String
          _tmpBoundaryEncodedPoints = _stmt.getText(4)
          val _item_1: AreaEntity
          _item_1 =
              AreaEntity(_tmpId,_tmpLevel,_tmpName,_tmpParentId,_tmpBoundaryEncodedPoints)
          _tmpKey.add(_item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Only rows in `area` are deleted. The junction tables are not touched here.
   */
  public override suspend fun clearTable(): Unit = performSuspending(__db, false, true) { _connection
      ->
    val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM area")
    try {
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * A read-only connection is used in a transaction, so both passes over the statement see the
   * same rows.
   */
  public override suspend fun getAreas(): List<AreaLocal> = performSuspending(__db, true, true) {
      _connection ->
    val _sql: String = "SELECT * FROM area"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      // With SELECT *, the column positions are looked up by name, and a missing column throws an
      // error.
      val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
      val _columnIndexOfLevel: Int = getColumnIndexOrThrow(_stmt, "level")
      val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
      val _columnIndexOfParentId: Int = getColumnIndexOrThrow(_stmt, "parentId")
      val _columnIndexOfBoundaryEncodedPoints: Int = getColumnIndexOrThrow(_stmt,
          "boundaryEncodedPoints")
      val _collectionParent: LongSparseArray<AreaEntity?> = LongSparseArray<AreaEntity?>()
      val _collectionChild: LongSparseArray<MutableList<AreaEntity>?> = LongSparseArray<MutableList<AreaEntity>?>()
      val _collectionRelated: LongSparseArray<MutableList<AreaEntity>?> = LongSparseArray<MutableList<AreaEntity>?>()
      // The first pass only collects keys. The parent map gets each parentId, and the child and
      // related maps get an empty list per area id.
      while (_stmt.step()) {
        val _tmpKey: Long
        _tmpKey = _stmt.getLong(_columnIndexOfParentId)
        // If several areas share a parent, the same key is put again with null, so each parent is
        // fetched only once.
        _collectionParent.put(_tmpKey, null)
        val _tmpKey_1: Long
        _tmpKey_1 = _stmt.getLong(_columnIndexOfId)
        // The containsKey check keeps the existing list if an id is seen again, instead of
        // replacing it with a new empty one.
        if (!_collectionChild.containsKey(_tmpKey_1)) {
          _collectionChild.put(_tmpKey_1, mutableListOf<AreaEntity>())
        }
        val _tmpKey_2: Long
        _tmpKey_2 = _stmt.getLong(_columnIndexOfId)
        if (!_collectionRelated.containsKey(_tmpKey_2)) {
          _collectionRelated.put(_tmpKey_2, mutableListOf<AreaEntity>())
        }
      }
      // reset rewinds the statement so that the second pass reads the same rows again from the
      // start.
      _stmt.reset()
      // The three fetches must run before the second pass, because it reads the filled maps.
      fetchParentAreas(_connection, _collectionParent)
      fetchChildAreas(_connection, _collectionChild)
      fetchRelatedAreas(_connection, _collectionRelated)
      val _result: MutableList<AreaLocal> = mutableListOf<AreaLocal>()
      while (_stmt.step()) {
        val _tmpParent: AreaEntity
        val _tmpId: Int
        _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
        val _tmpLevel: Int
        _tmpLevel = _stmt.getLong(_columnIndexOfLevel).toInt()
        val _tmpName: String
        _tmpName = _stmt.getText(_columnIndexOfName)
        val _tmpParentId: Int
        _tmpParentId = _stmt.getLong(_columnIndexOfParentId).toInt()
        val _tmpBoundaryEncodedPoints: String
        _tmpBoundaryEncodedPoints = _stmt.getText(_columnIndexOfBoundaryEncodedPoints)
        _tmpParent =
            AreaEntity(_tmpId,_tmpLevel,_tmpName,_tmpParentId,_tmpBoundaryEncodedPoints)
        val _tmpParent_1: AreaEntity?
        val _tmpKey_3: Long
        _tmpKey_3 = _stmt.getLong(_columnIndexOfParentId)
        // The value is null when no `area` row has this parentId as its id.
        _tmpParent_1 = _collectionParent[_tmpKey_3]
        val _tmpChildAreas: MutableList<AreaEntity>
        val _tmpKey_4: Long
        _tmpKey_4 = _stmt.getLong(_columnIndexOfId)
        // checkNotNull cannot fail here, because the first pass put a list for every id this same
        // statement returns.
        _tmpChildAreas = checkNotNull(_collectionChild[_tmpKey_4])
        val _tmpRelatedAreas: MutableList<AreaEntity>
        val _tmpKey_5: Long
        _tmpKey_5 = _stmt.getLong(_columnIndexOfId)
        _tmpRelatedAreas = checkNotNull(_collectionRelated[_tmpKey_5])
        // Each result holds the row's own entity, its parent or null, and its child and related
        // lists. An empty table gives an empty list.
        _result.add(AreaLocal(_tmpParent,_tmpParent_1,_tmpChildAreas,_tmpRelatedAreas))
      }
      _result
    } finally {
      _stmt.close()
    }
  }

  /**
   * The action passed in runs through the base-class logic inside one transaction.
   */
  public override suspend fun runInTransaction(action: suspend () -> Unit): Unit =
      performInTransactionSuspending(__db) {
    super@AreaDao_Impl.runInTransaction(action)
  }

  public companion object {
    /**
     * The `area` columns are plain integers and text, so no type converters are needed.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
