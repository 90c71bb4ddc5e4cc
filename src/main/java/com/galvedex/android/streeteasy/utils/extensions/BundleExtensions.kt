/*
 * Reads typed Parcelable and Serializable Bundle values, choosing the getter by API level so
 * callers need no version check.
 */
package com.galvedex.android.streeteasy.utils.extensions

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable

@Suppress("DEPRECATION")
inline fun <reified T : Parcelable> Bundle.getParcelableExtra(key: String): T? {
    return when {
        // Older releases use the deprecated untyped getter, and the safe cast returns null on a
        // type mismatch.
        Build.VERSION.SDK_INT >= 33 -> this.getParcelable(key, T::class.java)
        else -> getParcelable<Parcelable>(key) as? T
    }
}

@Suppress("DEPRECATION")
inline fun <reified T : Serializable> Bundle.getSerializableExtra(key: String): T? {
    return when {
        Build.VERSION.SDK_INT >= 33 -> this.getSerializable(key, T::class.java)
        else -> getSerializable(key) as? T
    }
}
