/*
 * Lets a coroutine wait on an SEApi call. When the call completes, the stored continuation resumes
 * with Unit, whatever the call type or result.
 */
package com.galvedex.android.streeteasy

import com.galvedex.android.streeteasy.util.api.SEApi
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class LoadFoldersListener(cont: Continuation<Unit>) : SEApi.SEApiCallbackListener {
    private val cont: Continuation<Unit> = cont
    override fun apiRequestStarted() {}
    override fun apiRequestEnded() {}
    override fun apiCompleted(callType: SEApi.ApiCallType?, result: Any?) {
        // A continuation may be resumed only once, so each listener instance serves a single call.
        cont.resume(Unit)
    }
}
