/*
 * Relays actions between parts of the details screen through one shared ViewModel: each method
 * posts the LiveEvent declared just above it for observers to handle.
 */
package com.galvedex.android.streeteasy.details

import androidx.lifecycle.ViewModel
import com.galvedex.android.streeteasy.utils.LiveEvent
import com.galvedex.android.streeteasy.utils.post

class DetailsBridgeViewModel : ViewModel() {

    val recalculateContactFragmentPositionEvent = LiveEvent<Unit>()
    fun recalculateContactFragmentPosition() = post(recalculateContactFragmentPositionEvent)

    val editCommuteEvent = LiveEvent<Unit>()
    fun editCommute() = post(editCommuteEvent)

    val openMapsEvent = LiveEvent<Unit>()
    fun openMaps() = post(openMapsEvent)

    val updateCommuteEvent = LiveEvent<Unit>()
    fun updateCommute() = post(updateCommuteEvent)

    val openUriEvent = LiveEvent<String>()
    /**
     * Unlike the Unit events, this one carries the link, so it posts the value itself.
     */
    fun openUri(link: String) = openUriEvent.postValue(link)

    val showMapEvent = LiveEvent<Unit>()
    fun showMap() = post(showMapEvent)

    val finishLoadBuildingDetailsNew = LiveEvent<Unit>()
}
