/*
 * Lists the unit features a building page can show, each paired with the string resource id for
 * its label in title, to be resolved against a Context.
 */
package com.galvedex.android.streeteasy.details.buildingpage

import androidx.annotation.StringRes
import com.galvedex.android.streeteasy.R

enum class UnitFeaturesItems(@StringRes val title: Int) {
    CENTRAL_AC(R.string.unit_features_central_air),
    DISHWASHER(R.string.unit_features_dishwasher),
    FIREPLACE(R.string.unit_features_fireplace),
    HARDWOOD_FLOORS(R.string.unit_features_hardwoood_floors),
    LOFT(R.string.unit_features_loft),
    PRIVATE_OUTDOOR_SPACE(R.string.unit_features_private_outdoor_space),
    WASHER_DRYER(R.string.unit_features_washer_dryer),
    VIEW(R.string.unit_features_view),
    FURNISHED(R.string.unit_features_furnished);
}
