/*
 * Defines the closed set of row kinds an adapter can hold, so a when over AdapterItem can be
 * exhaustive without an else branch.
 */
package com.galvedex.android.streeteasy.agentdetails

import com.galvedex.android.streeteasy.views.smallcards.SmallListingCardViewHolder

sealed class AdapterItem {
    data class Header(val pluralId: Int, val count: Int) : AdapterItem()
    data class ListingItem(val listingId: Int, val cardModel: SmallListingCardViewHolder.SmallListingCardModel) : AdapterItem()
    /**
     * One shared instance, since the loading row carries no data.
     */
    object LoadingMore : AdapterItem()
    data class ContactModel(
        val photo: String,
        val name: String,
        val license: String?,
        val showLicense: Boolean,
        val isPro: Boolean,
        val sourceGroup: String,
        val hasPhone: Boolean,
        val contactForm: ContactForm,
    ) : AdapterItem()
}
