package com.galvedex.android.streeteasy.details

// open houses are different on their openHouseId.
internal class VirtualOpenHouseHappeningMatcher(private val newVoh: OpenHouseDisplayModel.VirtualOpenHouse) {
    /**
     * Only the id is compared, so an entry whose status has changed still matches.
     */
    fun isSameOpenHouse(other: OpenHouseDisplayModel): Boolean {
        return (newVoh.openHouseId == other.openHouseId)
    }
}
