/*
 * Declares how deep links are resolved into typed content: four suspend lookups fetch a partial
 * listing, building or community by id, and deepLinkSearch turns a URL into DeepLinkData.
 * DeepLinkData's secondary constructor maps a query result onto one Content variant, and every
 * variant keeps the original url.
 */
package com.galvedex.android.streeteasy.repository

import com.galvedex.android.streeteasy.legacy.graphql.DeepLinkQuery
import com.galvedex.android.streeteasy.models.BuildingModels
import com.galvedex.android.streeteasy.models.CommunityModels
import com.galvedex.android.streeteasy.models.ListingModels
import com.galvedex.android.streeteasy.utility.ApiResult

interface DeepLinkApi {
    /**
     * Sealed, so a when over Content can cover all five variants without an else branch.
     */
    sealed class Content {
        data class Building(val url: String, val building: BuildingModels.PartialBuilding) : Content()
        data class Community(val url: String, val community: CommunityModels.PartialCommunity) : Content()
        data class Listing(val url: String, val listing: ListingModels.PartialListing) : Content()
        data class Redirect(val url: String) : Content()
        /**
         * searchParams and listingType are taken as raw strings from the query's search object and
         * are not parsed here.
         */
        data class Search(val url: String, val searchParams: String, val listingType: String) : Content()
    }

    data class DeepLinkData(val content: Content) {
        // Picks the content type from whichever deeplink fragment is present; anything else is a plain redirect.
        constructor(data: DeepLinkQuery.Search_deeplink) : this(
            when {
                // Branches are checked in order, so if several fragments were non-null, sale wins
                // over rental, then building, community and search.
                data.onDeeplinkSale != null ->
                    Content.Listing(data.url, ListingModels.PartialListing(data.onDeeplinkSale.sale.partialListingFragment))
                data.onDeeplinkRental != null ->
                    Content.Listing(data.url, ListingModels.PartialListing(data.onDeeplinkRental.rental.partialListingFragment))
                data.onDeeplinkBuilding != null ->
                    Content.Building(data.url, BuildingModels.PartialBuilding(data.onDeeplinkBuilding.building.partialBuildingFragment))
                data.onDeeplinkCommunity != null ->
                    Content.Community(data.url, CommunityModels.PartialCommunity(data.onDeeplinkCommunity.community.partialCommunityFragment))
                data.onDeeplinkSearch != null ->
                    Content.Search(data.url, data.onDeeplinkSearch.search.params, data.onDeeplinkSearch.search.listing_type)
                else -> Content.Redirect(data.url)
            })
    }

    /**
     * Rental and sale lookups both return PartialListing, so the result type alone does not show
     * which one was fetched.
     */
    suspend fun partialRentalDeepLink(id: String): ApiResult<ListingModels.PartialListing>
    suspend fun partialSaleDeepLink(id: String): ApiResult<ListingModels.PartialListing>
    suspend fun partialBuildingDeepLink(id: String): ApiResult<BuildingModels.PartialBuilding>
    suspend fun partialCommunityDeepLink(id: String): ApiResult<CommunityModels.PartialCommunity>
    /**
     * Unlike the id lookups, this takes a whole URL, and its Content may be any variant, including
     * Redirect.
     */
    suspend fun deepLinkSearch(url: String): ApiResult<DeepLinkData>
}
