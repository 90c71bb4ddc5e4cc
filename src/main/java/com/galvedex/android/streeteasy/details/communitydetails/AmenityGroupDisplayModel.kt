/*
 * One amenity group: a hideable title plus two amenity strings, one left and one right.
 */
package com.galvedex.android.streeteasy.details.communitydetails

import com.galvedex.android.streeteasy.utils.HideableText

data class AmenityGroupDisplayModel(
    val title: HideableText,
    val amenitiesLeft: String,
    val amenitiesRight: String
)
