/*
 * Turns deep-link URLs and entity ids into typed app models by running GraphQL queries on the
 * legacy client, always with the network-only fetch policy. deepLinkSearch sends a URL and wraps
 * the search_deeplink answer in DeepLinkData, whose secondary constructor picks one Content
 * subtype. Each of the four partial…DeepLink methods fetches one entity by id and converts its
 * fragment into a partial model. Each lambda passed to handleResult returns Success, using a null
 * value when the payload is absent. The class holds no state, so the methods can be called in any
 * order.
 */
package com.galvedex.android.streeteasy.flagship.repository

import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.apollographql.apollo3.cache.normalized.fetchPolicy
import com.galvedex.android.streeteasy.models.BuildingModels.PartialBuilding
import com.galvedex.android.streeteasy.models.CommunityModels.PartialCommunity
import com.galvedex.android.streeteasy.models.ListingModels.PartialListing
import com.galvedex.android.streeteasy.legacy.graphql.DeepLinkQuery
import com.galvedex.android.streeteasy.legacy.graphql.PartialBuildingQuery
import com.galvedex.android.streeteasy.legacy.graphql.PartialCommunityQuery
import com.galvedex.android.streeteasy.legacy.graphql.PartialRentalQuery
import com.galvedex.android.streeteasy.legacy.graphql.PartialSaleQuery
import com.galvedex.android.streeteasy.utility.ApiResult
import com.galvedex.android.streeteasy.utility.handleResult
import com.galvedex.android.streeteasy.remote.graphql.GraphqlClient

class DeepLinkRepository {

    /**
     * Holds exactly one Content, chosen by the secondary constructor from a DeepLinkQuery result.
     */
    data class DeepLinkData(val content: Content) {
        // The first fragment present decides the content; anything unrecognised becomes a redirect.
        constructor(data: DeepLinkQuery.Search_deeplink) : this(
            when {
                // Branch order is the priority: if both the sale and rental fragments were
                // non-null, the sale branch wins and the rental fragment is ignored.
                data.onDeeplinkSale != null -> Content.Listing(
                    url = data.url,
                    listing = PartialListing(data.onDeeplinkSale!!.sale.partialListingFragment)
                )
                data.onDeeplinkRental != null -> Content.Listing(
                    url = data.url,
                    listing = PartialListing(data.onDeeplinkRental!!.rental.partialListingFragment)
                )
                data.onDeeplinkBuilding != null -> Content.Building(
                    url = data.url,
                    building = PartialBuilding(data.onDeeplinkBuilding!!.building.partialBuildingFragment)
                )
                data.onDeeplinkCommunity != null -> Content.Community(
                    url = data.url,
                    community = PartialCommunity(data.onDeeplinkCommunity!!.community.partialCommunityFragment)
                )
                // Search params and listing type are passed through as raw strings and are not
                // parsed here.
                data.onDeeplinkSearch != null -> Content.Search(
                    url = data.url,
                    searchParams = data.onDeeplinkSearch!!.search.params,
                    listingType = data.onDeeplinkSearch!!.search.listing_type
                )
                else -> Content.Redirect(url = data.url)
            }
        )
    }

    /**
     * Every subtype carries the original url, so a caller can still use the link whichever case
     * was chosen.
     */
    sealed class Content {
        data class Listing(val url: String, val listing: PartialListing) : Content()
        data class Building(val url: String, val building: PartialBuilding) : Content()
        data class Community(val url: String, val community: PartialCommunity) : Content()
        data class Search(val url: String, val searchParams: String, val listingType: String) : Content()
        data class Redirect(val url: String) : Content()
    }

    suspend fun deepLinkSearch(url: String): ApiResult<DeepLinkData?> {
        // NetworkOnly skips the normalized cache, so every call asks the server again.
        val call = GraphqlClient.legacyClient.query(DeepLinkQuery(url)).fetchPolicy(FetchPolicy.NetworkOnly)
        return call.handleResult {
            val searchDeeplink = it?.search_deeplink
            // If the response data or its search_deeplink field is null, the result is
            // Success(null) rather than a failure; callers must handle the null.
            val result = if (it != null && searchDeeplink != null) {
                DeepLinkData(searchDeeplink)
            } else null
            ApiResult.Success(result)
        }
    }

    suspend fun partialBuildingDeepLink(id: String): ApiResult<PartialBuilding?> {
        val call = GraphqlClient.legacyClient.query(PartialBuildingQuery(id)).fetchPolicy(FetchPolicy.NetworkOnly)
        return call.handleResult {
            val building = it?.building
            // A missing building likewise yields Success(null).
            val result = if (it != null && building != null) PartialBuilding(building.partialBuildingFragment) else null
            ApiResult.Success(result)
        }
    }

    suspend fun partialCommunityDeepLink(id: String): ApiResult<PartialCommunity?> {
        val call = GraphqlClient.legacyClient.query(PartialCommunityQuery(id)).fetchPolicy(FetchPolicy.NetworkOnly)
        return call.handleResult {
            // The community comes from the community_details field, not from a field named
            // community.
            val communityDetails = it?.community_details
            val result = if (it != null && communityDetails != null) PartialCommunity(communityDetails.partialCommunityFragment) else null
            ApiResult.Success(result)
        }
    }

    /**
     * Rentals and sales both map to PartialListing, so the caller must know which of the two
     * methods to call for an id.
     */
    suspend fun partialRentalDeepLink(id: String): ApiResult<PartialListing?> {
        val call = GraphqlClient.legacyClient.query(PartialRentalQuery(id)).fetchPolicy(FetchPolicy.NetworkOnly)
        return call.handleResult {
            val rental = it?.rental
            val result = if (it != null && rental != null) PartialListing(rental.partialListingFragment) else null
            ApiResult.Success(result)
        }
    }

    suspend fun partialSaleDeepLink(id: String): ApiResult<PartialListing?> {
        val call = GraphqlClient.legacyClient.query(PartialSaleQuery(id)).fetchPolicy(FetchPolicy.NetworkOnly)
        return call.handleResult {
            val sale = it?.sale
            // As with rentals, a missing sale becomes Success(null).
            val result = if (it != null && sale != null) PartialListing(sale.partialListingFragment) else null
            ApiResult.Success(result)
        }
    }
}
