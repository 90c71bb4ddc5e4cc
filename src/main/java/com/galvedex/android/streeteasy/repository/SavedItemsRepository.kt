/*
 * Implements SavedItemsApi on two backends: the SEApi callback request for folder groups, and the
 * legacy GraphQL client for the single-folder query, the two notification mutations and saving.
 * SEApi results are sorted three ways: an SEApi.Error is wrapped in one GraphqlError, a JSONObject
 * is parsed, and any other value becomes an error with an empty list. For the GraphQL calls, the
 * lambda given to handleResult turns the possibly null response data into a Success.
 */
package com.galvedex.android.streeteasy.repository

import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.apollographql.apollo3.cache.normalized.fetchPolicy
import com.galvedex.android.streeteasy.legacy.graphql.CancelFolderNotificationReadMutation
import com.galvedex.android.streeteasy.legacy.graphql.FolderNotificationReadMutation
import com.galvedex.android.streeteasy.legacy.graphql.FolderQuery
import com.galvedex.android.streeteasy.legacy.graphql.FoldersQuery
import com.galvedex.android.streeteasy.legacy.graphql.SaveMutation
import com.galvedex.android.streeteasy.legacy.graphql.type.FolderEntryType
import com.galvedex.android.streeteasy.models.Folder
import com.galvedex.android.streeteasy.models.FolderGroup
import com.galvedex.android.streeteasy.remote.graphql.GraphqlClient
import com.galvedex.android.streeteasy.remote.graphql.GraphqlError
import com.galvedex.android.streeteasy.util.api.SEApi
import com.galvedex.android.streeteasy.utility.ApiResult
import com.galvedex.android.streeteasy.utility.handleResult
import org.json.JSONException
import org.json.JSONObject
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class SavedItemsRepository : SavedItemsApi {

    /**
     * Nothing happens on request start or end; the callback is called only from apiCompleted.
     */
    override fun loadFolders(params: JSONObject?, callback: (ApiResult<FolderGroup?>) -> Unit) {
        SEApi.loadFoldersForCurrentUser(
            params,
            object : SEApi.SEApiCallbackListener {
                override fun apiRequestStarted() = Unit

                override fun apiRequestEnded() = Unit

                override fun apiCompleted(callType: SEApi.ApiCallType?, result: Any?) {
                    if (result is SEApi.Error) callback(ApiResult.Error(listOf(GraphqlError(result))))
                    else if (result is JSONObject) {
                        // An absent or empty "folder_groups" becomes an error with an empty list.
                        val json = result.optJSONArray("folder_groups")?.optJSONObject(0)
                        if (json == null) callback(ApiResult.Error(emptyList()))
                        else callback(ApiResult.Success(FolderGroup(json)))
                    } else callback(ApiResult.Error(emptyList()))
                }
            }
        )
    }

    /**
     * NetworkOnly makes Apollo skip the normalized cache, so folders are fetched from the server;
     * null response data yields Success(null) rather than an error.
     */
    override suspend fun loadFolders() =
        with(GraphqlClient.legacyClient.query(FoldersQuery()).fetchPolicy(FetchPolicy.NetworkOnly)) {
            handleResult { ApiResult.Success(it?.run(::FolderGroup)) }
        }

    /**
     * Both notification mutations differ only in the field read; success is null when the data or
     * the nested request object is missing.
     */
    override suspend fun cancelFolderNotificationRead() =
        GraphqlClient.legacyClient.mutation(CancelFolderNotificationReadMutation()).handleResult {
            ApiResult.Success(it?.cancel_folder_notification_read_request?.success)
        }

    override suspend fun folderNotificationRead() =
        GraphqlClient.legacyClient.mutation(FolderNotificationReadMutation()).handleResult {
            ApiResult.Success(it?.folder_notification_read_request?.success)
        }

    /**
     * Both arguments go into FolderQuery even when null; a present folder field is converted with
     * the Folder constructor.
     */
    override suspend fun loadFolder(folderId: String?, entryType: FolderEntryType?) =
        GraphqlClient.legacyClient.query(FolderQuery(folderId, entryType))
            .fetchPolicy(FetchPolicy.NetworkOnly)
            .handleResult { ApiResult.Success(it?.folder?.run(::Folder)) }

    /**
     * suspendCoroutine turns the SEApi callback into a suspend call; each branch resumes once, and
     * a second apiCompleted call would make resume throw IllegalStateException.
     */
    override suspend fun loadFoldersAfterAction(params: JSONObject?) = suspendCoroutine { cont ->
        SEApi.loadFoldersForCurrentUser(
            params,
            object : SEApi.SEApiCallbackListener {
                override fun apiRequestStarted() = Unit

                override fun apiRequestEnded() = Unit

                override fun apiCompleted(callType: SEApi.ApiCallType?, result: Any?) {
                    cont.resume(
                        if (result is SEApi.Error) ApiResult.Error(listOf(GraphqlError(result)))
                        // An absent or empty "folder_groups" becomes an error with an empty list.
                        else if (result is JSONObject) try {
                            ApiResult.Success(SavedItemsApi.FoldersResult(result))
                        } catch (e: JSONException) {
                            ApiResult.Error(emptyList())
                        }
                        else ApiResult.Error(emptyList())
                    )
                }
            }
        )
    }

    /**
     * The !! assertions throw NullPointerException for a null id or itemType before any request is
     * sent; the Success holds save.result, or null when it is absent.
     */
    override suspend fun saveItem(id: String?, itemType: String?) =
        GraphqlClient.legacyClient.mutation(SaveMutation(id!!, itemType!!)).handleResult { ApiResult.Success(it?.save?.result) }
}
