/*
 * One tour date with its display labels and selection and enabled flags.
 */
package com.galvedex.android.streeteasy.details.tour.date

import java.util.Date

data class TourDateModel(
	val date: Date,
	val dateLabel: String,
	val dayLabel: String,
	val isSelected: Boolean,
	val isEnabled: Boolean,
)
