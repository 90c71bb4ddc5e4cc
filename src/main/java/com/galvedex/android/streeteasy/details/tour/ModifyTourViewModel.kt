/*
 * Drives a dialog for a tour that is already booked. The tour date, listing and tour ID come from
 * the argument Bundle, and the init block publishes the street, the formatted time and the map
 * position once. The two actions report back only through events. cancelTour calls the cancel
 * endpoint and then always asks the dialog to close. rescheduleTour closes the dialog first and
 * then passes the tour's stored details to the booking flow.
 */
package com.galvedex.android.streeteasy.details.tour

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.android.gms.maps.model.LatLng
import com.galvedex.android.streeteasy.SETracker
import com.galvedex.android.streeteasy.repository.RentEasyApi
import com.galvedex.android.streeteasy.util.api.DwellingStore
import com.galvedex.android.streeteasy.util.api.Listing
import com.galvedex.android.streeteasy.utility.ApiResult
import com.galvedex.android.streeteasy.utils.LiveEvent
import com.galvedex.android.streeteasy.utils.post
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class ModifyTourViewModel(private val rentEasyApi: RentEasyApi, private val args: Bundle) : ViewModel() {
    val displayModel = MutableLiveData<ModifyTourDisplayModel>()
    val dismissDialogEvent = LiveEvent<Unit>()
    val displayErrorEvent = LiveEvent<String>()
    val cancelTourEvent = LiveEvent<Unit>()
    val showBookTourEvent = LiveEvent<BookTourInitialModel>()

    /**
     * Null when the argument is missing or is not a Date; init then shows the current time
     * instead.
     */
    private val date = args.getSerializable("Extra:TourDate") as? Date
    private val listing = DwellingStore.get(
        args.getString("dwelling_store", "")
    ) as? Listing
    private val tourId = args.getString("Extra:TourId")

    /**
     * Locale.US keeps the weekday, month and AM/PM names in English on any device; the pattern
     * carries no year.
     */
    private val rentEasyDateFormat = SimpleDateFormat("EEE, MMM d h:mm aaa", Locale.US)

    init {
        displayModel.postValue(
            ModifyTourDisplayModel(
                listing?.addrStreet ?: "",
                rentEasyDateFormat.format(date ?: Date()),
                LatLng(listing?.addrLat ?: 0.0, listing?.addrLng ?: 0.0)
            )
        )
    }

    fun cancelTour(): Job = viewModelScope.launch {
        listing?.let { listing ->
            SETracker.trackCancelTour(listing)

            val rentEasyTourId = listing.rentEasyTourId
            // The ID sent is the listing's rentEasyTourId, not the tourId argument. On error the
            // messages are joined by a bare comma, so "a" and "b" become "a,b".
            when (val result = rentEasyApi.cancelTour(rentEasyTourId)) {
                is ApiResult.Success -> post(cancelTourEvent)
                is ApiResult.Error -> displayErrorEvent.postValue(result.errors.joinToString(",") { it.message })
            }
        }
        // Runs after the call finishes, and also when listing is null, so the dialog closes
        // whatever the outcome.
        post(dismissDialogEvent)
    }

    fun rescheduleTour() {
        post(dismissDialogEvent)

        listing?.let { listing ->
            showBookTourEvent.postValue(
                BookTourInitialModel(
                    listing.key(),
                    tourId ?: "",
                    args.getSerializable("Extra:TourDate") as? Date,
                    args.getString("Extra:TourName"),
                    args.getString("Extra:TourEmail"),
                    args.getString("Extra:TourPhone"),
                )
            )
        }
    }
}
