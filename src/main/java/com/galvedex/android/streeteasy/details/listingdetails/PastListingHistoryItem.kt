/*
 * Holds one past-listing history row: its date, price text, two description texts, a link string
 * and a drawable resource id for its background.
 */
package com.galvedex.android.streeteasy.details.listingdetails

import androidx.annotation.DrawableRes
import com.galvedex.android.streeteasy.utils.HideableText
import com.galvedex.android.streeteasy.utils.StringResource

data class PastListingHistoryItem(
	val date: String,
	val price: StringResource,
	val descriptionWithLink: HideableText,
	val description: HideableText,
	val url: String,
	@DrawableRes
	val backgroundRes: Int,
)
