/*
 * Carries school ids and excluded listing and building ids as one value.
 */
package com.galvedex.android.streeteasy.flagship.repository

data class SearchFilterParams(
    val schoolIds: List<String>,
    val excludedListings: List<String>,
    val excludedBuildings: List<String>
)
