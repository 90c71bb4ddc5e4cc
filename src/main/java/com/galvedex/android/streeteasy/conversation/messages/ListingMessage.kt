/*
 * Carries what one shared listing shows inside a conversation: ids, photo, status, price and its
 * change, room and size texts, a license text that can be hidden, and the save control's icon,
 * label and description.
 */
package com.galvedex.android.streeteasy.conversation.messages

import com.galvedex.android.streeteasy.utils.HideableText
import com.galvedex.android.streeteasy.utils.StringResource

/**
 * Most shown texts are StringResource values, while the ids, photo and address are plain strings.
 */
data class ListingMessage(
    val messageId: String,
    val listingId: String,
    val photo: String,
    val status: StatusModel,
    val description: StringResource,
    val address: String,
    val price: StringResource,
    val priceChange: PriceChangeModel,
    val bedrooms: StringResource,
    val baths: StringResource,
    val sqft: StringResource,
    val license: HideableText,
    val saveIconRes: Int,
    val saveTextRes: Int,
    val saveContentDescription: StringResource,
    val sharedBy: StringResource,
    val shareOwner: StringResource
)
