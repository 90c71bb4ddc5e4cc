package com.galvedex.android.streeteasy.views.smallcards

import com.galvedex.android.streeteasy.utils.HideableText
import com.galvedex.android.streeteasy.utils.StringResource
import com.galvedex.android.streeteasy.utils.extensions.SaveIconFrame

/**
 * What a padded building card shows (PaddedBuildingCardViewHolder), keyed by the building id.
 */
data class PaddedBuildingCardModel(
    val id: String,
    val image: String?,
    val area: String,
    val title: String,
    val units: StringResource,
    val floors: HideableText,
    val activeListings: HideableText,
    val saveIconFrame: SaveIconFrame,
    val saveContentDescription: StringResource,
    val isAnimationByClickEnabled: Boolean,
)
