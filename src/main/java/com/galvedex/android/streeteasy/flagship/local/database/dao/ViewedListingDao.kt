/*
 * Reads viewed_listings rows, either as a live stream filtered by type or once for a set of ids. A
 * separate query empties the table.
 */
package com.galvedex.android.streeteasy.flagship.local.database.dao

import androidx.room.Dao
import androidx.room.Query
import com.galvedex.android.streeteasy.flagship.local.database.entity.listing.ViewedListingEntity
import kotlinx.coroutines.flow.Flow

@Dao
abstract class ViewedListingDao : BaseDao<ViewedListingEntity>() {
    @Query("SELECT * FROM viewed_listings WHERE type = :type")
    abstract fun observeViewedListingsByType(type: String): Flow<List<ViewedListingEntity>>

    /**
     * Filters only by id, so rows of every type with a matching id are returned. An empty ids list
     * matches nothing.
     */
    @Query("SELECT * FROM viewed_listings WHERE id IN (:ids)")
    abstract suspend fun getListingsByIds(ids: List<String>): List<ViewedListingEntity>

    @Query("DELETE FROM viewed_listings")
    abstract suspend fun clearTable()
}
