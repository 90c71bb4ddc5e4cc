/*
 * One open house entry: Int title and ctaText, string id, date, day and time, and its calendar
 * data.
 */
package com.galvedex.android.streeteasy.details.listingdetails

data class OpenHouseItem(
    val title: Int,
    val openHouseId: String,
    val date: String,
    val day: String,
    val time: String,
    val calendarIntentModel: OpenHouseCalendarIntentModel,
    val ctaText: Int
)
