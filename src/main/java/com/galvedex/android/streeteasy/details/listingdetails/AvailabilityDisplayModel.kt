/*
 * Every field has a default, so AvailabilityDisplayModel() gives a visible model whose header and
 * date are default-constructed StringResource values.
 */
package com.galvedex.android.streeteasy.details.listingdetails

import com.galvedex.android.streeteasy.utils.StringResource

data class AvailabilityDisplayModel(
    val header: StringResource = StringResource(),
    val date: StringResource = StringResource(),
    val isVisible: Boolean = true,
)
