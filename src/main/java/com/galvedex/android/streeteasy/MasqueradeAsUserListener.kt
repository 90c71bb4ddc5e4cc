/*
 * Turns an SEApi completion callback into a coroutine result. A User result resumes the waiting
 * continuation with V4ApiResult.Success, and any other result resumes it with V4ApiResult.Error.
 */
package com.galvedex.android.streeteasy

import com.galvedex.android.streeteasy.util.api.SEApi
import com.galvedex.android.streeteasy.util.api.User
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class MasqueradeAsUserListener(cont: Continuation<V4ApiResult<Any?>>) :
    SEApi.SEApiCallbackListener {
    private val cont: Continuation<V4ApiResult<Any?>> = cont
    override fun apiRequestStarted() {}
    override fun apiRequestEnded() {}
    override fun apiCompleted(callType: SEApi.ApiCallType?, result: Any?) {
        if (result is User) {
            cont.resume(V4ApiResult.Success(result))
        } else {
            // A result that is neither a User nor an SEApi.Error, null included, gives an Error
            // whose error field is null.
            cont.resume(
                V4ApiResult.Error(
                    (result as? SEApi.Error)
                )
            )
        }
    }
}
