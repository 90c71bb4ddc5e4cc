/*
 * Pairs a Listing with an Int position, compared by both fields.
 */
package com.galvedex.android.streeteasy.details

import com.galvedex.android.streeteasy.util.api.Listing

data class SavableListingItem(
    val listing: Listing,
    val position: Int
)
