/*
 * Bridges the login API callback to a coroutine. A User result becomes V4ApiResult.Success, and
 * anything else becomes V4ApiResult.Error, carrying the SEApi.Error if the result was one.
 */
package com.galvedex.android.streeteasy

import com.galvedex.android.streeteasy.util.api.SEApi
import com.galvedex.android.streeteasy.util.api.User
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class V4LoginListener(cont: Continuation<V4ApiResult<Any?>>) :
    SEApi.SEApiCallbackListener {
    private val cont: Continuation<V4ApiResult<Any?>> = cont
    override fun apiRequestStarted() {}
    override fun apiRequestEnded() {}
    override fun apiCompleted(callType: SEApi.ApiCallType?, result: Any?) {
        if (result is User) {
            cont.resume(V4ApiResult.Success(result))
        } else {
            // A null or unexpected result still resumes the caller, with an Error whose error is
            // null.
            cont.resume(
                V4ApiResult.Error(
                    (result as? SEApi.Error)
                )
            )
        }
    }
}
