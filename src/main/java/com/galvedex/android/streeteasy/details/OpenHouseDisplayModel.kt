/*
 * Models an open house as one of two sealed variants that share display fields and a calendar
 * payload, so a when over the type can cover both without an else branch.
 */
package com.galvedex.android.streeteasy.details

sealed class OpenHouseDisplayModel {
    /**
     * title is an Int, while date, day and time are Strings.
     */
    abstract val title: Int
    abstract val openHouseId: String
    abstract val date: String
    abstract val day: String
    abstract val time: String
    abstract val calendarIntentModel: OpenHouseCalendarIntentModel

    /**
     * time, primaryColor and ctaText are var, so they can change after construction, which also
     * changes equals and hashCode.
     */
    data class VirtualOpenHouse(
        override val title: Int,
        override val openHouseId: String,
        override val date: String,
        override val day: String,
        override var time: String,
        override val calendarIntentModel: OpenHouseCalendarIntentModel,
        val startTimeMs: Long,
        val endTimeMs: Long,
        var primaryColor: Int,
        val drawableStart: Int,
        var ctaText: Int,
        val url: String,
        val secondsToStart: Int ,
        val vohSoonSeconds: Int
    ) : OpenHouseDisplayModel()

    /**
     * Adds an appointment flag and contact text; every property here is read-only.
     */
    data class OpenHouse(
        override val title: Int,
        override val openHouseId: String,
        override val date: String,
        override val day: String,
        override val time: String,
        override val calendarIntentModel: OpenHouseCalendarIntentModel,
        val isByAppointment: Boolean,
        val contactText: String
    ) : OpenHouseDisplayModel()
}
