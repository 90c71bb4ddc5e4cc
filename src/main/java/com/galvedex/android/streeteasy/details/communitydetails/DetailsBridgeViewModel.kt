/*
 * Gives details screens and child views four payload-free LiveEvent channels; each method calls
 * post on its matching field, and observers of that field react.
 */
package com.galvedex.android.streeteasy.details.communitydetails

import androidx.lifecycle.ViewModel
import com.galvedex.android.streeteasy.utils.LiveEvent
import com.galvedex.android.streeteasy.utils.post

/**
 * Shared events between the details screens and their child views.
 */
class DetailsBridgeViewModel : ViewModel() {
    /**
     * Each event carries Unit, so observers learn only that it fired, not any data.
     */
    val editCommuteEvent = LiveEvent<Unit>()
    val openMapsEvent = LiveEvent<Unit>()
    val updateCommuteEvent = LiveEvent<Unit>()
    val showMapEvent = LiveEvent<Unit>()

    fun editCommute() = editCommuteEvent.post()
    fun openMaps() = openMapsEvent.post()
    fun updateCommute() = updateCommuteEvent.post()
    fun showMap() = showMapEvent.post()
}
