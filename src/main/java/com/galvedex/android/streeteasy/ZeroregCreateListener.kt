/*
 * Adapts the zero-reg creation callback to a coroutine. The continuation resumes with Success when
 * a User comes back, or with Error holding the result as an SEApi.Error.
 */
package com.galvedex.android.streeteasy

import com.galvedex.android.streeteasy.util.api.SEApi
import com.galvedex.android.streeteasy.util.api.User
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class ZeroregCreateListener(cont: Continuation<V4ApiResult<Any?>>) :
    SEApi.SEApiCallbackListener {
    private val cont: Continuation<V4ApiResult<Any?>> = cont
    override fun apiRequestStarted() {}
    override fun apiRequestEnded() {}
    override fun apiCompleted(callType: SEApi.ApiCallType?, result: Any?) {
        if (result is User) {
            cont.resume(V4ApiResult.Success(result))
        } else {
            // Any other result, null included, resumes with an Error whose error is null when the
            // cast fails.
            cont.resume(
                V4ApiResult.Error(
                    (result as? SEApi.Error)
                )
            )
        }
    }
}
