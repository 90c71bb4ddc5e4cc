/*
 * Reads typed Parcelable and Serializable extras from an Intent, choosing the getter by API level
 * so callers need no version check.
 */
package com.galvedex.android.streeteasy.utils.extensions

import android.content.Intent
import android.os.Build
import android.os.Parcelable
import java.io.Serializable

inline fun <reified T : Parcelable> Intent.getParcelable(key: String): T? {
    @Suppress("DEPRECATION")
    return when {
        // Before API 33, the deprecated getter with a safe cast gives null when the extra has
        // another type.
        Build.VERSION.SDK_INT >= 33 -> getParcelableExtra(key, T::class.java)
        else -> getParcelableExtra<Parcelable>(key) as? T
    }
}
inline fun <reified T : Serializable> Intent.getSerializable(key: String): T? {
    @Suppress("DEPRECATION")
    return when {
        Build.VERSION.SDK_INT >= 33 -> getSerializableExtra(key, T::class.java)
        else -> getSerializableExtra(key) as? T
    }
}
