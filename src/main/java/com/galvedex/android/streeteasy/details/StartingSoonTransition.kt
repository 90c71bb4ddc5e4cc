package com.galvedex.android.streeteasy.details

import com.galvedex.android.streeteasy.R
import com.galvedex.android.streeteasy.utils.replace
import java.util.Locale
import kotlinx.coroutines.delay

/**
 * Handle the transition to "Starting Soon" when [OpenHouseDisplayModel.VirtualOpenHouse.vohSoonSeconds]
 * remain before the start time. The open house in [display] is replaced by a copy with
 * [R.string.listing_details_voh_starting_soon] status and [R.drawable.voh_dot] dot, and the
 * updated display model is posted.
 */
internal suspend fun ListingDetailsViewModel.showStartingSoon(
        voh: OpenHouseDisplayModel.VirtualOpenHouse,
        display: ListingFullDisplayModel,
) {
    val startTime = voh.startTimeMs
    // Example: start 1,000,000 ms with vohSoonSeconds 300 gives a soon time of 700,000 ms.
    val soonTime = startTime - (voh.vohSoonSeconds * 1000)
    val now = System.currentTimeMillis()
    val delayTilJoinReady = soonTime - now
    // If the soon time is already past, this does not wait.
    delay(delayTilJoinReady)

    val statusText = res.getString(R.string.listing_details_voh_starting_soon).uppercase(Locale.getDefault())

    val newVoh = voh.copy(
        statusText = statusText,
        statusColor = R.color.brand,
        dotDrawable = R.drawable.voh_dot,
        joinText = R.string.voh_join,
    )

    display.openHouse = replace(
        display.openHouse, newVoh,
        VirtualOpenHouseSoonMatcher(newVoh)::isSameOpenHouse
    )

    listingFullDisplayModel.postValue(ViewState.Success(display))
}
