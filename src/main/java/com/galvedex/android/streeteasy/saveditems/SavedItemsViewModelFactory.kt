/*
 * Creates a SavedItemsViewModel, passing its three constructor values straight through.
 */
package com.galvedex.android.streeteasy.saveditems

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class SavedItemsViewModelFactory(private val defaultTabIndex: Int, private val defaultTitle: String, private val maxUnreadCountString: String) : ViewModelProvider.Factory {
    override fun <T: ViewModel> create(modelClass: Class<T>): T {
        // The unchecked cast holds only when the requested class is SavedItemsViewModel or one of
        // its supertypes.
        return SavedItemsViewModel(defaultTabIndex, defaultTitle, maxUnreadCountString) as T
    }
}
