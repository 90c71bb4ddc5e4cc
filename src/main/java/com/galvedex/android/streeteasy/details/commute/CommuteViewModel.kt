/*
 * Computes walking, transit, driving and cycling commute times between the user's saved commute
 * address and one dwelling, and publishes them as a CommuteDisplayModel through LiveData. Dwelling
 * coordinates come from a CachedCommunity in DwellingStore, and otherwise from saved-state values.
 * updateCommute runs at construction and may be called again. It returns early when the inputs
 * match the last run and posts placeholders when an input is missing. Otherwise it posts Loading,
 * queries all four modes concurrently and posts the mapped results.
 */
package com.galvedex.android.streeteasy.details.commute

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galvedex.android.streeteasy.R
import com.galvedex.android.streeteasy.StreetEasyApplication
import com.galvedex.android.streeteasy.models.CachedCommunity
import com.galvedex.android.streeteasy.flagship.models.user.CommuteAddressDataStore
import com.galvedex.android.streeteasy.flagship.repositories.DistanceMatrixRepository
import com.galvedex.android.streeteasy.flagship.repositories.DistanceMatrixRepository.TravelMode
import com.galvedex.android.streeteasy.flagship.repositories.UserProfileRepository
import com.galvedex.android.streeteasy.api.GoogleApiResult
import com.galvedex.android.streeteasy.utils.DwellingStore
import com.galvedex.android.streeteasy.utils.HideableText
import com.galvedex.android.streeteasy.utils.StringResource
import com.galvedex.android.streeteasy.utils.extensions.getGoogleApiKey
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch

