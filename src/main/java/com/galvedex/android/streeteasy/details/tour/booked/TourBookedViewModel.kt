/*
 * Turns a TourBookedModel into display data once, at construction. It exposes a single action that
 * publishes a fixed guide URL for the fragment to open.
 */
package com.galvedex.android.streeteasy.details.tour.booked

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.galvedex.android.streeteasy.R
import com.galvedex.android.streeteasy.details.tour.info.TourBookedModel
import com.galvedex.android.streeteasy.utils.LiveEvent
import com.galvedex.android.streeteasy.utils.StringResource
import java.text.SimpleDateFormat
import java.util.Locale

class TourBookedViewModel(tourBookedModel: TourBookedModel) : ViewModel() {
    val displayModel = MutableLiveData<TourBookedDisplayModel>()
    val openUrlEvent = LiveEvent<String>()

    companion object {
        private const val STREETEASY_TOUR_URL = "https://apartments.example/blog/a-guide-to-your-apartment-tour"
    }

    init {
        // Uses the same US-locale pattern as ModifyTourViewModel, which gives English weekday,
        // month and AM/PM text without a year.
        val rentEasyDateFormat = SimpleDateFormat("EEE, MMM d h:mm aaa", Locale.US)
        val headerRes = if (tourBookedModel.isModified) R.string.modify_tour_header else R.string.booked_tour_header

        displayModel.postValue(
            TourBookedDisplayModel(
                headerRes,
                rentEasyDateFormat.format(tourBookedModel.startsAt),
                StringResource(R.string.booked_tour_email, *arrayOf(tourBookedModel.email)),
                StringResource(R.string.booked_tour_phone, *arrayOf(tourBookedModel.phone)),
                tourBookedModel.location
            )
        )
    }

    fun checkItOut() {
        openUrlEvent.postValue(STREETEASY_TOUR_URL)
    }
}
