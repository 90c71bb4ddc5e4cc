/*
 * Enumerates unit feature kinds, each holding the @StringRes id of its displayed title, so the
 * label comes from resources and follows the app's locale.
 */
package com.galvedex.android.streeteasy.details.buildingpremiumpage

import androidx.annotation.StringRes
import com.galvedex.android.streeteasy.R

enum class UnitFeaturesItems(@StringRes val title: Int) {
    CENTRAL_AC(R.string.central_air_conditioning),
    DISHWASHER(R.string.dishwasher),
    FIREPLACE(R.string.fireplace),
    HARDWOOD_FLOORS(R.string.hardwood_floors),
    LOFT(R.string.loft),
    PRIVATE_OUTDOOR_SPACE(R.string.private_outdoor_space),
    WASHER_DRYER(R.string.washer_dryer),
    VIEW(R.string.view),
    FURNISHED(R.string.furnished)
}
