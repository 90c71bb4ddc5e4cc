/*
 * Enumerates finer-grained amenity options, such as doorman, parking and storage kinds, each
 * carrying the string resource shown as its label.
 */
package com.galvedex.android.streeteasy.details.buildingpremiumpage

import androidx.annotation.StringRes
import com.galvedex.android.streeteasy.R

/**
 * The title is an Android string resource id, so callers must resolve it against a Context before
 * showing it.
 */
enum class BuildingSubAmenities(@StringRes val title: Int) {
    FULL_TIME(R.string.building_details_amenities_fulltime_doorman),
    PART_TIME(R.string.building_details_amenities_parttime_doorman),
    VIRTUAL(R.string.building_details_amenities_virtualdoorman),
    ASSIGNED(R.string.building_details_amenities_assigned_parking),
    GARAGE(R.string.building_details_amenities_garage),
    VALET(R.string.building_details_amenities_valet_parking),
    COLD_STORAGE(R.string.building_details_amenities_cold_storage),
    LOCKER_CAGE(R.string.building_details_amenities_lockerbikecage),
}
