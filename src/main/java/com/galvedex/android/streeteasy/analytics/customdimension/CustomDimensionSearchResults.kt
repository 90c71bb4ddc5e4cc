/*
 * Carries search-result figures for analytics and copies each one into a schema SearchResults
 * object.
 */
package com.galvedex.android.streeteasy.analytics.customdimension

import com.talmetec.schema.SearchResults

data class CustomDimensionSearchResults(
    val listingsCount: Int,
    val listingsIds: List<String>,
    val featuredIds: List<String>,
    val partialMatchCount: Int?,
    val fullMatchCount: Int?,
    val page: Int,
) {
    /**
     * Each call builds a new SearchResults; null partial or full match counts are assigned as
     * null, with no default applied here.
     */
    fun toSearchResults() = SearchResults().apply {
        resultCnt = listingsCount
        resultIds = listingsIds
        featuredListingIds = featuredIds
        partialMatchCnt = partialMatchCount
        fullMatchCnt = fullMatchCount
        searchPageNb = page
    }
}
