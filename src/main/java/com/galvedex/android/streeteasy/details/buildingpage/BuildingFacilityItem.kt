/*
 * Holds one building facility entry: a title plus optional subtitle lines, hidden by default.
 */
package com.galvedex.android.streeteasy.details.buildingpage

import com.galvedex.android.streeteasy.utils.StringResource

data class BuildingFacilityItem(
    val title: StringResource,
    val subtitle: List<StringResource> = listOf(),
    val isSubtitleVisible: Boolean = false
)
