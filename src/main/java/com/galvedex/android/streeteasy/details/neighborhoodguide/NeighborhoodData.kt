/*
 * Pairs a shown value with its caption; visible unless a caller sets otherwise.
 */
package com.galvedex.android.streeteasy.details.neighborhoodguide

import com.galvedex.android.streeteasy.utils.StringResource

data class NeighborhoodData(
    val value: String = "",
    val caption: StringResource = StringResource(),
    val isVisible: Boolean = true
)
