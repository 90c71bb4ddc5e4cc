/*
 * Routes every save and unsave of dwellings and searches to the FolderManager singleton, usually
 * after a SETracker event, and decides when a save shows the email prompt. Dwelling saves and
 * search saves through saveSearchToFolder run only while FolderManager.isReady; otherwise nothing
 * is tracked or saved and saveListener is not called here. Search saves made through
 * saveOrUnsaveSearch or saveSearchCriteria go to UserManager.selectedFolder. The prompt rule keeps
 * a counter in SharedPrefsHelper that only moves while the current user is zero-registration with
 * an empty profile email.
 */
package com.galvedex.android.streeteasy

import androidx.fragment.app.FragmentActivity

import com.galvedex.android.streeteasy.profile.entities.UserProfile
import com.galvedex.android.streeteasy.util.api.Dwelling
import com.galvedex.android.streeteasy.util.api.Folder
import com.galvedex.android.streeteasy.util.api.FolderItem
import com.galvedex.android.streeteasy.util.api.FolderManager
import com.galvedex.android.streeteasy.util.api.SEApi
import com.galvedex.android.streeteasy.util.api.SEApi.SEApiCallbackListener
import com.galvedex.android.streeteasy.util.api.Search
import com.galvedex.android.streeteasy.util.api.searchmodel.SearchCriteria
import com.galvedex.android.streeteasy.views.SaveEmailBottomDialogFragment

object SaveItemHelper {
    /**
     * Passed as the default when reading the count, so a user with no stored count is prompted on
     * the first save.
     */
    private const val SHOW_SAVE_EMAIL_PROMPT_FIRST_TIME = -1
    /**
     * With the counter reset to 0 and stored as count + 1, this value makes the prompt appear on
     * every fourth save after the first.
     */
    private const val SHOW_SAVE_EMAIL_PROMPT_AFTER_COUNT = 4

    @JvmStatic
    fun promptSaveEmail(activity: FragmentActivity, folderItem: FolderItem) {
        // Only saving a Dwelling prompts, not a Search.
        if (folderItem is Dwelling) promptSaveEmail {
            // The fragment is shown with its class's simple name as the tag.
            SaveEmailBottomDialogFragment.newInstance(folderItem).show(activity.supportFragmentManager, SaveEmailBottomDialogFragment::class.java.simpleName)
        }
    }

    /** Runs [prompt] on a save by the rule of every save's email prompt, the cards' and the details pages'. */
    fun promptSaveEmail(prompt: () -> Unit) {
        // Only zero-registration users with no profile email get prompted.
        if (UserManager.getCurrentUser().isZeroReg && UserProfile.readProfile().email.isEmpty()) {
            // Worked trace: saves read -1, 1, 2, 3, 4 and store 1, 2, 3, 4, 1, so the prompt runs
            // on the first and fifth saves, then on the ninth, and so on.
            var count = SharedPrefsHelper.getSaveEmailPromptCount(SHOW_SAVE_EMAIL_PROMPT_FIRST_TIME)
            if (count == SHOW_SAVE_EMAIL_PROMPT_AFTER_COUNT || count == SHOW_SAVE_EMAIL_PROMPT_FIRST_TIME) {
                count = 0
                prompt()
            }
            SharedPrefsHelper.saveSaveEmailPromptCount(count + 1)
        }
    }

    @JvmStatic
    fun saveDwellingToFolder(dwelling: Dwelling, folder: Folder, saveListener: SEApiCallbackListener?) {
        val folderManager = FolderManager.getInstance()
        // If FolderManager is not ready, this returns without tracking or saving.
        if (folderManager.isReady) {
            SETracker.trackSavingDwelling(dwelling)
            FolderManager.getInstance().saveItemToFolder(folder, dwelling, saveListener)
        }
    }

    @JvmStatic
    fun saveDwellingToFolderSearchResults(
            dwelling: Dwelling,
            folder: Folder,
            searchCriteria: SearchCriteria? = null,
            listingCount: Int = 0,
            listType: SearchListingViewType?,
            saveListener: SEApiCallbackListener?,
            fromMap: Boolean = false
    ) {
        val folderManager = FolderManager.getInstance()
        if (folderManager.isReady) {
            // The true argument marks this event as a save; the unsave path passes false with the
            // same other arguments.
            SETracker.trackCellSaveClick(searchCriteria, listingCount, dwelling, true, listType, fromMap)
            FolderManager.getInstance().saveItemToFolder(folder, dwelling, saveListener)
        }
    }

    @JvmStatic
    fun saveOrUnsaveSearch(search: Search, listType: SearchListingViewType?, eventLabel: String? = null, saveListener: SEApiCallbackListener? = null) {
        // Saving and unsaving toggle on whether a saved search matches the criteria built from
        // this search. Unlike the dwelling saves, this step has no isReady check.
        val matchingSavedSearch = FolderManager.getInstance().getMatchingSavedSearch(SearchCriteria.fromSearch(search))

        if (matchingSavedSearch != null) {
            // The matching saved entry's item is removed, not the search that was passed in.
            FolderManager.getInstance().removeItemFromFolder(matchingSavedSearch.item, saveListener)
        } else {
            saveSearch(search, listType, eventLabel, saveListener)
        }
    }

    private fun saveSearch(search: Search, listType: SearchListingViewType?, eventLabel: String? = null, saveListener: SEApiCallbackListener? = null) {
       // If no folder is selected, nothing is tracked or saved and saveListener is not called
       // here.
       UserManager.selectedFolder?.let {
            // A null eventLabel saves without a tracker event, which is what the Java overloads
            // without a label do.
            if (eventLabel != null) {
                SETracker.trackSaveSearchClick(SearchCriteria.fromSearch(search), listType, eventLabel)
            }
            FolderManager.getInstance().saveItemToFolder(it,search, saveListener)
        }
    }

