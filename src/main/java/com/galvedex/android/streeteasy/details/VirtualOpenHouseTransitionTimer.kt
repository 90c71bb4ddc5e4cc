package com.galvedex.android.streeteasy.details

import kotlinx.coroutines.delay

// Waits until the virtual open house has ended, then removes it from the listing's open houses
suspend fun ListingDetailsViewModel.removeVirtualOpenHouseAfterTransition(
    virtualOpenHouse: OpenHouseDisplayModel.VirtualOpenHouse,
    currentDetails: ListingFullDisplayModel
) {
    // kotlinx delay returns at once for zero or negative values, so an open house that has already
    // ended is removed without waiting.
    delay(virtualOpenHouse.endTimeMs - System.currentTimeMillis())

    var newOpenHouseList = mutableListOf<OpenHouseDisplayModel>()

    for (item in currentDetails.openHouse) {
        // Every entry sharing the virtual open house's id is dropped; all other entries keep their
        // order.
        if (item.openHouseId == virtualOpenHouse.openHouseId)
            continue

        newOpenHouseList.add(item)
    }

    currentDetails.openHouse = newOpenHouseList
    listingFullDisplayModel.postValue(ViewState.Success(currentDetails))
}
