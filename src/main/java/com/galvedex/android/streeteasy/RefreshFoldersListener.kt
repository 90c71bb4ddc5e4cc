/*
 * Resumes a coroutine when a folder refresh call completes and clears the UserManager's stored
 * refresh task. Here, unlike the User-based listeners, success is signalled by a null result.
 */
package com.galvedex.android.streeteasy

import com.galvedex.android.streeteasy.util.api.SEApi
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class RefreshFoldersListener(cont: Continuation<V4ApiResult<Any?>>, userManager: UserManager) :
    SEApi.SEApiCallbackListener {
    private val cont: Continuation<V4ApiResult<Any?>> = cont
    private val manager: UserManager = userManager
    override fun apiRequestStarted() {}
    override fun apiRequestEnded() {}
    override fun apiCompleted(callType: SEApi.ApiCallType, result: Any?) {
        // This runs before the continuation resumes, so the resumed code already sees no pending
        // task, on success and on failure alike.
        manager.refreshFoldersTask = null
        // A null result means the refresh went through without an error.
        if (result == null) {
            cont.resume(
                V4ApiResult.Success(result)
            )
        } else {
            // A non-null result that is not an SEApi.Error still counts as a failure, with a null
            // error inside.
            cont.resume(
                V4ApiResult.Error(
                    (result as? SEApi.Error)
                )
            )
        }
    }
}
