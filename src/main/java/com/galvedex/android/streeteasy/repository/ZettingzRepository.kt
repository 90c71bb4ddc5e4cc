package com.galvedex.android.streeteasy.repository

import com.galvedex.android.streeteasy.util.api.SEApi
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class ZettingzRepository : ZettingzApi {
    /**
     * Bridges the callback API into a coroutine. Null callback data or an SEApi.Error becomes null,
     * as unavailable settings. The coroutine resumes only from apiCompleted, so it stays suspended
     * until that callback fires.
     */
    override suspend fun loadSettings(): String? = suspendCoroutine { cont ->
        SEApi.loadSettingsFromServer(object : SEApi.SEApiCallbackListener {
            override fun apiCompleted(callType: SEApi.ApiCallType?, data: Any?) {
                return cont.resume(if (data is SEApi.Error) null else data?.toString())
            }
            // Start and end notifications carry no result and need no handling here.
            override fun apiRequestStarted() {}
            override fun apiRequestEnded() {}
        })
    }
}
