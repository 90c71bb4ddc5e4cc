/*
 * Describes one amenity group as a title plus left and right column text.
 */
package com.galvedex.android.streeteasy.details

import com.galvedex.android.streeteasy.utils.HideableText

data class AmenityGroupDisplayModel(
    val title: HideableText,
    val amenitiesLeft: String,
    val amenitiesRight: String,
)
