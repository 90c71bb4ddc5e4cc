/*
 * Display state for an active-listings section: its listing items, header text, and flags for the
 * see-all action, divider and header.
 */
package com.galvedex.android.streeteasy.details.communitydetails

import com.galvedex.android.streeteasy.utils.StringResource

data class BuildingActiveListingsDisplayModel(
    val activeListings: List<DetailsListingItem>,
    val header: StringResource,
    val showSeeAllCta: Boolean,
    val showDivider: Boolean,
    val showHeader: Boolean,
)
