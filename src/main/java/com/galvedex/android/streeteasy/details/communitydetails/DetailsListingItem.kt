/*
 * Wraps a padded listing card model with a string id for the item.
 */
package com.galvedex.android.streeteasy.details.communitydetails

import com.galvedex.android.streeteasy.views.smallcards.PaddedListingCardModel

data class DetailsListingItem(
    val id: String,
    val model: PaddedListingCardModel
)
