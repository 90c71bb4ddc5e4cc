/*
 * Gives every DAO insert, update and delete for one entity type, plus a transactional
 * insert-or-update and a wrapper that runs any action in one transaction.
 */
package com.galvedex.android.streeteasy.flagship.local.database.dao

import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Transaction
import androidx.room.Update

/**
 * Insert, update and delete shared by every DAO. Inserts ignore conflicts and return -1 for a row
 * that is already stored, which insertOrUpdate then updates instead.
 */
abstract class BaseDao<T> {
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract suspend fun insert(item: T): Long

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract suspend fun insert(items: List<T>): List<Long>

    @Update
    abstract suspend fun update(entity: T)

    @Update
    abstract suspend fun update(item: List<T>)

    @Delete
    abstract suspend fun delete(item: T)

    @Transaction
    open suspend fun insertOrUpdate(item: T) {
        // Only a row the insert skipped gets updated, so a new row is never written twice.
        if (insert(item) == -1L) update(item)
    }

    @Transaction
    open suspend fun insertOrUpdate(items: List<T>) {
        val ids = insert(items)
        // ids line up with items by position: items [a, b, c] with ids [5, -1, 7] update only b.
        val stored = items.filterIndexed { index, _ -> ids[index] == -1L }
        if (stored.isNotEmpty()) update(stored)
    }

    @Transaction
    open suspend fun runInTransaction(action: suspend () -> Unit) {
        action()
    }
}
