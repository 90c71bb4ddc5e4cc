/*
 * Immutable filter bar text, where the area and filter texts are StringResource values but the
 * criteria text is a plain String.
 */
package com.galvedex.android.streeteasy.search.refactor

import com.galvedex.android.streeteasy.utils.StringResource

data class SearchFilterBarDisplayModel(
    val filterText: StringResource,
    val areaText: StringResource,
    val criteriaText: String
)
