/*
 * Declares a callback-based API for loading an agent's expert details for a building and a paged
 * list of that agent's recent deals. It also holds the data classes that results are delivered in.
 * Each data class has a secondary constructor that copies a GraphQL query result object into plain
 * Kotlin fields. DealsPage builds its AgentListing and PageInfo members from the nested query
 * objects in one step.
 */
package com.galvedex.android.streeteasy.repository

import com.galvedex.android.streeteasy.graphql.BuildingExpertDetailsQuery
import com.galvedex.android.streeteasy.graphql.GetRecentDealsQuery
import com.galvedex.android.streeteasy.graphql.Listener
import com.galvedex.android.streeteasy.graphql.type.AgentListingType
import com.galvedex.android.streeteasy.graphql.type.ExpertSegment
import com.galvedex.android.streeteasy.graphql.type.ListingClass
import java.util.Date

interface AgentDealsApi {
    data class Contact(
        val businessName: String,
        val isPro: Boolean,
        val name: String,
        val photo: String
    ) {
        /**
         * isPro is true only when is_pro() returns exactly true, so a null flag becomes false; a
         * null photo URI falls back to an empty string.
         */
        constructor(contact: BuildingExpertDetailsQuery.Contact)
                : this(contact.business_name(), contact.is_pro() == true, contact.name(), contact.photo_uri() ?: "")
    }

    data class Expert(
        val contact: Contact,
        val rentalDealsCount: Int,
        val salesDealsCount: Int,
        val rentalsInAreaCount: Int,
        val salesInAreaCount: Int
    ) {
        /**
         * Deal counts become 0 when either the nested deals object or its total_count is null,
         * while the in-area counts are copied unchanged.
         */
        constructor(expert: BuildingExpertDetailsQuery.Active_expert)
                : this(Contact(expert.contact()), expert.rental_deals()?.total_count() ?: 0,
            expert.sale_deals()?.total_count() ?: 0, expert.rentals_in_area_count(),
            expert.sales_in_area_count()
        )
    }

    data class PageInfo(
        val hasNextPage: Boolean
    ) {
        constructor(pageInfo: GetRecentDealsQuery.Page_info)
                : this(pageInfo.has_next_page())
    }

    data class AgentListing(
        val id: String,
        val address: String,
        val bathrooms: String?,
        val bedrooms: String?,
        val closedAt: Date?,
        val listingType: AgentListingType,
        val price: Int?,
        val sqft: Int?,
        val typename: String,
        val unit: String?
    ) {
        constructor(item: GetRecentDealsQuery.Item)
                : this(item.id(), item.address(), item.bathrooms(), item.bedrooms(), item.closed_at(),
            item.listing_type(), item.price(), item.size_sqft(), item.__typename(), item.unit()
        )
    }

    data class DealsPage(
        val agentListings: List<AgentListing>,
        val pageInfo: PageInfo,
        val totalCount: Int
    ) {
        /**
         * Every query item becomes an AgentListing in the same order, and totalCount comes from
         * the query rather than from the size of that list.
         */
        constructor(listings: GetRecentDealsQuery.Agent_listings)
                : this(listings.items().map { AgentListing(it) }, PageInfo(listings.page_info()), listings.total_count())
    }

    /**
     * The `in` projection lets a listener typed for a supertype of Expert?, such as
     * Listener<Any?>, receive the result.
     */
    fun getBuildingExpertDetails(
        contactId: String,
        buildingId: String,
        segment: ExpertSegment,
        listener: Listener<in Expert?>
    )

    /**
     * The page and size values are passed through without checks, and the listener takes a
     * nullable DealsPage.
     */
    fun getRecentDeals(
        listingClass: ListingClass,
        contactId: String,
        buildingId: String,
        segment: ExpertSegment,
        page: Int,
        size: Int,
        listener: Listener<in DealsPage?>
    )
}
