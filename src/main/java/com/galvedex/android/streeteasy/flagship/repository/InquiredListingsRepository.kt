/*
 * Fetches one page of contacted listings from the legacy GraphQL client and converts the generated
 * response types into plain data classes. getContactedList sends the query with the caller's
 * offset and limit, then hands it to handleResult. The success lambda converts contacted_listings
 * through InquiredListings' secondary constructor, which in turn builds each Contact from its
 * query counterpart. Missing data or missing contacted_listings still produces a Success, holding
 * null.
 */
package com.galvedex.android.streeteasy.flagship.repository

import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.apollographql.apollo3.cache.normalized.fetchPolicy
import com.galvedex.android.streeteasy.models.ListingModels.PartialListing
import com.galvedex.android.streeteasy.legacy.graphql.InquiredListingsQuery
import com.galvedex.android.streeteasy.utility.ApiResult
import com.galvedex.android.streeteasy.utility.handleResult
import com.galvedex.android.streeteasy.remote.graphql.GraphqlClient
import java.util.Date

class InquiredListingsRepository {

    suspend fun getContactedList(offset: Int, limit: Int): ApiResult<InquiredListings> {
        // NetworkOnly skips the normalized cache, so every page request goes to the server.
        val queryCall = GraphqlClient.legacyClient.query(
            query = InquiredListingsQuery(
                offset = offset,
                limit = limit
            )
        ).fetchPolicy(FetchPolicy.NetworkOnly)

        return handleResult(queryCall) { data ->
            ApiResult.Success(data?.contacted_listings?.let(::InquiredListings))
        }
    }

    data class InquiredListings(
        val contacts: List<Contact>,
        val total: Int
    ) {
        /**
         * total is copied from the server and is not contacts.size, so it can exceed the page
         * length when offset and limit cut the list.
         */
        constructor(inquiredListings: InquiredListingsQuery.Contacted_listings) : this(
            contacts = inquiredListings.contacts.map(::Contact),
            total = inquiredListings.total
        )
    }

    data class Contact(
        val createdAt: Date,
        val listing: PartialListing?,
        val recipients: List<String>
    ) {
        /**
         * recipients keeps only non-null small_image_uri values, so its entries are image URIs and
         * it can be shorter than the source recipient list.
         */
        constructor(contact: InquiredListingsQuery.Contact) : this(
            createdAt = contact.created_at,
            listing = contact.listing?.partialListingFragment?.let(::PartialListing),
            recipients = contact.recipients.mapNotNull { it.small_image_uri }
        )
    }
}
