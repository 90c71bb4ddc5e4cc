package com.galvedex.android.streeteasy.utils

import com.galvedex.android.streeteasy.utils.extensions.formatTime
import java.util.Calendar
import java.util.Date

object DateUtils {

    /** Whether both dates fall on the same calendar day (in the device's time zone). */
    @JvmStatic
    fun isSameDay(first: Date, second: Date): Boolean {
        val a = Calendar.getInstance().apply { time = first }
        val b = Calendar.getInstance().apply { time = second }
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR) && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR)
    }

    /** See [Date.formatTime]. */
    @JvmStatic
    fun formatTime(date: Date, minimumWidth: Boolean, dayFormat: String?, spaceBeforeAm: Boolean): String =
        date.formatTime(minimumWidth, dayFormat, spaceBeforeAm)
}
