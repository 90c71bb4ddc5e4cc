/*
 * Pairs a building id with the card model that renders it.
 */
package com.galvedex.android.streeteasy.details

import com.galvedex.android.streeteasy.views.smallcards.PaddedBuildingCardModel

data class DetailsBuildingItem(
    val id: String,
    val model: PaddedBuildingCardModel
)
