package com.galvedex.android.streeteasy.utils

import java.util.Calendar
import java.util.Date

object DateUtils {

    /**
     * True when both dates fall on the same calendar day in the device's time zone; false when
     * either is null.
     */
    fun isSameDay(first: Date?, second: Date?): Boolean {
        if (first == null || second == null) return false
        val a = Calendar.getInstance().apply { time = first }
        val b = Calendar.getInstance().apply { time = second }
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR) && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR)
    }
}
