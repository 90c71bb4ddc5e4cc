/*
 * Asks the hidden-items API to hide the current listing by its id, typed as sale when isSale holds
 * and rental otherwise.
 */
package com.galvedex.android.streeteasy.details.listingdetails

import com.galvedex.android.streeteasy.legacy.graphql.type.ExcludedItemType
import com.galvedex.android.streeteasy.models.isSale

internal suspend fun ListingDetailsViewModel.hideListingItem() {
    hiddenItemsApi.hideItem(
        listing.id,
        if (listing.isSale) ExcludedItemType.sale else ExcludedItemType.rental
    )
}
