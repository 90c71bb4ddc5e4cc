/*
 * Narrows a Double to Float and formats it with NumberFormat.shortString for display.
 */
package com.galvedex.android.streeteasy.utils

import com.galvedex.android.streeteasy.util.NumberFormat

object NumberUtils {
    /** Short form of a number for display, e.g. 1500 gives "1.5K". */
    fun abbreviateNumber(number: Double): String = NumberFormat.shortString(number.toFloat())
}
