/*
 * Bundles the card models, the current card index and pager visibility into one value.
 */
package com.galvedex.android.streeteasy.map

import com.galvedex.android.streeteasy.views.smallcards.SmallListingCardViewHolder

data class MapPagerDisplayModel(
        val listings: List<SmallListingCardViewHolder.SmallListingCardModel>,
        val currentIndex: Int,
        val showPager: Boolean)
