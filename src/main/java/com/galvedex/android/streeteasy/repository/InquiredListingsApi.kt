/*
 * Defines the contract for fetching a page of listings the user has contacted, along with app-side
 * data classes built from the generated InquiredListingsQuery types through internal converting
 * constructors.
 */
package com.galvedex.android.streeteasy.repository

import com.galvedex.android.streeteasy.legacy.graphql.InquiredListingsQuery
import com.galvedex.android.streeteasy.models.ListingModels
import com.galvedex.android.streeteasy.utility.ApiResult
import java.util.Date

interface InquiredListingsApi {
    data class Contact(
        val createdAt: Date,
        val listing: ListingModels.PartialListing?,
        val recipients: List<String>
    ) {
        /**
         * listing is null when either the query listing or its fragment is null, and recipients
         * keeps only non-null small image URIs, so it may be shorter than the query's recipient
         * list.
         */
        internal constructor(contact: InquiredListingsQuery.Contact) : this(
            createdAt = contact.created_at,
            listing = contact.listing?.partialListingFragment?.let { ListingModels.PartialListing(it) },
            recipients = contact.recipients.mapNotNull { it.small_image_uri }
        )
    }

    data class InquiredListings(
        val contacts: List<Contact>,
        val total: Int
    ) {
        internal constructor(inquiredListings: InquiredListingsQuery.Contacted_listings) : this(
            contacts = inquiredListings.contacts.map { Contact(it) },
            total = inquiredListings.total
        )
    }

    /**
     * offset and limit go straight into the query, and a null page means the response had no
     * contacted_listings.
     */
    suspend fun getContactedList(offset: Int, limit: Int): ApiResult<InquiredListings?>
}
