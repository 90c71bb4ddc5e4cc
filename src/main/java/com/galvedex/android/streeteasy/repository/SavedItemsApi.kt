/*
 * Declares the saved-items calls: loading folder groups and single folders, marking the folder
 * notification read or cancelling that, and saving an item. Each result comes back as an
 * ApiResult, either through a callback or from a suspend call.
 */
package com.galvedex.android.streeteasy.repository

import com.galvedex.android.streeteasy.legacy.graphql.type.FolderEntryType
import com.galvedex.android.streeteasy.models.Folder
import com.galvedex.android.streeteasy.models.FolderGroup
import com.galvedex.android.streeteasy.utility.ApiResult
import org.json.JSONObject

interface SavedItemsApi {

    fun loadFolders(params: JSONObject?, callback: (ApiResult<FolderGroup?>) -> Unit)

    suspend fun loadFolders(): ApiResult<FolderGroup?>

    suspend fun cancelFolderNotificationRead(): ApiResult<Boolean?>

    suspend fun folderNotificationRead(): ApiResult<Boolean?>

    suspend fun loadFolder(folderId: String?, entryType: FolderEntryType?): ApiResult<Folder?>

    suspend fun loadFoldersAfterAction(params: JSONObject?): ApiResult<FoldersResult>

    suspend fun saveItem(id: String?, itemType: String?): ApiResult<Boolean?>

    data class FoldersResult(val actionsResults: JSONObject?, val firstFolderGroup: FolderGroup) {
        // Builds the result from the first element of "folder_groups", throwing JSONException if
        // that array is missing or empty, while a missing "action_results" gives null.
        constructor(json: JSONObject) : this(
            json.optJSONObject("action_results"),
            FolderGroup(json.getJSONArray("folder_groups").getJSONObject(0))
        )
    }

}
