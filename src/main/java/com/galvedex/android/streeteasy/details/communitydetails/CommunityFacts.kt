/*
 * Groups a community's building items and their header with separate sale and rental listing
 * counts.
 */
package com.galvedex.android.streeteasy.details.communitydetails

import com.galvedex.android.streeteasy.utils.StringResource

data class CommunityFacts(
    val buildingItems: List<BuildingItem>,
    val buildingHeader: StringResource,
    val salesFacts: CommunityListingsFactsDisplayModel,
    val rentalsFacts: CommunityListingsFactsDisplayModel
)
