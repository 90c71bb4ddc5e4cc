/*
 * Immutable holder of a header string and a date string, compared by value.
 */
package com.galvedex.android.streeteasy.details

data class AvailabilityDisplayModel (
    val header: String,
    val date: String
)
