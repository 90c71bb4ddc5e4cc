/*
 * Enumerates finer feature values, each with the @StringRes id of its title; nothing in this enum
 * ties a value to a UnitFeaturesItems entry, so any grouping is kept elsewhere.
 */
package com.galvedex.android.streeteasy.details.buildingpremiumpage

import androidx.annotation.StringRes
import com.galvedex.android.streeteasy.R

enum class UnitFeaturesSubitems(@StringRes val title: Int) {
    DECORATIVE(R.string.decorative),
    GAS(R.string.gas),
    WOOD(R.string.wood),
    BALCONY(R.string.balcony),
    GARDEN(R.string.garden),
    PATIO(R.string.patio),
    PRIVATE_ROOF_DECK(R.string.private_roof_deck),
    ROOF_RIGHTS(R.string.roof_rights),
    TERRACE(R.string.terrace),
    CITY(R.string.city),
    PARK(R.string.park),
    SKYLINE(R.string.skyline),
    WATER(R.string.water),
}
