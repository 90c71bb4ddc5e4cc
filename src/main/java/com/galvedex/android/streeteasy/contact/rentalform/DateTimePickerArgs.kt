/*
 * Pairs a Calendar with an index for a date-time picker.
 */
package com.galvedex.android.streeteasy.contact.rentalform

import java.util.Calendar

data class DateTimePickerArgs(
    val calendar: Calendar,
    val index: Int
)
