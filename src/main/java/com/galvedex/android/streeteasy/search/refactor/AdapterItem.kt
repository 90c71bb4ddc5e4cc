/*
 * Rows for the search results list: either a listing card keyed by its id, or one load-more row.
 */
package com.galvedex.android.streeteasy.search.refactor

import com.galvedex.android.streeteasy.views.largecards.LargeListingCardViewHolder

sealed class AdapterItem {
    data class Listing(val listingId: Int, val model: LargeListingCardViewHolder.LargeListingCardModel) : AdapterItem()
    object LoadMore : AdapterItem()
}
