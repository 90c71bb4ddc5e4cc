/*
 * Keeps a capped list of recent searches. Inserts replace rows that share an id, and reads sort by
 * id descending. insertRecentSearchesWithLimit then trims the rows with the lowest ids so that at
 * most maxRows remain.
 */
package com.galvedex.android.streeteasy.flagship.local.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.galvedex.android.streeteasy.flagship.local.database.entity.search.RecentSearchEntity
import kotlinx.coroutines.flow.Flow

@Dao
abstract class RecentSearchesDao : BaseDao<RecentSearchEntity>() {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insertRecentSearches(items: List<RecentSearchEntity>)

    /**
     * The id is sorted as text, so "9" comes before "10" in descending order.
     */
    @Query("SELECT * FROM recent_searches ORDER BY id DESC")
    abstract suspend fun getRecentSearches(): List<RecentSearchEntity>

    @Query("SELECT * FROM recent_searches ORDER BY id DESC")
    abstract fun observeRecentSearches(): Flow<List<RecentSearchEntity>>

    @Query("SELECT COUNT(*) FROM recent_searches")
    abstract suspend fun getRowCount(): Int

    /**
     * Removes the `limit` rows with the smallest ids, using the same text ordering that the reads
     * reverse.
     */
    @Query(
        "DELETE FROM recent_searches WHERE id IN " +
            "(SELECT id FROM recent_searches ORDER BY id ASC LIMIT :limit)",
    )
    abstract suspend fun deleteExcessRows(limit: Int)

    @Query("DELETE FROM recent_searches")
    abstract suspend fun clearTable()

    @Transaction
    open suspend fun insertRecentSearchesWithLimit(
        entities: List<RecentSearchEntity>,
        maxRows: Int,
    ) {
        // Inserting an id that already exists replaces that row, so the row count grows only by
        // the number of new ids.
        insertRecentSearches(entities)
        // Keep the table at no more than maxRows rows
        val currentCount = getRowCount()
        // Example: with maxRows 10 and 13 rows after the insert, 3 rows are deleted. With maxRows
        // 0, every row is removed.
        if (currentCount > maxRows) {
            // Counting and deleting happen in the same transaction as the insert, so the row count
            // already includes the new rows.
            deleteExcessRows(currentCount - maxRows)
        }
    }
}
