/*
 * Lists the construction stages a building can be in, each tied to a string resource for its
 * display label.
 */
package com.galvedex.android.streeteasy.details.buildingpremiumpage

import androidx.annotation.StringRes
import com.galvedex.android.streeteasy.R

enum class BuildingStatus(@StringRes val title: Int) {
    PRECONSTRUCTION(R.string.building_status_preconstruction),
    NEW_DEVELOPMENT(R.string.building_status_new_development),
    COMPLETED(R.string.building_status_completed),
}
