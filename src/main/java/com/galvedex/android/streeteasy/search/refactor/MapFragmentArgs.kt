/*
 * Immutable value grouping listings, encoded boundary strings and search criteria; data class
 * equality and copy cover all three fields.
 */
package com.galvedex.android.streeteasy.search.refactor

import com.galvedex.android.streeteasy.util.api.Listing
import com.galvedex.android.streeteasy.util.api.searchmodel.SearchCriteria

data class MapFragmentArgs(
    val listings: List<Listing>,
    val encodedBoundaries: List<String>,
    val searchCriteria: SearchCriteria
)
