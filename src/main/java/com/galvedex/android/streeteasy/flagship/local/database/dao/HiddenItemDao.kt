/*
 * Queries the hidden_items table, where each row is found by matching its id and type together. It
 * offers one-shot reads, a reactive read of a single item, and deletes of one item or of every
 * item.
 */
package com.galvedex.android.streeteasy.flagship.local.database.dao

import androidx.room.Dao
import androidx.room.Query
import com.galvedex.android.streeteasy.flagship.local.database.entity.listing.HiddenItemEntity
import kotlinx.coroutines.flow.Flow

@Dao
abstract class HiddenItemDao : BaseDao<HiddenItemEntity>() {
    /**
     * Both id and type must match, so hiding id "7" under two types gives two rows, and this call
     * removes only one of them.
     */
    @Query("DELETE FROM hidden_items WHERE id = :id AND type = :itemType")
    abstract suspend fun deleteByIdType(
        id: String,
        itemType: String,
    )

    @Query("SELECT * FROM hidden_items")
    abstract suspend fun getHiddenItems(): List<HiddenItemEntity>

    @Query("DELETE FROM hidden_items")
    abstract suspend fun clearTable()

    /**
     * Returns null when no row has this id and type. The observing variant below emits null in the
     * same case and emits again whenever the table changes.
     */
    @Query("SELECT * FROM hidden_items WHERE id = :id AND type = :itemType LIMIT 1")
    abstract suspend fun getHiddenItem(
        id: String,
        itemType: String,
    ): HiddenItemEntity?

    @Query("SELECT * FROM hidden_items WHERE id = :id AND type = :itemType LIMIT 1")
    abstract fun observeHiddenItem(
        id: String,
        itemType: String,
    ): Flow<HiddenItemEntity?>
}
