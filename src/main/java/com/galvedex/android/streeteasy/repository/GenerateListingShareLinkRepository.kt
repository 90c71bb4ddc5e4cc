/*
 * Sends a share-link mutation for one listing over the legacy GraphQL client and passes the
 * returned link string to the success block of handleResult.
 */
package com.galvedex.android.streeteasy.repository

import com.galvedex.android.streeteasy.legacy.graphql.GenerateListingShareLinkMutation
import com.galvedex.android.streeteasy.legacy.graphql.type.ListingClass
import com.galvedex.android.streeteasy.remote.graphql.GraphqlClient
import com.galvedex.android.streeteasy.utility.ApiResult
import com.galvedex.android.streeteasy.utility.handleResult

class GenerateListingShareLinkRepository : GenerateListingShareLinkApi {

    /**
     * The id and listing class go straight into the mutation variables. A null data object wraps
     * null in Success rather than a link.
     */
    override suspend fun generateLink(id: String, listingClass: ListingClass) = handleResult(
        GraphqlClient.legacyClient.mutation(GenerateListingShareLinkMutation(listing_id = id, listing_class = listingClass)),
    ) { data ->
        ApiResult.Success(data?.generate_listing_share_link)
    }
}
