/*
 * Reads the Google API key resource.
 */
package com.galvedex.android.streeteasy.utils.extensions

import android.content.Context
import com.galvedex.android.streeteasy.R

/** The key the app sends to the Google web APIs (distance matrix, places). */
fun Context.getGoogleApiKey(): String = getString(R.string.google_api_key)

/**
 * Renamed so this getter and getGoogleApiKey() don't both compile to getGoogleApiKey(Context).
 */
@get:JvmName("googleApiKeyValue")
val Context.googleApiKey: String get() = getGoogleApiKey()
