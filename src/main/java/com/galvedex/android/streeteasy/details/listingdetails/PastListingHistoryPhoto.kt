/*
 * Holds one past-listing photo: image source string, date and two caption texts.
 */
package com.galvedex.android.streeteasy.details.listingdetails

import com.galvedex.android.streeteasy.utils.StringResource

data class PastListingHistoryPhoto(
	val photo: String,
	val date: String,
	val captionSource: StringResource,
	val captionPrice: StringResource,
)
