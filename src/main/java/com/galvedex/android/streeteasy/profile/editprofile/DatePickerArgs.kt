/*
 * Carries a day, month and year as plain integers for a date picker.
 */
package com.galvedex.android.streeteasy.profile.editprofile

data class DatePickerArgs(val currentDay: Int, val currentMonth: Int, val currentYear: Int)
