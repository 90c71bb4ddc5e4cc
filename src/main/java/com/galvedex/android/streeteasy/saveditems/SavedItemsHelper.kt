/*
 * Helpers for saved items: one starts a fresh search with default criteria, and one turns a folder
 * into its list of items by building a search result from it.
 */
package com.galvedex.android.streeteasy.saveditems

import com.galvedex.android.streeteasy.SERouter
import com.galvedex.android.streeteasy.util.api.Folder
import com.galvedex.android.streeteasy.util.api.FolderItem
import com.galvedex.android.streeteasy.util.api.SearchResult
import com.galvedex.android.streeteasy.util.api.searchmodel.SearchCriteria

object SavedItemsHelper {
    const val RECENT_ITEMS_COUNT = 10
    const val RECENT_ITEMS_WITH_SAVED_COUNT = 5

    fun startNewSearch() {
        // The current screen is dismissed before the search is presented.
        SERouter.dismiss()
        SERouter.presentSearch(SearchCriteria.createWithDefaultParameters())
    }

    fun Folder.toFolderItems(): List<FolderItem> {
        val folderItems: MutableList<FolderItem> = mutableListOf()
        val result = SearchResult.fromFolder(this)
        // Items are copied in index order from 0 until resultsCount, so an empty result gives an
        // empty list.
        for (i in 0 until result.resultsCount()) {
            folderItems.add(result.getItem(i))
        }
        return folderItems
    }
}
