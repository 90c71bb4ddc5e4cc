/*
 * Declares the contract for recommended and highlighted listings: listener-based fetch methods,
 * plus data classes built directly from RecommendedListingsQuery results.
 */
package com.galvedex.android.streeteasy.repository

import com.galvedex.android.streeteasy.graphql.Listener
import com.galvedex.android.streeteasy.graphql.RecommendedListingsQuery

interface RecommendedListingsAPI {

    data class RecommendedListings(
        val listings: List<RecommendedListing>
    ) {
        /**
         * Rentals come first, then sales, in one flat list; a null rentals or sales list
         * contributes nothing, so a response with neither yields an empty list.
         */
        constructor(listings: RecommendedListingsQuery.Recommended_listings) : this(
            listings.rentals()?.map { RecommendedListing(it) }.orEmpty()
                    + listings.sales()?.map { RecommendedListing(it) }.orEmpty()
        )
    }

    data class RecommendedListing(
        val listing: ListingApi.PartialListing,
        val model: String
    ) {
        /**
         * Both secondary constructors reduce a query item to its partialListingFragment plus the
         * model string, so rentals and sales share one type.
         */
        constructor(rental: RecommendedListingsQuery.Rental) : this(
            listing = ListingApi.PartialListing(rental.listing().fragments().partialListingFragment()),
            model = rental.model())

        constructor(sale: RecommendedListingsQuery.Sale) : this(
            listing = ListingApi.PartialListing(sale.listing().fragments().partialListingFragment()),
            model = sale.model())
    }

    fun getRecommendedRentals(listener: Listener<RecommendedListings?>)

    fun getRecommendedSales(listener: Listener<RecommendedListings?>)

    fun getHighlightedRentals(listener: Listener<List<ListingApi.PartialListing>>)

    fun getHighlightedSales(listener: Listener<List<ListingApi.PartialListing>>)
}
