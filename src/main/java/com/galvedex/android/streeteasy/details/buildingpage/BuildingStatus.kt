/*
 * Lists the building status values, each tied to the string resource ID used as its title.
 */
package com.galvedex.android.streeteasy.details.buildingpage

import androidx.annotation.StringRes
import com.galvedex.android.streeteasy.R

enum class BuildingStatus(@StringRes val title : Int) {
    PRECONSTRUCTION(R.string.building_status_pre_construction),
    NEW_DEVELOPMENT(R.string.building_status_new_dev),
    COMPLETED(R.string.building_status_completed)
}
