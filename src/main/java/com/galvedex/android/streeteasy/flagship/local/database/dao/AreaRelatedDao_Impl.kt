/*
 * Implements the Room DAO for the area_related link table, which pairs an areaId with a relatedId.
 * Three prepared-statement adapters hold the insert, delete and update SQL and bind entity fields
 * to placeholders. Each single or list write method gets a writable connection inside a
 * transaction from performSuspending and hands it to the matching adapter. insertOrUpdate and
 * runInTransaction instead wrap the inherited BaseDao logic in one transaction, so its several
 * steps commit or roll back together.
 */
package com.galvedex.android.streeteasy.flagship.local.database.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.galvedex.android.streeteasy.flagship.local.database.entity.area.AreaRelatedEntity
import kotlin.reflect.KClass

@Suppress("ktlint:standard:max-line-length", "ktlint:standard:filename", "UNCHECKED_CAST")
class AreaRelatedDao_Impl(
    private val db: RoomDatabase,
) : AreaRelatedDao() {
    /**
     * Conflicting pairs are skipped rather than raising an error, so inserting an existing
     * (areaId, relatedId) pair leaves the table unchanged.
     */
    private val insertionAdapter =
        object : EntityInsertAdapter<AreaRelatedEntity>() {
            override fun createQuery(): String =
                "INSERT OR IGNORE INTO `area_related` (`areaId`,`relatedId`) VALUES (?,?)"

            override fun bind(
                statement: SQLiteStatement,
                entity: AreaRelatedEntity,
            ) {
                // Columns are bound by 1-based position in the order the SQL lists them; ids go
                // through toLong because bindLong takes a Long.
                statement.bindLong(1, entity.areaId.toLong())
                statement.bindLong(2, entity.relatedId.toLong())
            }
        }

    /**
     * Rows are matched on both columns, so the pair acts as the key for deletion.
     */
    private val deletionAdapter =
        object : EntityDeleteOrUpdateAdapter<AreaRelatedEntity>() {
            override fun createQuery(): String =
                "DELETE FROM `area_related` WHERE `areaId` = ? AND `relatedId` = ?"

            override fun bind(
                statement: SQLiteStatement,
                entity: AreaRelatedEntity,
            ) {
                statement.bindLong(1, entity.areaId.toLong())
                statement.bindLong(2, entity.relatedId.toLong())
            }
        }

    private val updateAdapter =
        object : EntityDeleteOrUpdateAdapter<AreaRelatedEntity>() {
            override fun createQuery(): String =
                "UPDATE OR IGNORE `area_related` SET `areaId` = ?,`relatedId` = ? WHERE `areaId` = ? AND `relatedId` = ?"

            override fun bind(
                statement: SQLiteStatement,
                entity: AreaRelatedEntity,
            ) {
                // Positions 1 and 2 fill the SET clause and positions 3 and 4 fill the WHERE
                // clause from the same fields, so the row found by its pair is written back with
                // that same pair.
                statement.bindLong(1, entity.areaId.toLong())
                statement.bindLong(2, entity.relatedId.toLong())
                statement.bindLong(3, entity.areaId.toLong())
                statement.bindLong(4, entity.relatedId.toLong())
            }
        }

    /**
     * The two flags ask for a writable connection wrapped in a transaction; every single-statement
     * write below uses the same call shape.
     */
    override suspend fun delete(item: AreaRelatedEntity): Unit =
        performSuspending(db, false, true) { _connection ->
            deletionAdapter.handle(_connection, item)
        }

    /**
     * Returns the new row id, or -1 when the ignore clause skipped the row.
     */
    override suspend fun insert(item: AreaRelatedEntity): Long =
        performSuspending(db, false, true) { _connection ->
            insertionAdapter.insertAndReturnId(_connection, item)
        }

    // Runs the base implementation inside a single transaction
    override suspend fun insertOrUpdate(items: List<AreaRelatedEntity>): Unit = performInTransactionSuspending(db) {
        super@AreaRelatedDao_Impl.insertOrUpdate(items)
    }

    override suspend fun update(item: AreaRelatedEntity): Unit =
        performSuspending(db, false, true) { _connection ->
            updateAdapter.handle(_connection, item)
        }

    /**
     * Ids come back one per item in input order, with -1 for any pair that was skipped.
     */
    override suspend fun insert(items: List<AreaRelatedEntity>): List<Long> =
        performSuspending(db, false, true) { _connection ->
            insertionAdapter.insertAndReturnIdsList(_connection, items)
        }

    override suspend fun insertOrUpdate(item: AreaRelatedEntity): Unit = performInTransactionSuspending(db) {
        super@AreaRelatedDao_Impl.insertOrUpdate(item)
    }

    /**
     * Runs the update statement once for each list element, all inside the one transaction.
     */
    override suspend fun update(item: List<AreaRelatedEntity>): Unit =
        performSuspending(db, false, true) { _connection ->
            updateAdapter.handleMultiple(_connection, item)
        }

    override suspend fun clearTable() {
        performSuspending(db, false, true) { _connection ->
            val _stmt = _connection.prepare("DELETE FROM area_related")
            // The DELETE yields no rows, so one step runs it to completion; finally closes the
            // statement even if step throws.
            try {
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Any DAO calls made inside action join this transaction instead of opening their own.
     */
    override suspend fun runInTransaction(action: suspend () -> Unit) = performInTransactionSuspending(db) {
        super@AreaRelatedDao_Impl.runInTransaction(action)
    }

    public companion object {
        /**
         * Empty because every bound column here is a plain long that needs no custom type
         * converter.
         */
        public fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
