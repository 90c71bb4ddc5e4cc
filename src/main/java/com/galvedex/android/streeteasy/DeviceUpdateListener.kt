/*
 * Implements the SEApi callback listener for one API call, with empty start and end hooks and a
 * completion hook that inspects the result.
 */
package com.galvedex.android.streeteasy

import com.galvedex.android.streeteasy.util.api.SEApi
import org.json.JSONObject

internal class DeviceUpdateListener : SEApi.SEApiCallbackListener {
    override fun apiRequestStarted() {}
    override fun apiRequestEnded() {}
    override fun apiCompleted(callType: SEApi.ApiCallType, result: Any?) {
        val success = result is JSONObject
    }
}
