/*
 * Immutable listings view state: adapter rows plus a flag for the no-listings case.
 */
package com.galvedex.android.streeteasy.search.refactor

data class ListingsDisplayModel(
    val adapterItems: List<AdapterItem>,
    val showNoListings: Boolean
)
