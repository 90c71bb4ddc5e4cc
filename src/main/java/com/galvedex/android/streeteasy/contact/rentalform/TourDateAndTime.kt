/*
 * Immutable value for one tour slot: its Calendar, date and time text as StringResource, its
 * index, and two display flags.
 */
package com.galvedex.android.streeteasy.contact.rentalform

import com.galvedex.android.streeteasy.utils.StringResource
import java.util.Calendar

data class TourDateAndTime(
    val calendar: Calendar,
    val tourDate: StringResource,
    val tourTime: StringResource,
    val index: Int,
    val tourDateAndTimeSet: Boolean,
    val showAddCta: Boolean
)
