/*
 * Runs saved-item and folder requests for the current user and wraps each outcome in ApiResult.
 * Most methods send a GraphQL query or mutation through the legacy client, then pass the response
 * to handleResult, whose lambda maps the data to Success. Loading folders after an action instead
 * goes through the callback-based SEApi. The repository holds no state, so calls can be made in
 * any order.
 */
package com.galvedex.android.streeteasy.flagship.repository

import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.apollographql.apollo3.cache.normalized.fetchPolicy
import com.galvedex.android.streeteasy.models.Folder
import com.galvedex.android.streeteasy.models.FolderGroup
import com.galvedex.android.streeteasy.util.api.SEApi
import com.galvedex.android.streeteasy.legacy.graphql.CancelFolderNotificationReadMutation
import com.galvedex.android.streeteasy.legacy.graphql.FolderNotificationReadMutation
import com.galvedex.android.streeteasy.legacy.graphql.FolderQuery
import com.galvedex.android.streeteasy.legacy.graphql.FoldersQuery
import com.galvedex.android.streeteasy.legacy.graphql.SaveMutation
import com.galvedex.android.streeteasy.legacy.graphql.type.FolderEntryType
import com.galvedex.android.streeteasy.shared.ApiError
import com.galvedex.android.streeteasy.utility.ApiResult
import com.galvedex.android.streeteasy.utility.handleResult
import com.galvedex.android.streeteasy.remote.graphql.GraphqlClient
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import org.json.JSONException
import org.json.JSONObject

@Suppress("TooManyFunctions")
class SavedItemsRepository {
    /**
     * actionsResults is null when the response has no action_results object.
     */
    data class FoldersResult(
        val actionsResults: JSONObject?,
        val firstFolderGroup: FolderGroup
    ) {
        // Only the first folder group of the response is kept
        @Throws(JSONException::class)
        constructor(json: JSONObject) : this(
            json.optJSONObject("action_results"),
            FolderGroup(json.getJSONArray("folder_groups").getJSONObject(0))
        )
    }

    /**
     * Null data, save or result still yields Success(null), not Error.
     */
    suspend fun saveItem(id: String, itemType: String) =
        GraphqlClient.legacyClient.mutate(SaveMutation(id, itemType)).handleResult {
            ApiResult.Success(it?.save?.result)
        }

    /**
     * NetworkOnly makes each call go to the server instead of answering from the normalized cache.
     */
    suspend fun loadFolders() =
        GraphqlClient.legacyClient.query(FoldersQuery()).fetchPolicy(FetchPolicy.NetworkOnly).handleResult {
            // A response with null data becomes Success(null), so callers must handle a null
            // FolderGroup.
            ApiResult.Success(it?.let { FolderGroup(it) })
        }

    /**
     * The folder is picked by id, and entryType is sent with it as a query variable.
     */
    suspend fun loadFolder(folderId: String, entryType: FolderEntryType) =
        GraphqlClient.legacyClient.query(FolderQuery(folderId, entryType)).fetchPolicy(FetchPolicy.NetworkOnly)
            .handleResult {
                ApiResult.Success(it?.folder?.let { Folder(it) })
            }

    suspend fun cancelFolderNotificationRead() =
        GraphqlClient.legacyClient.mutate(CancelFolderNotificationReadMutation()).handleResult {
            // The success flag is nullable, and a null reaches the caller inside Success.
            ApiResult.Success(it?.cancel_folder_notification_read_request?.success)
        }

    suspend fun folderNotificationRead() =
        GraphqlClient.legacyClient.mutate(FolderNotificationReadMutation()).handleResult {
            ApiResult.Success(it?.folder_notification_read_request?.success)
        }

    /**
     * Wraps the SEApi callback as a suspend call, so apiCompleted must run exactly once because a
     * continuation can be resumed only once.
     */
    suspend fun loadFoldersAfterAction(params: JSONObject) =
        suspendCoroutine { continuation ->
            SEApi.loadFoldersForCurrentUser(params, object : SEApi.SEApiCallbackListener {
                // Request start and end are ignored, and only apiCompleted resumes the coroutine.
                override fun apiRequestStarted() = Unit

                override fun apiRequestEnded() = Unit

                // An SEApi.Error keeps its detail. A null or any other non-JSON result becomes an
                // Error with an empty error list. A JSONException thrown by FoldersResult is
                // raised to the caller, not turned into an Error.
                override fun apiCompleted(callType: SEApi.ApiCallType?, result: Any?) {
                    // runCatching catches the JSONException from FoldersResult, and resumeWith
                    // then rethrows it where the caller is suspended.
                    continuation.resumeWith(runCatching {
                        when (result) {
                            is SEApi.Error -> ApiResult.Error(listOf(ApiError(result)))
                            is JSONObject -> ApiResult.Success(FoldersResult(result))
                            else -> ApiResult.Error(emptyList())
                        }
                    })
                }
            })
        }
}
