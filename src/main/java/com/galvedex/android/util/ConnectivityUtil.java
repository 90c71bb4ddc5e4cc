/*
 * Reports connectivity from the active network's info. A missing connectivity service and no
 * active network both count as not connected.
 */
package com.galvedex.android.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Tells whether the device has a network connection.
 */
public final class ConnectivityUtil {

    private ConnectivityUtil() {
    }

    /**
     * NetworkInfo and getActiveNetworkInfo are deprecated, which is why the warning is suppressed.
     */
    @SuppressWarnings("deprecation")
    public static boolean isConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = manager != null ? manager.getActiveNetworkInfo() : null;
        return network != null && network.isConnected();
    }
}
