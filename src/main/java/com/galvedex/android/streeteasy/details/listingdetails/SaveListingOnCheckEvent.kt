/*
 * Saves the current listing through saveListing, passing its id, type, address and hidden flag,
 * plus an analytics custom dimension built from the whole listing.
 */
package com.galvedex.android.streeteasy.details.listingdetails

import com.galvedex.android.streeteasy.analytics.customdimension.CustomDimensionListing
import com.galvedex.android.streeteasy.managers.isHidden

internal suspend fun ListingDetailsViewModel.saveListingOnCheckEvent() {
    saveListing(
        listing.id,
        listing.type,
        CustomDimensionListing.toCustomDimensionListing(listing),
        listing.address,
        listing.isHidden
    )
}
