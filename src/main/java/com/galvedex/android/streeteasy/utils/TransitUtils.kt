package com.galvedex.android.streeteasy.utils

import androidx.annotation.DrawableRes
import com.galvedex.android.streeteasy.StreetEasyApplication

/** The bullet of a transit line (drawable transit_<line>, e.g. transit_a), or 0 for a line without one. */
@DrawableRes
fun getTransitDrawable(route: String): Int {
    val context = StreetEasyApplication.instance
    return context.resources.getIdentifier("transit_" + route.lowercase(), "drawable", context.packageName)
}

@DrawableRes
@JvmName("transitDrawable")
fun String.getTransitDrawable(): Int = getTransitDrawable(this)

/** The same bullets serve the premium building page. */
@DrawableRes
fun String.getTransitDrawablePremiumPage(): Int = getTransitDrawable(this)
