/*
 * Carries the first set of listing values as an immutable data class that also serves as
 * ToolbarInfo, supplying title and subtitle by overriding those two properties.
 */
package com.galvedex.android.streeteasy.details.listingdetails

import com.galvedex.android.streeteasy.details.ToolbarInfo
import com.galvedex.android.streeteasy.details.gallery.GalleryItem
import com.galvedex.android.streeteasy.utils.HideableText

/**
 * The generated equals compares all fifteen properties, including the images list, so two models
 * match only when every field does.
 */
data class ListingInitialDisplayModel(
    override val title: HideableText,
    override val subtitle: HideableText,
    val images: List<GalleryItem>,
    val pagerPlaceholder: Int,
    val price: HideableText,
    val concession: HideableText,
    val netEffectiveRent: HideableText,
    val comingSoon: HideableText,
    val bedsBathsSize: HideableText,
    val address: HideableText,
    val flagDrawableResId: Int,
    val showHiddenIndicator: Boolean,
    val priceChange: HideableText,
    val priceStatusDetails: PriceStatusDetailsDisplayModel,
    val showInfoContainer: Boolean
) : ToolbarInfo
