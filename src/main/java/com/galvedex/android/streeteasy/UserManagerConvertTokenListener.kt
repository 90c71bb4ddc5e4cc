/*
 * Adapts the SEApi callback for a token conversion call to a suspended coroutine. It resumes with
 * Success carrying the User when the result is a User, and with Error otherwise.
 */
package com.galvedex.android.streeteasy

import com.galvedex.android.streeteasy.util.api.SEApi
import com.galvedex.android.streeteasy.util.api.User
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class UserManagerConvertTokenListener(cont: Continuation<V4ApiResult<Any?>>) :
    SEApi.SEApiCallbackListener {
    private val cont: Continuation<V4ApiResult<Any?>> = cont
    override fun apiRequestStarted() {}
    override fun apiRequestEnded() {}
    override fun apiCompleted(callType: SEApi.ApiCallType?, result: Any?) {
        if (result is User) {
            cont.resume(
                V4ApiResult.Success(result)
            )
        } else {
            // The safe cast leaves the error null for any non-User result that is not an
            // SEApi.Error, including a null result.
            cont.resume(
                V4ApiResult.Error(
                    (result as? SEApi.Error)
                )
            )
        }
    }
}
