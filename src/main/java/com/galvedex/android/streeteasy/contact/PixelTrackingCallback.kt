/*
 * OkHttp callback that discards results: failures are logged, and every response is closed unread,
 * which releases its connection.
 */
package com.galvedex.android.streeteasy.contact

import com.galvedex.android.util.Logger
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

class PixelTrackingCallback: Callback {
    override fun onFailure(call: Call, e: IOException) {
        Logger.logException(e)
    }

    override fun onResponse(call: Call, response: Response) {
        response.close()
    }
}
