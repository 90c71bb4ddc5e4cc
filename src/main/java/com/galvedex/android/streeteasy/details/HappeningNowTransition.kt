package com.galvedex.android.streeteasy.details

import com.galvedex.android.streeteasy.R
import com.galvedex.android.streeteasy.utils.replace
import java.util.Locale
import kotlinx.coroutines.delay

/**
 * Handle the transitioning to "Happening Now" when the start time is reached. The open house in
 * [display] is replaced by a copy with [R.string.listing_details_voh_happening_now] status and
 * [R.drawable.voh_dot] dot, and the updated display model is posted.
 */
internal suspend fun ListingDetailsViewModel.showHappeningNow(
        voh: OpenHouseDisplayModel.VirtualOpenHouse,
        display: ListingFullDisplayModel
) {
    val startTime = voh.startTimeMs
    val now = System.currentTimeMillis()
    // A start time already past gives a zero or negative delay, which returns at once.
    delay(startTime - now)

    val statusText = res.getString(R.string.listing_details_voh_happening_now)
        .uppercase(Locale.getDefault())

    // Copies the entry, leaving the original unchanged; only the status fields change.
    val newOpenHouseDisplayModel = voh.copy(
        statusText = statusText,
        statusColor = R.color.white,
        dotDrawable = R.drawable.voh_dot,
        joinText = R.string.voh_join
    )

    // The display is changed in place, then posted again so observers get the change.
    display.openHouse = replace(
        display.openHouse, newOpenHouseDisplayModel,
        VirtualOpenHouseHappeningMatcher(newOpenHouseDisplayModel)::isSameOpenHouse
    )

    listingFullDisplayModel.postValue(ViewState.Success(display))
}
