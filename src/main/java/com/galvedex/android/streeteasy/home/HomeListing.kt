/*
 * Bundles a large listing card with its model name and tracking id.
 */
package com.galvedex.android.streeteasy.home

import com.galvedex.android.streeteasy.models.ListingModels

data class HomeListing(
    val model: String,
    val trackingId: String,
    val listing: ListingModels.LargeListingCard
)
