package com.galvedex.android.streeteasy.utils

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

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

    /**
     * "h:mm a", e.g. "2:30 PM"; with [includeDate] the day goes first ("Tue, Mar 5 2:30 PM") and
     * with [includeYear] also the year. [utcMillis], when given, is the time shown instead of [date].
     */
    fun formatTime(date: Date, includeDate: Boolean, utcMillis: Long?, includeYear: Boolean): String {
        val pattern = when {
            includeDate && includeYear -> "EEE, MMM d yyyy h:mm a"
            includeDate -> "EEE, MMM d h:mm a"
            else -> "h:mm a"
        }
        return SimpleDateFormat(pattern, Locale.US).format(utcMillis?.let { Date(it) } ?: date)
    }
}
