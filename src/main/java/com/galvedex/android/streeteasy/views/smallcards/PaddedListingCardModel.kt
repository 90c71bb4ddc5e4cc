package com.galvedex.android.streeteasy.views.smallcards

import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import com.galvedex.android.streeteasy.utils.HideableText
import com.galvedex.android.streeteasy.utils.StringResource
import com.galvedex.android.streeteasy.utils.extensions.SaveIconFrame

/**
 * What a padded listing card shows (PaddedListingCardViewHolder), keyed by the listing id. Written
 * from its readers: the card holder, search.map.MapPagerAdapter and the details listing items.
 */
data class PaddedListingCardModel(
    val id: String,
    @DimenRes val elevation: Int,
    val image: String?,
    val area: StringResource,
    val address: String,
    val showFeatured: Boolean,
    val price: StringResource,
    @DimenRes val priceSize: Int,
    val beds: StringResource,
    val baths: StringResource,
    val sqft: HideableText,
    val isNoFeeVisible: Boolean,
    val isBaseRentVisible: Boolean,
    val saveIconFrame: SaveIconFrame,
    val saveContentDescription: StringResource,
    val priceChange: HideableText,
    val showInterestingChange: Boolean,
    val license: HideableText,
    val openHouse: HideableText,
    val closedDate: HideableText,
    val showSave: Boolean,
    val status: StatusModel,
    val isAnimationByClickEnabled: Boolean,
    val isApplyOnline: Boolean,
    val bottomPadding: Boolean = false,
)

/** The ribbon of a padded listing card: its text (empty hides it), colour and unread dot. */
data class StatusModel(
    val ribbonText: StringResource,
    @ColorRes val ribbonColorRes: Int,
    val showIndicator: Boolean,
)
