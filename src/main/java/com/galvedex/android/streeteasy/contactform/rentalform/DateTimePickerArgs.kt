/*
 * Pairs a Calendar with an integer index as one value.
 */
package com.galvedex.android.streeteasy.contactform.rentalform

import java.util.Calendar

data class DateTimePickerArgs(
    val calendar: Calendar,
    val index: Int,
)
