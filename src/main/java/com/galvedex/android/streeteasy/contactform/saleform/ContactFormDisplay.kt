/*
 * Describes the recipients of a sale contact message in one of two shapes; the experts shape
 * derives its ids and a fixed building item type from the experts segment.
 */
package com.galvedex.android.streeteasy.contactform.saleform

import com.galvedex.android.streeteasy.repository.ContactApi

/** Who the sale contact form writes to: the ids of the recipients and the item the message is about. */
sealed class ContactFormDisplay {
    abstract val recipientIds: List<String>
    abstract val itemId: String
    abstract val itemType: String

    /** The listing's own agents. */
    data class ListingAgents(
        override val recipientIds: List<String>,
        override val itemId: String,
        override val itemType: String,
    ) : ContactFormDisplay()

    /** The building's experts, when the listing has no agents of its own. */
    data class ListingExperts(val segment: ContactApi.Segment, override val itemId: String) : ContactFormDisplay() {
        /**
         * Recomputed on every read from the segment, so an empty experts list gives no recipients.
         */
        override val recipientIds get() = segment.experts.map { it.contact.id }
        override val itemType get() = "building"
    }
}