    @JvmStatic
    fun saveSearchCriteria(searchCriteria: SearchCriteria, listType: SearchListingViewType?, eventLabel: String? = null, saveListener: SEApiCallbackListener? = null) {
        // Runs before toSearchString below, so the stored criteria string includes any change this
        // call makes to searchCriteria.
        searchCriteria.ensureStatusExists()
        val search = Search().apply {
            id = -1
            // The listing class comes from the criteria's search context, and the site id comes
            // from its site.
            itemListingClass = SEApi.getSearchContextType(searchCriteria.searchContext)
            itemCriteria = searchCriteria.toSearchString()
            siteId = searchCriteria.site.id
        }
        saveSearch(search, listType, eventLabel, saveListener)
    }

    @JvmStatic
    fun unsaveDwelling(dwelling: Dwelling, saveListener: SEApiCallbackListener?) {
        FolderManager.getInstance().removeItemFromFolder(dwelling, saveListener)
    }

    @JvmStatic
    fun unsaveDwellingFromSearchResults(
            dwelling: Dwelling,
            searchCriteria: SearchCriteria?,
            listingCount: Int,
            listType: SearchListingViewType?,
            saveListener: SEApiCallbackListener?, fromMap: Boolean = false
    ) {
        // An unsave is always tracked and removed, with no isReady check, unlike the save path.
        SETracker.trackCellSaveClick(searchCriteria, listingCount, dwelling, false, listType, fromMap)
        FolderManager.getInstance().removeItemFromFolder(dwelling, saveListener)
    }

    fun saveDwellingToFolderFromHDP(dwelling: Dwelling, folder: Folder, saveListener: SEApiCallbackListener?) {
        // The tracker gets !isSaved, read before the save is made.
        SETracker.trackHDPSaveButtonClick(dwelling, !dwelling.isSaved)
        FolderManager.getInstance().saveItemToFolder(folder, dwelling, saveListener)
    }

    fun saveSearchToFolder(search: Search, folder: Folder, listType: SearchListingViewType?, eventLabel: String?, track: Boolean, saveListener: SEApiCallbackListener?) {
        val folderManager = FolderManager.getInstance()
        if (folderManager.isReady) {
            // Tracking needs both track set to true and a non-null eventLabel. Either one alone
            // saves without a tracker event.
            if (track && eventLabel != null) {
                SETracker.trackSaveSearchClick(SearchCriteria.fromSearch(search), listType, eventLabel)
            }
            FolderManager.getInstance().saveItemToFolder(folder, search, saveListener)
        }
    }

    fun unsaveDwellingFromHDP(dwelling: Dwelling, saveListener: SEApiCallbackListener?) {
        // Uses the same event as the HDP save. For a dwelling that is currently saved, this passes
        // false.
        SETracker.trackHDPSaveButtonClick(dwelling, !dwelling.isSaved)
        FolderManager.getInstance().removeItemFromFolder(dwelling, saveListener)
    }

    // The following methods exist to support the usage from Java code

    @JvmStatic
    fun saveDwellingToFolderSearchResults(dwelling: Dwelling, folder: Folder, type: SearchListingViewType?, listener: SEApiCallbackListener?) =
            saveDwellingToFolderSearchResults(dwelling, folder, null, 0, type, listener, false)

    /**
     * This Java overload passes listingCount through. Like the others, it sets fromMap to false.
     */
    @JvmStatic
    fun saveDwellingToFolderSearchResults(dwelling: Dwelling, folder: Folder, criteria: SearchCriteria?, listingCount: Int, type: SearchListingViewType?, listener: SEApiCallbackListener?) =
            saveDwellingToFolderSearchResults(dwelling, folder, criteria, listingCount, type, listener, false)

    @JvmStatic
    fun saveDwellingToFolderSearchResults(dwelling: Dwelling, folder: Folder, criteria: SearchCriteria?, type: SearchListingViewType?, listener: SEApiCallbackListener?) =
            saveDwellingToFolderSearchResults(dwelling, folder, criteria, 0, type, listener, false)

    /**
     * Passes null for the label and the listener, so the save has no tracker event and no
     * callback.
     */
    @JvmStatic
    fun saveOrUnsaveSearch(search: Search, type: SearchListingViewType?) = saveOrUnsaveSearch(search, type, null, null)

    @JvmStatic
    fun saveOrUnsaveSearch(search: Search, type: SearchListingViewType?, eventLabel: String?) = saveOrUnsaveSearch(search, type, eventLabel, null)

    @JvmStatic
    fun saveSearchCriteria(criteria: SearchCriteria, type: SearchListingViewType?) = saveSearchCriteria(criteria, type, null, null)

    @JvmStatic
    fun saveSearchCriteria(criteria: SearchCriteria, type: SearchListingViewType?, eventLabel: String?) = saveSearchCriteria(criteria, type, eventLabel, null)

    /**
     * This Java overload sets fromMap to false. The unsave is still tracked because tracking here
     * does not depend on a label.
     */
    @JvmStatic
    fun unsaveDwellingFromSearchResults(dwelling: Dwelling, criteria: SearchCriteria?, listingCount: Int, type: SearchListingViewType?, listener: SEApiCallbackListener?) = unsaveDwellingFromSearchResults(dwelling, criteria, listingCount, type, listener, false)

}
