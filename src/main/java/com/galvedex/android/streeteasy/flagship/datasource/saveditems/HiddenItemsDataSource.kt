package com.galvedex.android.streeteasy.flagship.datasource.saveditems

import com.galvedex.android.streeteasy.flagship.models.HiddenItem
import com.galvedex.android.streeteasy.legacy.graphql.type.ExcludedItemType
import kotlinx.coroutines.flow.Flow

/**
 * Data source for fetching the IDs of items that have been hidden.
 *
 * Note: In these requests the "items" can be for a rental or a sales listing, the real data is not being
 * fetched here just the item itself (listing or development).
 */
interface HiddenItemsDataSource {

    /**
     * Get all the hidden items
     */
    suspend fun getHiddenItems(): List<HiddenItem>

    /**
     * Add hidden items to the data source
     */
    suspend fun saveHiddenItems(items: List<Pair<String, ExcludedItemType>>)

    /**
     * Clear all the items in the data source
     */
    suspend fun clearHiddenItems()

    /**
     * Returns whether or not an item is part of the hidden items list
     */
    fun observeHiddenItem(id: String, itemType: ExcludedItemType): Flow<Boolean>

    /**
     * Updates if a entity is stored indicating it is hidden
     */
    suspend fun updateHiddenState(id: String, itemType: ExcludedItemType, hidden: Boolean)
}
