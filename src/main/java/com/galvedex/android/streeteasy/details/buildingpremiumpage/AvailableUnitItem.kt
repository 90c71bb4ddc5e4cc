package com.galvedex.android.streeteasy.details.buildingpremiumpage

import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.galvedex.android.streeteasy.utils.HideableText
import com.galvedex.android.streeteasy.utils.StringResource

/**
 * Represents a row of the available unit layout
 */
data class AvailableUnitItem(
    val id: String,
    val unitNumber: StringResource,
    val price: StringResource,
    val priceChange: HideableText,
    @DrawableRes val priceChangeIcon: Int,
    val showNoFee: Boolean,
    val showFurnished: Boolean,
    val showFurnishedDivider: Boolean,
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
    val isPlayIconVisible: Boolean,
    val imageScaleType: ImageView.ScaleType,
    val saleType: HideableText,
    val sourceGroup: HideableText
)
