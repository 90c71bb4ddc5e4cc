/*
 * Pairs a listing id with the card model shown for it.
 */
package com.galvedex.android.streeteasy.details

import com.galvedex.android.streeteasy.views.smallcards.PaddedListingCardModel

data class DetailsListingItem(
    val id: String,
    val model: PaddedListingCardModel
)
