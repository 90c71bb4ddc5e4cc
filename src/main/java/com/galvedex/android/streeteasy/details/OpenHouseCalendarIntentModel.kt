/*
 * Carries an event's start and end in milliseconds, plus title, description and location.
 */
package com.galvedex.android.streeteasy.details

data class OpenHouseCalendarIntentModel(
    val startMillis: Long,
    val endMillis: Long,
    val title: String,
    val description: String,
    val location: String
)
