package com.galvedex.android.streeteasy.utils

import android.content.Context
import androidx.annotation.DrawableRes

/**
 * A drawable for the UI, kept as a resource id or as a resource name (found once a Context is at
 * hand); 0 means none.
 */
data class DrawableResource(val name: String? = null, @DrawableRes val resId: Int = 0) {
    @DrawableRes
    fun resolve(context: Context): Int =
        name?.let { context.resources.getIdentifier(it, "drawable", context.packageName) } ?: resId
}
