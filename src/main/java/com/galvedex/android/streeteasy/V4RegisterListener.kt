/*
 * Resumes a waiting coroutine when the registration call completes. It gives Success with the User
 * on a User result, or Error with the result cast to SEApi.Error.
 */
package com.galvedex.android.streeteasy

import com.galvedex.android.streeteasy.util.api.SEApi
import com.galvedex.android.streeteasy.util.api.User
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class V4RegisterListener(cont: Continuation<V4ApiResult<Any?>>) :
    SEApi.SEApiCallbackListener {
    private val cont: Continuation<V4ApiResult<Any?>> = cont
    override fun apiRequestStarted() {}
    override fun apiRequestEnded() {}
    override fun apiCompleted(callType: SEApi.ApiCallType?, result: Any?) {
        if (result is User) {
            cont.resume(V4ApiResult.Success(result))
        } else {
            // If the result is not an SEApi.Error, the cast yields null and the Error carries no
            // details.
            cont.resume(V4ApiResult.Error((result as? SEApi.Error)))
        }
    }
}
