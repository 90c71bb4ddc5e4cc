/*
 * Returns the details listing from getGqlSale when the current listing is a sale, and from
 * getGqlRental otherwise.
 */
package com.galvedex.android.streeteasy.details.listingdetails

import com.galvedex.android.streeteasy.models.isSale
import com.galvedex.android.streeteasy.repository.DetailsApi

internal suspend fun ListingDetailsViewModel.loadDwellingDetailsListing(): DetailsApi.Listing {
    return if (listing.isSale) {
        getGqlSale()
    } else {
        getGqlRental()
    }
}
