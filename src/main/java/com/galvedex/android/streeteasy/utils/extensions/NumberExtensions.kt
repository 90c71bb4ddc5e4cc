package com.galvedex.android.streeteasy.utils.extensions

import android.content.res.Resources
import android.util.TypedValue

/**
 * Given a number in DP, convert it to Px as a Float.
 */
fun Number.toPx(): Float =
    TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        this.toFloat(),
        Resources.getSystem().displayMetrics
    )
