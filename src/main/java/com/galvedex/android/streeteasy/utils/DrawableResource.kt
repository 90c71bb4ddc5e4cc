/*
 * Holds a drawable as either a resource id or a resource name, and looks it up only when resolve
 * gets a Context.
 */
package com.galvedex.android.streeteasy.utils

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

/**
 * A drawable for the UI, kept as its resource id or its resource name (0 and unknown names mean
 * none) and loaded once a Context is at hand.
 */
data class DrawableResource private constructor(@DrawableRes val resId: Int, val name: String?) {
    constructor(@DrawableRes resId: Int) : this(resId, null)
    constructor(name: String) : this(0, name)

    fun resolve(context: Context): Drawable? {
        // A set name wins and is looked up on every call; getIdentifier gives 0 for an unknown
        // name, which then resolves to null.
        val id = name?.let { context.resources.getIdentifier(it, "drawable", context.packageName) } ?: resId
        return if (id == 0) null else ContextCompat.getDrawable(context, id)
    }
}
