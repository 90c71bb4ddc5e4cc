/*
 * Groups calendar event fields; eventId is nullable, and start and end are millisecond Longs.
 */
package com.galvedex.android.streeteasy.details.listingdetails

data class ShowCalendarArgs(
    val eventId: Long?,
    val startMillis: Long,
    val endMillis: Long,
    val title: String,
    val description: String,
    val location: String
)
