/*
 * Keeps hidden items in a local table through one DAO, storing each as its id plus the raw value
 * of its ExcludedItemType. Reads turn rows into HiddenItem models, and observation turns the
 * presence of a matching row into a Boolean.
 */
package com.galvedex.android.streeteasy.flagship.datasource.saveditems

import com.galvedex.android.streeteasy.flagship.local.database.LocalDatabase
import com.galvedex.android.streeteasy.flagship.local.database.entity.listing.HiddenItemEntity
import com.galvedex.android.streeteasy.flagship.models.HiddenItem
import com.galvedex.android.streeteasy.legacy.graphql.type.ExcludedItemType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Caches all items that have been hidden by the user.
 */
object HiddenItemsDataSourceCache : HiddenItemsDataSource {
    private val hiddenItemDao = LocalDatabase.getInstance().hiddenListingDao

    override suspend fun getHiddenItems(): List<HiddenItem> {
        return hiddenItemDao.getHiddenItems().map { HiddenItem(it) }
    }

    override suspend fun saveHiddenItems(items: List<Pair<String, ExcludedItemType>>) {
        hiddenItemDao.insert(items.map { HiddenItemEntity(it.first, it.second.rawValue) })
    }

    override suspend fun clearHiddenItems() {
        hiddenItemDao.clearTable()
    }

    override fun observeHiddenItem(id: String, itemType: ExcludedItemType): Flow<Boolean> {
        // The DAO emits a nullable row, so the flow emits true only while a row with this id and
        // raw type is present.
        return hiddenItemDao.observeHiddenItem(id, itemType.rawValue).map { it != null }
    }

    override suspend fun updateHiddenState(id: String, itemType: ExcludedItemType, hidden: Boolean) {
        // True inserts a row for the id and type, and false deletes the rows that match both.
        if (hidden) {
            hiddenItemDao.insert(HiddenItemEntity(id, itemType.rawValue))
        } else {
            hiddenItemDao.deleteByIdType(id, itemType.rawValue)
        }
    }
}
