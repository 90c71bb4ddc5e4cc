/*
 * Holds the Saved screen's state for SavedItemsActivity and rebuilds it whenever FolderManager's
 * folders change. onFoldersUpdated is the single place that derives the selected folder, the
 * spinner items, the tab unread labels and the folder to show. Registration runs in init, refresh
 * and selectFolder all route through onFoldersUpdated, and onCleared unregisters. Values are
 * posted with postValue, which may be called from any thread, so folder callbacks need not run on
 * the main thread. selectedTab is set directly and must change on the main thread.
 */
package com.galvedex.android.streeteasy.saveditems

import android.graphics.Color
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.galvedex.android.streeteasy.util.api.Folder
import com.galvedex.android.streeteasy.util.api.FolderManager
import com.galvedex.android.streeteasy.util.api.SEApi

/**
 * The saved items screen: the user's folders for the spinner, the chosen folder, the chosen tab
 * (searches, listings, buildings) and the unread counts on the tabs.
 */
class SavedItemsViewModel(defaultTabIndex: Int, private val defaultTitle: String, private val maxUnreadCountString: String) :
    ViewModel(), FolderManager.FoldersListener {

    val displayModel = MutableLiveData<SavedItemsDisplayModel>()
    val spinnerDisplayModel = MutableLiveData<SpinnerDisplayModel>()
    val selectedTab = MutableLiveData(defaultTabIndex)
    val folder = MutableLiveData<Folder?>()

    /**
     * The selection is kept by id, not by position, so it survives folders being added or removed.
     */
    private var selectedFolderId = Folder.INVALID_ID

    init {
        FolderManager.getInstance().addFoldersListener(this)
        // Builds the first state from whatever FolderManager already holds, before any reload.
        onFoldersUpdated()
    }

    /** Loads the folders again; the listener brings the new state. */
    fun refresh() {
        SEApi.loadFoldersForCurrentUser(object : SEApi.SEApiCallbackListener {
            override fun apiRequestStarted() {}
            override fun apiRequestEnded() {}
            // Runs on every completion, errors included, and rebuilds from FolderManager's current
            // folders.
            override fun apiCompleted(callType: SEApi.ApiCallType, result: Any?) = onFoldersUpdated()
        })
    }

    override fun onFoldersUpdated() {
        val folders = FolderManager.getInstance().allFolders
        // The selected folder is kept if it still exists, otherwise the first folder is used. For
        // example, if folder 7 was deleted and folders 3 and 9 remain, folder 3 is chosen at
        // position 0.
        val current = folders.firstOrNull { it.id == selectedFolderId } ?: folders.firstOrNull()
        selectedFolderId = current?.id ?: Folder.INVALID_ID
        spinnerDisplayModel.postValue(
            SpinnerDisplayModel(
                spinnerItems = if (folders.isEmpty()) {
                    // With no folders, a single placeholder item shows defaultTitle. indexOf(null)
                    // gives -1, which is coerced to 0.
                    listOf(SpinnerItem(0, defaultTitle, "", false, Color.BLACK, false, false))
                } else folders.map {
                    SpinnerItem(it.id.toLong(), it.name ?: defaultTitle, it.getAllCount().toString(), true, Color.BLACK,
                        it.getUnreadCount() > 0, folders.size > 1)
                },
                selectedPosition = folders.indexOf(current).coerceAtLeast(0),
                disableSpinnerTouch = folders.size <= 1
            )
        )
        displayModel.postValue(
            SavedItemsDisplayModel(
                searchesTabUnreadCount = unread(current, Folder.CONTEXT_SEARCHES),
                listingsTabUnreadCount = unread(current, Folder.CONTEXT_LISTINGS),
                buildingsTabUnreadCount = unread(current, Folder.CONTEXT_BUILDINGS)
            )
        )
        // Posted last, so the activity's folder observer sees the new folder after the tab counts
        // are updated.
        folder.postValue(current)
    }

    /**
     * Builds a tab's unread label. A null folder, or a count of 0 or less, gives "". Counts above
     * 99 give maxUnreadCountString, so 42 gives "42" and 100 gives the cap string.
     */
    private fun unread(folder: Folder?, type: String): String {
        val count = folder?.getUnreadCount(type) ?: 0
        return when {
            count <= 0 -> ""
            count > MAX_UNREAD_COUNT -> maxUnreadCountString
            else -> count.toString()
        }
    }

    fun selectFolder(position: Int) {
        // A position outside the folder list is ignored; this covers the placeholder item shown
        // when there are no folders.
        val chosen = FolderManager.getInstance().allFolders.getOrNull(position) ?: return
        // Reselecting the current folder does nothing, which ends the loop started by the
        // activity's setSelection.
        if (chosen.id == selectedFolderId) return
        selectedFolderId = chosen.id
        onFoldersUpdated()
    }

    fun selectTab(index: Int) {
        // The check skips a redundant setValue, which would notify the observer and reload the
        // list again.
        if (selectedTab.value != index) selectedTab.value = index
    }

    override fun onCleared() {
        // Pairs with the registration in init, so FolderManager keeps no reference to a cleared
        // view model.
        FolderManager.getInstance().removeFoldersListener(this)
    }

    companion object {
        const val MAX_UNREAD_COUNT = 99
    }
}
