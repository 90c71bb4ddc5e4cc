/*
 * Holds everything needed to show one available unit, with no behavior of its own. Text comes as
 * StringResource or HideableText values, separate Boolean flags switch labels and dividers on or
 * off, priceChangeIcon is an Int, and the image uses a nullable URL, an Image used on error and an
 * ImageView.ScaleType.
 */
package com.galvedex.android.streeteasy.details.buildingpage

import android.widget.ImageView
import com.galvedex.android.streeteasy.utils.HideableText
import com.galvedex.android.streeteasy.utils.StringResource

/**
 * Being a data class, two items with equal fields compare equal and copy() can change single
 * fields.
 */
data class AvailableUnitItem(
    val id: String,
    val unitNumber: StringResource,
    val unitNumberContentDescription: StringResource,
    val price: StringResource,
    val priceChange: HideableText,
    val priceChangeIcon: Int,
    val isBaseRentVisible: Boolean,
    val isNoFeeVisible: Boolean,
    val isFurnishedVisible: Boolean,
    val isFurnishedDividerVisible: Boolean,
    val isPlayIconVisible: Boolean,
    val concessionFree: HideableText,
    val concessionLease: HideableText,
    val chipOpenHouse: HideableText,
    val chipOpenHouseBoldPart: StringResource,
    val chipDateAvailable: HideableText,
    val chipDateAvailableBoldPart: StringResource,
    val showInContactLabel: Boolean,
    val beds: StringResource,
    val baths: StringResource,
    val squareFeet: StringResource,
    val show3DTourLabel: Boolean,
    val imageCount: HideableText,
    val imageUrl: String?,
    val errorImage: Image,
    val imageScaleType: ImageView.ScaleType,
    val saleType: HideableText,
    val sourceGroup: HideableText
)
