/*
 * Holds one tour slot's calendar, its date and time display strings, its index, a set flag and
 * flags for showing the add and delete buttons.
 */
package com.galvedex.android.streeteasy.contactform.rentalform

import com.galvedex.android.streeteasy.utils.StringResource
import java.util.Calendar

data class TourDateAndTime(
    val calendar: Calendar,
    val tourDate: StringResource,
    val tourTime: StringResource,
    val index: Int,
    val tourDateAndTimeSet: Boolean,
    val showAddCta: Boolean,
    val showDeleteCta: Boolean,
)
