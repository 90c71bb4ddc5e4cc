/*
 * Groups a neighborhood's name, image, description, link text and two NeighborhoodData cells, with
 * flags for the divider and the data section.
 */
package com.galvedex.android.streeteasy.details.neighborhoodguide

import com.galvedex.android.streeteasy.utils.StringResource

/**
 * By default both cells are hidden and showNeighborhoodData is false, while the model itself stays
 * visible.
 */
data class NeighborhoodGuideDisplayModel(
    val name: StringResource = StringResource(),
    val image: String = "",
    val description: String = "",
    val leftData: NeighborhoodData = NeighborhoodData(isVisible = false),
    val rightData: NeighborhoodData = NeighborhoodData(isVisible = false),
    val showDataDivider: Boolean = false,
    val guidelinePercent: Float = 0f,
    val showNeighborhoodData: Boolean = false,
    val more: StringResource = StringResource(),
    val link: String = "",
    val isVisible: Boolean = true
)
