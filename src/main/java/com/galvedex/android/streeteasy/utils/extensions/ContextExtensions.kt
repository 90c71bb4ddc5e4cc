package com.galvedex.android.streeteasy.utils.extensions

import android.content.Context
import android.content.pm.PackageManager

/** The Google Maps web services key the manifest names ("" when it names none). */
fun Context.getGoogleApiKey(): String =
    packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA).metaData
        ?.getString("com.google.android.geo.API_KEY").orEmpty()
