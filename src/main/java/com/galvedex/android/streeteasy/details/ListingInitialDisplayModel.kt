/*
 * Immutable value of formatted text, image strings and flags for a listing; its title and subtitle
 * are what it provides as ToolbarInfo, and the nullable fields may be absent.
 */
package com.galvedex.android.streeteasy.details

data class ListingInitialDisplayModel(
    override val title: String,
    override val subtitle: String,
    val images: List<String>,
    val price: String,
    val concession: String?,
    val netEffectiveRent: String?,
    val bedsBathsSize: String,
    val address: String?,
    val hidePrice: Boolean,
    val flagDrawableResId: Int?,
    val hidden: Boolean,
    val priceChange: String,
    val statusDetails: StatusDetailsDisplayModel?,
    val requestTourCTALabel: String,
) : ToolbarInfo
