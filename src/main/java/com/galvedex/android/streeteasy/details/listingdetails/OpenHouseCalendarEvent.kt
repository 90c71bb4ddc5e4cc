/*
 * Pairs a Long event id with an Int open house id, both defaulting to zero.
 */
package com.galvedex.android.streeteasy.details.listingdetails

data class OpenHouseCalendarEvent(
    val eventId: Long = 0L,
    val openHouseId: Int = 0,
)
