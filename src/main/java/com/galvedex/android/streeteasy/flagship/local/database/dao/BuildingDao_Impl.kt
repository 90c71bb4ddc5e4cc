/*
 * Implements the Room DAO for the building table, keyed by a text id with areaName and type
 * columns. Insert, delete and update statements live in three adapters that bind entity fields to
 * numbered placeholders. Each write method gets a writable, transactional connection from
 * performSuspending and passes it, with the entity or list, to the right adapter. The
 * insertOrUpdate overloads and runInTransaction run the inherited BaseDao logic inside one
 * transaction, and clearTable runs a raw DELETE.
 */
package com.galvedex.android.streeteasy.flagship.local.database.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.galvedex.android.streeteasy.flagship.local.database.entity.BuildingEntity
import kotlin.reflect.KClass

@Suppress("ktlint:standard:max-line-length", "ktlint:standard:filename", "UNCHECKED_CAST")
class BuildingDao_Impl(
    private val db: RoomDatabase,
) : BuildingDao() {
    /**
     * A building whose id already exists is skipped silently instead of failing the insert.
     */
    private val insertionAdapter =
        object : EntityInsertAdapter<BuildingEntity>() {
            override fun createQuery(): String = "INSERT OR IGNORE INTO `building` (`id`,`areaName`,`type`) VALUES (?,?,?)"

            override fun bind(
                statement: SQLiteStatement,
                entity: BuildingEntity,
            ) {
                statement.bindText(1, entity.id)
                statement.bindText(2, entity.areaName)
                statement.bindText(3, entity.type)
            }
        }

    /**
     * Deletion needs only the id, so the other fields of the passed entity play no part.
     */
    private val deletionAdapter =
        object : EntityDeleteOrUpdateAdapter<BuildingEntity>() {
            override fun createQuery(): String = "DELETE FROM `building` WHERE `id` = ?"

            override fun bind(
                statement: SQLiteStatement,
                entity: BuildingEntity,
            ) {
                statement.bindText(1, entity.id)
            }
        }

    private val updateAdapter =
        object : EntityDeleteOrUpdateAdapter<BuildingEntity>() {
            override fun createQuery(): String = "UPDATE OR IGNORE `building` SET `id` = ?,`areaName` = ?,`type` = ? WHERE `id` = ?"

            override fun bind(
                statement: SQLiteStatement,
                entity: BuildingEntity,
            ) {
                // Position 4 repeats the id to find the row in the WHERE clause; because id is
                // also set to that value, the row keeps its id and only areaName and type change.
                statement.bindText(1, entity.id)
                statement.bindText(2, entity.areaName)
                statement.bindText(3, entity.type)
                statement.bindText(4, entity.id)
            }
        }

    override suspend fun delete(item: BuildingEntity): Unit =
        performSuspending(db, false, true) { _connection ->
            deletionAdapter.handle(_connection, item)
        }

    /**
     * Yields the SQLite rowid of the new row, or -1 if the ignore clause dropped it.
     */
    override suspend fun insert(item: BuildingEntity): Long =
        performSuspending(db, false, true) { _connection ->
            insertionAdapter.insertAndReturnId(_connection, item)
        }

    // Runs the base implementation inside a single transaction
    override suspend fun insertOrUpdate(items: List<BuildingEntity>): Unit = performInTransactionSuspending(db) {
        // Every statement the base logic issues shares this transaction, so a failure partway
        // through rolls back the whole list.
        super@BuildingDao_Impl.insertOrUpdate(items)
    }

    override suspend fun update(item: BuildingEntity): Unit =
        performSuspending(db, false, true) { _connection ->
            updateAdapter.handle(_connection, item)
        }

    /**
     * One id per input item, in the same order as the list.
     */
    override suspend fun insert(items: List<BuildingEntity>): List<Long> =
        performSuspending(db, false, true) { _connection ->
            insertionAdapter.insertAndReturnIdsList(_connection, items)
        }

    override suspend fun insertOrUpdate(item: BuildingEntity): Unit = performInTransactionSuspending(db) {
        super@BuildingDao_Impl.insertOrUpdate(item)
    }

    /**
     * Each building is updated by its own id; an id with no matching row changes nothing.
     */
    override suspend fun update(item: List<BuildingEntity>): Unit =
        performSuspending(db, false, true) { _connection ->
            updateAdapter.handleMultiple(_connection, item)
        }

    override suspend fun clearTable() {
        performSuspending(db, false, true) { _connection ->
            val _stmt = _connection.prepare("DELETE FROM building")
            // A single step finishes the DELETE; finally releases the statement even when step
            // throws.
            try {
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    override suspend fun runInTransaction(action: suspend () -> Unit) = performInTransactionSuspending(db) {
        // Work done by action is committed only if it finishes without throwing.
        super@BuildingDao_Impl.runInTransaction(action)
    }

    public companion object {
        /**
         * No converters are needed, since all three columns bind as text.
         */
        public fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
