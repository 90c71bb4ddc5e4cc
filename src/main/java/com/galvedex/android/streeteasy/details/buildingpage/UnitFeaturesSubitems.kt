/*
 * Lists unit feature subitems, each paired with the string resource id for its label in title. The
 * enum itself records no link to the UnitFeaturesItems entry a subitem belongs to.
 */
package com.galvedex.android.streeteasy.details.buildingpage

import androidx.annotation.StringRes
import com.galvedex.android.streeteasy.R

/**
 * Subitem labels; DECORATIVE uses the plain decorative string, as no unit_features one exists for it.
 */
enum class UnitFeaturesSubitems(@StringRes val title: Int) {
    DECORATIVE(R.string.decorative),
    GAS(R.string.unit_features_gas),
    WOOD(R.string.unit_features_wood),
    BALCONY(R.string.unit_features_balcony),
    GARDEN(R.string.unit_features_garden),
    PATIO(R.string.unit_features_patio),
    PRIVATE_ROOF_DECK(R.string.unit_features_roof_deck),
    ROOF_RIGHTS(R.string.unit_features_roof_rights),
    TERRACE(R.string.unit_features_terrace),
    CITY(R.string.unit_features_city),
    PARK(R.string.unit_features_park),
    SKYLINE(R.string.unit_features_skyline),
    WATER(R.string.unit_features_water);
}
