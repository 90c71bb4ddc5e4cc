package com.galvedex.android.streeteasy.utils.extensions

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * The 12-hour time, e.g. "2", "2:30", "Sat 2 PM": minutes are left out on the full hour unless
 * minimumWidth is set, the day (in dayFormat) comes first when given, and the AM/PM marker only with
 * spaceBeforeAm.
 */
fun Date.formatTime(minimumWidth: Boolean, dayFormat: String?, spaceBeforeAm: Boolean): String {
    val day = dayFormat?.let { SimpleDateFormat(it, Locale.US).format(this) + " " }.orEmpty()
    val amPm = if (spaceBeforeAm) " a" else ""
    val onFullHour = Calendar.getInstance().apply { time = this@formatTime }.get(Calendar.MINUTE) == 0
    val pattern = if (onFullHour && !minimumWidth) "h$amPm" else "h:mm$amPm"
    return day + SimpleDateFormat(pattern, Locale.US).format(this)
}
