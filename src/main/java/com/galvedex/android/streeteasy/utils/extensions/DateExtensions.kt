package com.galvedex.android.streeteasy.utils.extensions

import com.galvedex.android.streeteasy.utils.DateUtils
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlin.math.abs

fun Date.formatTime(includeDate: Boolean, utcMillis: Long?, includeYear: Boolean): String =
    DateUtils.formatTime(this, includeDate, utcMillis, includeYear)

/** True when the two dates are at most seven days apart, in either order. */
fun Date.withinSevenDays(other: Date): Boolean = abs(time - other.time) <= TimeUnit.DAYS.toMillis(7)