class CommuteViewModel(
    savedStateHandle: SavedStateHandle,
    private val distanceMatrixRepository: DistanceMatrixRepository = DistanceMatrixRepository(StreetEasyApplication.getInstance().getGoogleApiKey()),
    private val userProfileRepository: UserProfileRepository = UserProfileRepository(),
) : ViewModel() {
    /**
     * When this key is missing, or its stored entry is not a CachedCommunity, the two saved-state
     * coordinates below are used instead.
     */
    private val communityStoreKey: String? = savedStateHandle["dwelling_store"]
    private val dwellingLatitude: Double? = savedStateHandle["latitude"]
    private val dwellingLongitude: Double? = savedStateHandle["longitude"]

    val commuteDisplayModel = MutableLiveData<CommuteDisplayModel>()

    /**
     * These hold the inputs of the last run that passed the unchanged check, and they are compared
     * on the next call.
     */
    private var latitude: Double? = null
    private var longitude: Double? = null
    private var commuteStreetAddress: String? = null

    init {
        updateCommute()
    }

    /**
     * A Success with null data yields empty text, and HideSection also becomes an Error, so it
     * counts toward hiding the section in updateCommuteDisplayModel.
     */
    private fun resultToViewState(result: GoogleApiResult<String>): ViewState {
        return when (result) {
            is GoogleApiResult.Success -> {
                ViewState.Success(StringResource(result.data ?: ""))
            }
            is GoogleApiResult.Error,
            is GoogleApiResult.NoResults -> {
                ViewState.Error(StringResource(R.string.commute_not_applicable))
            }
            is GoogleApiResult.HideSection -> {
                ViewState.Error(StringResource("hideSectionError"))
            }
        }
    }

    private fun updateCommuteDisplayModel(
        commuteAddress: CommuteAddressDataStore,
        walkTime: ViewState,
        transitTime: ViewState,
        carTime: ViewState,
        bikeTime: ViewState,
    ) {
        val addressText = StringResource(
            R.string.commute_address_format,
            commuteStreetAddress.orEmpty(),
        )
        // The section stays visible while any mode is not an Error, so Loading and placeholder
        // states keep it shown: walking Success with three Errors is visible, while four Errors
        // hide it.
        val displayModel = CommuteDisplayModel(
            commuteAddress = HideableText(addressText, !commuteStreetAddress.isNullOrEmpty()),
            showAddCommuteCta = commuteAddress.address.isEmpty(),
            showOpenMapsCta = commuteAddress.address.isNotEmpty() && validLatLng(),
            walkTime = walkTime,
            transitTime = transitTime,
            carTime = carTime,
            bikeTime = bikeTime,
            isVisible = walkTime !is ViewState.Error || transitTime !is ViewState.Error
                || carTime !is ViewState.Error || bikeTime !is ViewState.Error,
        )
        // postValue hands the value to the main thread asynchronously, so when the Loading and
        // final models are posted in quick succession an observer may see only the later one.
        commuteDisplayModel.postValue(displayModel)
    }

    /**
     * A null or zero coordinate is treated as invalid.
     */
    private fun validLatLng(): Boolean {
        return latitude != null && longitude != null && latitude != 0.0 && longitude != 0.0
    }

    fun updateCommute() {
        viewModelScope.launch {
            val commuteStore = userProfileRepository.getUserProfileLocal().commuteAddress
            // The safe cast turns a stored entry of any other type into null, which falls back to
            // the saved-state coordinates.
            val cachedDwelling = (communityStoreKey?.let { DwellingStore.get(communityStoreKey) }) as? CachedCommunity
            // If the address and dwelling location haven't changed, don't recalculate commute times
            if (commuteStreetAddress != null &&
                commuteStreetAddress == commuteStore.address &&
                (cachedDwelling?.latitude ?: dwellingLatitude) == latitude &&
                (cachedDwelling?.longitude ?: dwellingLongitude) == longitude
            ) {
                return@launch
            }
            // Inputs are stored before the validity check, so a repeat call with the same missing
            // input also returns early; the fields start null, so the first call always proceeds.
            commuteStreetAddress = commuteStore.address
            latitude = cachedDwelling?.latitude ?: dwellingLatitude
            longitude = cachedDwelling?.longitude ?: dwellingLongitude
            if (commuteStore.address.isEmpty() || !validLatLng()) {
                updateCommuteDisplayModel(
                    commuteStore,
                    ViewState.Success(StringResource(R.string.commute_placeholder)),
                    ViewState.Success(StringResource(R.string.commute_placeholder)),
                    ViewState.Success(StringResource(R.string.commute_placeholder)),
                    ViewState.Success(StringResource(R.string.commute_placeholder)),
                )
                return@launch
            }

            // Both ends are sent as "lat,lng" strings, for example "40.7,-74.0", and the commute
            // address uses its stored coordinates rather than its text.
            val userCommuteAddressLatLng = "${commuteStore.latitude},${commuteStore.longitude}"
            val dwellingLatLng = "${latitude},${longitude}"
            updateCommuteDisplayModel(
                commuteStore,
                ViewState.Loading,
                ViewState.Loading,
                ViewState.Loading,
                ViewState.Loading,
            )

            // The four requests run concurrently, and awaitAll returns their results in argument
            // order, so index 0 is walking, 1 transit, 2 driving and 3 bicycling, matching the
            // parameter order below.
            val results = awaitAll(
                async { distanceMatrixRepository.getCommuteTimes(userCommuteAddressLatLng, dwellingLatLng, TravelMode.WALKING) },
                async { distanceMatrixRepository.getCommuteTimes(userCommuteAddressLatLng, dwellingLatLng, TravelMode.TRANSIT) },
                async { distanceMatrixRepository.getCommuteTimes(userCommuteAddressLatLng, dwellingLatLng, TravelMode.DRIVING) },
                async { distanceMatrixRepository.getCommuteTimes(userCommuteAddressLatLng, dwellingLatLng, TravelMode.BICYCLING) },
            )

            updateCommuteDisplayModel(
                commuteStore,
                resultToViewState(results[0]),
                resultToViewState(results[1]),
                resultToViewState(results[2]),
                resultToViewState(results[3]),
            )
        }
    }
}
