/*
 * Implements the hidden-items DAO over the hidden_items table, where id and type together form the
 * key. Plain writes go through adapter objects, each in its own transaction. The insert-or-update
 * and runInTransaction overrides wrap BaseDao's logic in a single transaction. Queries prepare SQL
 * by hand, bind values and read columns by name. One private reader serves both the single lookup
 * and its observable flow, and every statement is closed in a finally block even when stepping
 * throws.
 */
package com.galvedex.android.streeteasy.flagship.local.database.dao

import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.galvedex.android.streeteasy.flagship.local.database.entity.listing.HiddenItemEntity
import kotlinx.coroutines.flow.Flow
import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST", "LocalVariableName")
public class HiddenItemDao_Impl(
    __db: RoomDatabase,
) : HiddenItemDao() {
    private val __db: RoomDatabase = __db

    private val __insertAdapterOfHiddenItemEntity = HiddenItemInsertAdapter()

    private val __deleteAdapterOfHiddenItemEntity = HiddenItemDeleteAdapter()

    private val __updateAdapterOfHiddenItemEntity = HiddenItemUpdateAdapter()

    /**
     * The two Boolean arguments ask for a writable connection inside a transaction; the reads
     * below pass true, false to get a read-only connection without one.
     */
    public override suspend fun insert(item: HiddenItemEntity): Long = performSuspending(__db, false, true) { _connection ->
        __insertAdapterOfHiddenItemEntity.insertAndReturnId(_connection, item)
    }

    public override suspend fun insert(items: List<HiddenItemEntity>): List<Long> = performSuspending(__db, false, true) { _connection ->
        __insertAdapterOfHiddenItemEntity.insertAndReturnIdsList(_connection, items)
    }

    public override suspend fun delete(item: HiddenItemEntity): Unit = performSuspending(__db, false, true) { _connection ->
        __deleteAdapterOfHiddenItemEntity.handle(_connection, item)
    }

    public override suspend fun update(item: HiddenItemEntity): Unit = performSuspending(__db, false, true) { _connection ->
        __updateAdapterOfHiddenItemEntity.handle(_connection, item)
    }

    public override suspend fun update(item: List<HiddenItemEntity>): Unit = performSuspending(__db, false, true) { _connection ->
        __updateAdapterOfHiddenItemEntity.handleMultiple(_connection, item)
    }

    /**
     * Opens one transaction around BaseDao's insert-then-update. The inner calls go back through
     * this class's overrides and run inside that transaction, so if the update throws, the insert
     * is rolled back too.
     */
    public override suspend fun insertOrUpdate(item: HiddenItemEntity): Unit = performInTransactionSuspending(__db) {
        super.insertOrUpdate(item)
    }

    public override suspend fun insertOrUpdate(items: List<HiddenItemEntity>): Unit = performInTransactionSuspending(__db) {
        super.insertOrUpdate(items)
    }

    /**
     * Runs the caller's action inside one transaction, so several DAO calls in it commit or roll
     * back together.
     */
    public override suspend fun runInTransaction(action: suspend () -> Unit): Unit = performInTransactionSuspending(__db) {
        super.runInTransaction(action)
    }

    /**
     * Deletes the one row with this id and type, binding parameters from index 1; when no row
     * matches, the statement runs and changes nothing.
     */
    public override suspend fun deleteByIdType(id: String, itemType: String): Unit = performSuspending(__db, false, true) { _connection ->
        val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM hidden_items WHERE id = ? AND type = ?")
        try {
            _stmt.bindText(1, id)
            _stmt.bindText(2, itemType)
            _stmt.step()
        } finally {
            _stmt.close()
        }
    }

    /**
     * Column indexes are looked up by name once, before the loop, and a missing column throws
     * instead of reading the wrong field; an empty table gives an empty list.
     */
    public override suspend fun getHiddenItems(): List<HiddenItemEntity> = performSuspending(__db, true, false) { _connection ->
        val _stmt: SQLiteStatement = _connection.prepare("SELECT * FROM hidden_items")
        try {
            val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
            val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
            val _result: MutableList<HiddenItemEntity> = mutableListOf()
            while (_stmt.step()) {
                _result.add(HiddenItemEntity(_stmt.getText(_columnIndexOfId), _stmt.getText(_columnIndexOfType)))
            }
            _result
        } finally {
            _stmt.close()
        }
    }

    /**
     * Removes every row, and observers of hidden_items are told of the change and query again.
     */
    public override suspend fun clearTable(): Unit = performSuspending(__db, false, true) { _connection ->
        val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM hidden_items")
        try {
            _stmt.step()
        } finally {
            _stmt.close()
        }
    }

    public override suspend fun getHiddenItem(id: String, itemType: String): HiddenItemEntity? =
        performSuspending(__db, true, false) { _connection -> __readHiddenItem(_connection, id, itemType) }

    /**
     * Runs the same lookup when collection starts and again after any write to hidden_items,
     * emitting null while no matching row exists; writes to other rows also cause a re-run.
     */
    public override fun observeHiddenItem(id: String, itemType: String): Flow<HiddenItemEntity?> =
        createFlow(__db, false, arrayOf("hidden_items")) { _connection -> __readHiddenItem(_connection, id, itemType) }

    private fun __readHiddenItem(_connection: androidx.sqlite.SQLiteConnection, id: String, itemType: String): HiddenItemEntity? {
        // LIMIT 1 stops after the first row, and since id and type form the primary key, at most
        // one row can match anyway.
        val _stmt: SQLiteStatement = _connection.prepare("SELECT * FROM hidden_items WHERE id = ? AND type = ? LIMIT 1")
        try {
            _stmt.bindText(1, id)
            _stmt.bindText(2, itemType)
            val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
            val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
            return if (_stmt.step()) HiddenItemEntity(_stmt.getText(_columnIndexOfId), _stmt.getText(_columnIndexOfType)) else null
        } finally {
            _stmt.close()
        }
    }

    public companion object {
        /**
         * This DAO's columns are plain text, so it reports no converters.
         */
        public fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
