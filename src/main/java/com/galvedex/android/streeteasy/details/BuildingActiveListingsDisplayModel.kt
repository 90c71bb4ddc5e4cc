/*
 * Carries a building's active listings, a header string resource and flags for the header, divider
 * and see-all CTA.
 */
package com.galvedex.android.streeteasy.details

import com.galvedex.android.streeteasy.utils.StringResource

data class BuildingActiveListingsDisplayModel(
    val activeListings: List<DetailsListingItem>,
    val header: StringResource,
    val showSeeAllCta: Boolean,
    val showDivider: Boolean,
    val showHeader: Boolean,
)
