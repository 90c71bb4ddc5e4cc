/*
 * Checks connectivity through the application instance, so callers need no Context.
 */
package com.galvedex.android.streeteasy.utils

import android.content.Context
import android.net.ConnectivityManager
import com.galvedex.android.streeteasy.StreetEasyApplication

object ConnectivityUtils {

    /** Whether the device has a network connection now. */
    @Suppress("DEPRECATION")
    fun isConnected(): Boolean {
        val manager = StreetEasyApplication.instance.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // With no active network the info is null, which counts as not connected.
        return manager.activeNetworkInfo?.isConnected == true
    }
}
