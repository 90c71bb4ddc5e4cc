package com.galvedex.android.streeteasy.details.buildingpremiumpage

import com.galvedex.android.streeteasy.utils.StringResource

/**
 * A building facility with its title and subtitle lines.
 */
data class BuildingFacilityItem(
    val title: StringResource,
    val subtitle: List<StringResource>,
    val isSubtitleVisible: Boolean,
)
