/*
 * One tour start time with its display label and selection flag.
 */
package com.galvedex.android.streeteasy.details.tour.date

import java.util.Date

data class TourTimeModel(
	val date: Date,
	val label: String,
	var isSelected: Boolean,
)
