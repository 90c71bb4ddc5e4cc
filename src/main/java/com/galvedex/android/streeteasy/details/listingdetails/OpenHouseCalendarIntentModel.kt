/*
 * Holds start and end milliseconds and title, description and location strings, all required.
 */
package com.galvedex.android.streeteasy.details.listingdetails

data class OpenHouseCalendarIntentModel(
    val startMillis: Long,
    val endMillis: Long,
    val title: String,
    val description: String,
    val location: String
)
