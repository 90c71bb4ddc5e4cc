/*
 * Delegates directly to getV4ListingDetails and returns whatever that call produces.
 */
package com.galvedex.android.streeteasy.details.listingdetails

internal suspend fun ListingDetailsViewModel.loadDwellingDetailsV4() = getV4ListingDetails()
