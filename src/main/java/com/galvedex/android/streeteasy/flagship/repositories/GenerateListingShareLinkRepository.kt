/*
 * Requests a share link for a listing, given its id and class, through a GraphQL mutation and
 * wraps the returned string in ApiResult; success data is null when the response lacks
 * generate_listing_share_link.
 */
package com.galvedex.android.streeteasy.flagship.repositories

import com.galvedex.android.streeteasy.legacy.graphql.GenerateListingShareLinkMutation
import com.galvedex.android.streeteasy.legacy.graphql.type.ListingClass
import com.galvedex.android.streeteasy.utility.ApiResult
import com.galvedex.android.streeteasy.utility.handleResult
import com.galvedex.android.streeteasy.remote.graphql.GraphqlClient

class GenerateListingShareLinkRepository {
    suspend fun generateLink(id: String, listingClass: ListingClass): ApiResult<String> {
        return GraphqlClient.legacyClient.mutate(GenerateListingShareLinkMutation(id, listingClass))
            .handleResult { ApiResult.Success(it?.generate_listing_share_link) }
    }
}
