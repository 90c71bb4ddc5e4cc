/*
 * Holds the price and status details block: title, description, price, price details, last listed
 * price and a visibility flag that defaults to true.
 */
package com.galvedex.android.streeteasy.details.listingdetails

import com.galvedex.android.streeteasy.utils.HideableText
import com.galvedex.android.streeteasy.utils.StringResource

data class PriceStatusDetailsDisplayModel(
    val title: StringResource = StringResource(),
    val description: HideableText = HideableText.empty(),
    val price: StringResource = StringResource(),
    val priceDetails: StringResource = StringResource(),
    val lastListedPrice: HideableText = HideableText.empty(),
    val isVisible: Boolean = true
)
