/*
 * Adapts an OkHttp Call into a cancellation callback. Invoking it with any cause, or with none,
 * cancels that call.
 */
package com.galvedex.android.streeteasy.shared.remote.rest

import okhttp3.Call

internal class CancelCallHandler(
    private val call: Call,
) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        cancelCall(cause)
    }

    fun cancelCall(e: Throwable?) {
        call.cancel()
    }
}
