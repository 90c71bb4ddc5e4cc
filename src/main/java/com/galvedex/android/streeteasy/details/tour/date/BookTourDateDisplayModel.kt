/*
 * Immutable snapshot of the tour-date screen: listing address and price, selectable dates, the
 * time lists split by part of day with their header visibility, and Next enablement.
 */
package com.galvedex.android.streeteasy.details.tour.date

data class BookTourDateDisplayModel(
    val address: String,
    val price: String,
    val tourDates: List<TourDateModel>,
    val morningTourTimes: List<TourTimeModel>,
    val morningTourTimesIsVisible: Boolean,
    val afternoonTourTimes: List<TourTimeModel>,
    val afternoonTourTimesIsVisible: Boolean,
    val eveningTourTimes: List<TourTimeModel>,
    val eveningTourTimesIsVisible: Boolean,
    val nextButtonIsEnabled: Boolean,
)
