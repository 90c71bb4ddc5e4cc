/*
 * Lists amenity sub-item values, each carrying the string resource ID used as its display title.
 */
package com.galvedex.android.streeteasy.details.buildingpage

import androidx.annotation.StringRes
import com.galvedex.android.streeteasy.R

/**
 * The title is a resource ID, not text, so callers must resolve it against a Context before
 * showing it.
 */
enum class BuildingSubAmenities(@StringRes val title : Int) {
    FULL_TIME(R.string.amenity_sub_item_full_time),
    PART_TIME(R.string.amenity_sub_item_part_time),
    VIRTUAL(R.string.amenity_sub_item_virtual),
    ASSIGNED(R.string.amenity_sub_item_assigned),
    GARAGE(R.string.amenity_sub_item_garage),
    VALET(R.string.amenity_sub_item_valet),
    COLD_STORAGE(R.string.amenity_sub_item_cold_storage),
    LOCKER_CAGE(R.string.amenity_sub_item_locker_cage)
}
