/*
 * Holds the id, listing context, price, coordinates and display flags for one map marker, and can
 * build a matching Listing to read its saved state.
 */
package com.galvedex.android.streeteasy.map

import com.galvedex.android.streeteasy.util.api.Listing
import com.galvedex.android.streeteasy.util.api.SEApi

data class MapMarkerModel(
        val id: Int,
        val listingContext: SEApi.ListingContext,
        val price: Int,
        val latitude: Double,
        val longitude: Double,
        val showNotification: Boolean,
        val isSelected: Boolean) {

    val listing: Listing
        get() {
            val listing = Listing()
            listing.id = id
            listing.listingContext = listingContext

            return listing
        }

    /**
     * Builds a new Listing from only id and listingContext on every call and reads isSaved from
     * it.
     */
    fun isSaved(): Boolean = listing.isSaved
}
