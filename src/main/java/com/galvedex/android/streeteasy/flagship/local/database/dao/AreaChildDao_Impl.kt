/*
 * Implements AreaChildDao on a RoomDatabase, storing links between an areaId and a childId in
 * area_child. The constructor builds three adapters once, for insert, delete and update, and each
 * adapter binds an entity's two ids into its SQL. Every write method runs its work on a writable
 * connection through performSuspending, and then hands that work to one of the adapters. The
 * insertOrUpdate and runInTransaction overrides add no SQL of their own; they only wrap the
 * parent's logic in a transaction.
 */
package com.galvedex.android.streeteasy.flagship.local.database.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.galvedex.android.streeteasy.flagship.local.database.entity.area.AreaChildEntity
import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST", "DEPRECATION")
internal class AreaChildDao_Impl(
    __db: RoomDatabase,
) : AreaChildDao() {
    private val __db: RoomDatabase

    private val __insertAdapterOfAreaChildEntity: EntityInsertAdapter<AreaChildEntity>

    private val __deleteAdapterOfAreaChildEntity: EntityDeleteOrUpdateAdapter<AreaChildEntity>

    private val __updateAdapterOfAreaChildEntity: EntityDeleteOrUpdateAdapter<AreaChildEntity>
    init {
        this.__db = __db
        this.__insertAdapterOfAreaChildEntity = object : EntityInsertAdapter<AreaChildEntity>() {
            // With OR IGNORE, a row that would break a table constraint, such as an existing pair,
            // is skipped instead of raising an error.
            protected override fun createQuery(): String = "INSERT OR IGNORE INTO `area_child` (`areaId`,`childId`) VALUES (?,?)"

            protected override fun bind(statement: SQLiteStatement, entity: AreaChildEntity) {
                statement.bindLong(1, entity.areaId)
                statement.bindLong(2, entity.childId)
            }
        }
        this.__deleteAdapterOfAreaChildEntity = object : EntityDeleteOrUpdateAdapter<AreaChildEntity>() {
            // This matches on both columns, so it removes only rows that hold the exact (areaId,
            // childId) pair.
            protected override fun createQuery(): String = "DELETE FROM `area_child` WHERE `areaId` = ? AND `childId` = ?"

            protected override fun bind(statement: SQLiteStatement, entity: AreaChildEntity) {
                statement.bindLong(1, entity.areaId)
                statement.bindLong(2, entity.childId)
            }
        }
        this.__updateAdapterOfAreaChildEntity = object : EntityDeleteOrUpdateAdapter<AreaChildEntity>() {
            protected override fun createQuery(): String = "UPDATE OR IGNORE `area_child` SET `areaId` = ?,`childId` = ? WHERE `areaId` = ? AND `childId` = ?"

            // The pair is bound twice: slots 1-2 fill SET and slots 3-4 fill WHERE, so a matched
            // row is written back with the values it already holds.
            protected override fun bind(statement: SQLiteStatement, entity: AreaChildEntity) {
                statement.bindLong(1, entity.areaId)
                statement.bindLong(2, entity.childId)
                statement.bindLong(3, entity.areaId)
                statement.bindLong(4, entity.childId)
            }
        }
    }

    /**
     * This runs inside a transaction and returns one id per item, in the same order as the items.
     */
    public override suspend fun insert(items: List<AreaChildEntity>): List<Long> = performSuspending(__db, false, true) { _connection ->
        __insertAdapterOfAreaChildEntity.insertAndReturnIdsList(_connection, items)
    }

    /**
     * The parent's insertOrUpdate runs inside a single transaction, so any writes it makes commit
     * or roll back together.
     */
    public override suspend fun insertOrUpdate(items: List<AreaChildEntity>) = performInTransactionSuspending(__db) {
        super@AreaChildDao_Impl.insertOrUpdate(items)
    }

    public override suspend fun insert(item: AreaChildEntity): Long = performSuspending(__db, false, true) { _connection ->
        __insertAdapterOfAreaChildEntity.insertAndReturnId(_connection, item)
    }

    public override suspend fun insertOrUpdate(item: AreaChildEntity) = performInTransactionSuspending(__db) {
        super@AreaChildDao_Impl.insertOrUpdate(item)
    }

    public override suspend fun delete(item: AreaChildEntity) {
        performSuspending(__db, false, true) { _connection ->
            __deleteAdapterOfAreaChildEntity.handle(_connection, item)
        }
    }

    public override suspend fun update(item: AreaChildEntity) {
        performSuspending(__db, false, true) { _connection ->
            __updateAdapterOfAreaChildEntity.handle(_connection, item)
        }
    }

    /**
     * handleMultiple binds and runs the update once for each item, all within the same
     * transaction.
     */
    public override suspend fun update(items: List<AreaChildEntity>) {
        performSuspending(__db, false, true) { _connection ->
            __updateAdapterOfAreaChildEntity.handleMultiple(_connection, items)
        }
    }

    public override suspend fun clearTable() {
        performSuspending(__db, false, true) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM area_child")
            try {
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    public companion object {
        /**
         * Both columns are bound as plain longs, so no type converters are needed.
         */
        public fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }

    /**
     * The parent's runInTransaction runs inside a database transaction, so the action's writes
     * through this database can roll back together if it throws.
     */
    public override suspend fun runInTransaction(action: suspend () -> Unit) {
        performInTransactionSuspending(__db) {
            super@AreaChildDao_Impl.runInTransaction(action)
        }
    }
}
