/*
 * Turns a listing, taken from one of two stores, into a tour time picker state: it fetches that
 * listing's tour availability, then rebuilds and posts a display model each time a date or time is
 * picked. The init block copies the listing's fields and starts loadTourAvailability, which seeds
 * the selection and calls updateDisplayModel. dateSelected and timeSelected change the shared
 * selection fields and then rebuild the model. navigateToInfoFragment looks the chosen time up in
 * availableDays, so it does nothing useful until a load has succeeded, and then it emits a
 * TourInfoModel event.
 */
package com.galvedex.android.streeteasy.details.tour.date

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.android.gms.maps.model.LatLng
import com.galvedex.android.streeteasy.SETracker
import com.galvedex.android.streeteasy.UserManager
import com.galvedex.android.streeteasy.details.tour.BookTourInitialModel
import com.galvedex.android.streeteasy.models.CachedListing
import com.galvedex.android.streeteasy.repository.RentEasyApi
import com.galvedex.android.streeteasy.util.api.DwellingStore
import com.galvedex.android.streeteasy.util.api.Listing
import com.galvedex.android.streeteasy.utility.ApiResult
import com.galvedex.android.streeteasy.utils.DateUtils
import com.galvedex.android.streeteasy.utils.LiveEvent
import kotlinx.coroutines.launch
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class BookTourDateViewModel(
    private val bookTourInitialModel: BookTourInitialModel,
    private val rentEasyApi: RentEasyApi
): ViewModel(){

    companion object {
        const val EXTRA_BOOK_TOUR_MODEL = "Extra:BookTourModel"
        private const val MORNING_LABEL = "Morning"
        private const val AFTERNOON_LABEL = "Afternoon"
        private const val EVENING_LABEL = "Evening"
    }

    /**
     * Posts Success after each rebuild, but an API error goes only to errorEvent and leaves this
     * in Loading.
     */
    val bookTourDateDisplayModel = MutableLiveData<ViewState<BookTourDateDisplayModel>>()
    val navigateToInfoFragmentEvent = LiveEvent<TourInfoModel>()
    val errorEvent = LiveEvent<String>()

    private val displayDateFormatter = SimpleDateFormat("MMM d", Locale.US)
    private val displayDayOfWeekFormatter = SimpleDateFormat("EEE", Locale.US)

    /**
     * Set once in init and never reassigned afterwards, so these keep their defaults when the
     * listing is in neither store.
     */
    private var listingId: String = ""
    private var address: String = ""
    private var location = LatLng(0.0, 0.0)
    private var availableDays: List<RentEasyApi.AvailableDay> = emptyList()
    private var price: Int = 0

    /**
     * dateSelected is the day whose times are shown, timeSelected is the chosen start, and
     * dateTimeSelected is the day that was shown when that start was chosen.
     */
    private var dateSelected: Date? = null
    private var timeSelected: Date? = null
    private var dateTimeSelected: Date? = null

    init {
        // Stays in Loading if the listing is in neither store, because no availability request is
        // made then.
        bookTourDateDisplayModel.postValue(ViewState.Loading())
        val listing = DwellingStore[bookTourInitialModel.listingKey] as? Listing
        if (listing != null) {
            listingId = "${listing.id}"
            // A null unit still leaves the space, so the result is like "10 Main St ".
            address = "${listing.addrStreet} ${listing.addrUnit.orEmpty()}"
            price = listing.price
            location = LatLng(listing.addrLat, listing.addrLng)
            loadTourAvailability(listingId)
        } else (com.galvedex.android.streeteasy.utils.DwellingStore.get(bookTourInitialModel.listingKey) as? CachedListing)?.let {
            // A listing that only the newer pages' store holds, under its "2001|RENTAL" key.
            listingId = it.id
            address = "${it.addrStreet} ${it.addrUnit.orEmpty()}"
            price = it.price
            location = LatLng(it.addrLat, it.addrLng)
            loadTourAvailability(listingId)
        }
    }

    /**
     * Takes only the first group whose label matches exactly, and gives an empty list when groups,
     * that group or its times are null. A time is flagged selected only while the shown day is the
     * day it was picked on, so it is not flagged after another date is tapped.
     */
    private fun getTourTimesForLabel(groups: List<RentEasyApi.AvailableTimeGroups>?,
                                     label: String) : List<TourTimeModel> {
        return groups?.firstOrNull { it.label == label }?.availableTimes?.map { time ->
            val timeDisplay = time.displayTime.uppercase(Locale.US)
            val isSelected = DateUtils.isSameDay(dateSelected, dateTimeSelected) &&
                    time.startTime == timeSelected
            TourTimeModel(time.startTime, timeDisplay, isSelected)
        } ?: emptyList()
    }

    private fun updateDisplayModel() {
        // A day with no time groups stays in the row but is disabled.
        val days = availableDays.map { day ->
            TourDateModel(
                date = day.date,
                dateLabel = displayDateFormatter.format(day.date).uppercase(Locale.US),
                dayLabel = displayDayOfWeekFormatter.format(day.date),
                isSelected = DateUtils.isSameDay(day.date, dateSelected),
                isEnabled = day.availableTimeGroups.isNotEmpty()
            )
        }

        // If dateSelected matches no available day, for example the Date() fallback when the list
        // is empty, group is null and all three time lists come out empty.
        val group = if (dateSelected != null) {
            availableDays.firstOrNull { DateUtils.isSameDay(it.date, dateSelected) }?.availableTimeGroups
        } else {
            availableDays.firstOrNull()?.availableTimeGroups
        }

        val morningTimes = getTourTimesForLabel(group, MORNING_LABEL)
        val afternoonTimes = getTourTimesForLabel(group, AFTERNOON_LABEL)
        val eveningTimes = getTourTimesForLabel(group, EVENING_LABEL)

        // With no fraction digits, a price of 2500 formats as "$2,500".
        val numberFormat = NumberFormat.getCurrencyInstance(Locale.US)
        numberFormat.maximumFractionDigits = 0
        val formattedPrice = numberFormat.format(price)
        // The address gets a bullet suffix, and the last argument tells whether any time has been
        // chosen.
        bookTourDateDisplayModel.postValue(
            ViewState.Success(
                BookTourDateDisplayModel(
                    "$address  \u2022  ",
                    formattedPrice,
                    days,
                    morningTimes,
                    morningTimes.isNotEmpty(),
                    afternoonTimes,
                    afternoonTimes.isNotEmpty(),
                    eveningTimes,
                    eveningTimes.isNotEmpty(),
                    timeSelected != null,
                )
            )
        )
    }

    private fun loadTourAvailability(listingId: String) {
        // Runs in viewModelScope, so the request is cancelled when the ViewModel is cleared.
        viewModelScope.launch {
            val result = rentEasyApi.getTourAvailability(listingId)
            if (result is ApiResult.Success) {
                availableDays = result.data ?: emptyList()

                // An existing start time wins; otherwise the first available day is used, and when
                // there are no days it falls back to now.
                dateSelected = bookTourInitialModel.startsAt ?: availableDays.firstOrNull()?.date ?: Date()
                dateTimeSelected = bookTourInitialModel.startsAt
                timeSelected = bookTourInitialModel.startsAt
                updateDisplayModel()
            } else if (result is ApiResult.Error) {
                // Each error's message goes on its own line of one string.
                errorEvent.postValue(result.errors.joinToString("\n") { it.message })
            }
        }
    }

    /**
     * Keeps timeSelected, but its highlight only shows again when the user returns to
     * dateTimeSelected's day.
     */
    fun dateSelected(date: Date) {
        dateSelected = date
        updateDisplayModel()
    }

    fun timeSelected(time: Date) {
        // Records which day the chosen time belongs to, which getTourTimesForLabel checks.
        dateTimeSelected = dateSelected
        timeSelected = time
        updateDisplayModel()
    }

    fun navigateToInfoFragment() {
        // Returns without any event when the shown day or its groups are missing.
        val day = availableDays.firstOrNull { DateUtils.isSameDay(it.date, dateSelected) } ?: return
        val times = day.availableTimeGroups?.flatMap { it.availableTimes ?: emptyList() } ?: return
        val time = times.firstOrNull { it.startTime == timeSelected }
        if (time != null) {
            // Only a Listing from the first store is tracked, but a CachedListing still reaches
            // the navigation below.
            val listing = DwellingStore.get(bookTourInitialModel.listingKey) as? Listing
            if (listing != null) {
                val localDateFormatter = SimpleDateFormat("yyyy-MM-dd", Locale.US)
                val localTimeFormatter = SimpleDateFormat("HH:mm", Locale.US)
                val date = localDateFormatter.format(time.startTime)
                val selectedTime = localTimeFormatter.format(time.startTime)
                // A null tourId is tracked as a new booking, and any other value as a reschedule.
                if (bookTourInitialModel.tourId == null) {
                    SETracker.trackSubmitTourDate("book_tour", date, selectedTime, listing)
                } else {
                    SETracker.trackSubmitTourDate("reschedule_tour", date, selectedTime, listing)
                }
            }
            // hasStartTimeChanged is true when there was no prior startsAt, and the email falls
            // back to the signed-in user's.
            navigateToInfoFragmentEvent.postValue(
                TourInfoModel(
                    listingId = listingId,
                    listingKey = bookTourInitialModel.listingKey,
                    address = address,
                    price = price,
                    startsAt = time.startTime,
                    hasStartTimeChanged = (time.startTime != bookTourInitialModel.startsAt),
                    location = location,
                    email = bookTourInitialModel.email ?: UserManager.getCurrentUser().email,
                    tourId = bookTourInitialModel.tourId))
        }
    }
}
