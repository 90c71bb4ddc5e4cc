/*
 * Groups a search's integer id, criteria text, encoded boundary strings and parsed SearchCriteria.
 */
package com.galvedex.android.streeteasy.search

import com.galvedex.android.streeteasy.models.criterion.SearchCriteria

data class SearchData(
    val searchId: Int,
    val criteria: String,
    val encodedBoundaries: List<String>,
    val searchCriteria: SearchCriteria
)
