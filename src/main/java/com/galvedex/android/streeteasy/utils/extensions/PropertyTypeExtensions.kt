package com.galvedex.android.streeteasy.utils.extensions

import androidx.annotation.StringRes
import com.galvedex.android.streeteasy.R
import java.util.Locale

/** The display name of a building type key (condo, coop, house, ...), as a string resource. */
@StringRes
fun String.propertyType(): Int = when (lowercase(Locale.US).replace("-", "").replace("_", "").replace(" ", "")) {
    "rental" -> R.string.property_type_rental_unit
    "condo", "condop" -> R.string.property_type_condo
    "coop" -> R.string.property_type_coop
    "house" -> R.string.property_type_house
    "townhouse" -> R.string.property_type_townhouse
    "multifamily" -> R.string.property_type_multi_family
    else -> R.string.property_type_home
}
