package com.galvedex.android.streeteasy.search.refactor

import com.galvedex.android.streeteasy.util.api.Listing
import com.galvedex.android.streeteasy.util.api.searchmodel.SearchCriteria

/**
 * Model that represents a page of listing results from a Search.
 */
data class ListingsResultsDisplayModel(
    val listings: List<Listing>,
    val searchCriteria: SearchCriteria,
    val isLastPage: Boolean
)
