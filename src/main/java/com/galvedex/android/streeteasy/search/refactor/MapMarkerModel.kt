/*
 * Immutable per-marker map state; as a data class, two markers are equal only when every field
 * matches, including the selection and saved flags.
 */
package com.galvedex.android.streeteasy.search.refactor

import com.galvedex.android.streeteasy.util.api.SEApi

data class MapMarkerModel(
    val id: Int,
    val listingContext: SEApi.ListingContext,
    val price: Int,
    val latitude: Double,
    val longitude: Double,
    val showNotification: Boolean,
    val isSelected: Boolean,
    val isSaved: Boolean,
    val position: Int,
)
