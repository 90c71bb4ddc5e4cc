/*
 * Declares a set of suspend data calls, each returning its outcome wrapped in ApiResult, plus
 * value types that adapt GraphQL query results into app models. Rental and sale recommendation
 * results both flatten into RecommendedListing through secondary constructors, so callers of
 * getRecommendedRentals and getRecommendedSales receive the same shape whichever source produced
 * it.
 */
package com.galvedex.android.streeteasy.repository

import com.galvedex.android.streeteasy.legacy.graphql.HelpfulBlogPostsQuery
import com.galvedex.android.streeteasy.legacy.graphql.RecommendedRentalsQuery
import com.galvedex.android.streeteasy.legacy.graphql.RecommendedSalesQuery
import com.galvedex.android.streeteasy.models.ListingModels
import com.galvedex.android.streeteasy.remote.rest.api.RecentHistory
import com.galvedex.android.streeteasy.utility.ApiResult

interface HomeApi {
    /**
     * listing is nullable because a query result may lack the large card fragment that the card is
     * built from.
     */
    data class RecommendedListing(
        val listing: ListingModels.LargeListingCard?,
        val model: String,
        val trackingId: String,
    ) {
        /**
         * When largeRentalCardFragment is null, listing becomes null; model and tracking_id are
         * copied through unchanged.
         */
        constructor(rental: RecommendedRentalsQuery.Rental) : this(
            rental.listing.largeRentalCardFragment?.let { ListingModels.LargeListingCard(it, it.largeListingCardFragment) },
            rental.model,
            rental.tracking_id,
        )

        constructor(sale: RecommendedSalesQuery.Sale) : this(
            sale.listing.largeSaleCardFragment?.let { ListingModels.LargeListingCard(it, it.largeListingCardFragment) },
            sale.model,
            sale.tracking_id,
        )
    }

    data class RecommendedListings(
        val listings: List<RecommendedListing>?,
    ) {
        /**
         * Every rental is mapped as given, with no null filtering.
         */
        constructor(listings: RecommendedRentalsQuery.Recommended_listings) : this(
            listings.rentals.map { RecommendedListing(it) }
        )

        /**
         * Null sale entries are dropped before mapping, so a result of [sale, null] yields one
         * RecommendedListing.
         */
        constructor(listings: RecommendedSalesQuery.Recommended_listings) : this(
            listings.sales.filterNotNull().map { RecommendedListing(it) }
        )
    }

    data class BlogPost(
        val imageUrl: String,
        val shortHeadline: String,
        val title: String,
        val url: String,
    ) {
        /**
         * Copies the four fields straight across from the query result.
         */
        constructor(blogPost: HelpfulBlogPostsQuery.Helpful_blog_post) : this(
            blogPost.image_url,
            blogPost.short_headline,
            blogPost.title,
            blogPost.url,
        )
    }

    suspend fun getHighlightedRentals(): ApiResult<List<ListingModels.LargeListingCard>>

    suspend fun getHighlightedSales(): ApiResult<List<ListingModels.LargeListingCard>>

    suspend fun recentListings(maxListings: Int): ApiResult<RecentHistory>

    suspend fun getBlogPosts(): ApiResult<List<BlogPost>>

    suspend fun getProfileContactId(profileId: String): ApiResult<String>

    suspend fun getRecommendedRentals(): ApiResult<RecommendedListings>

    suspend fun getRecommendedSales(): ApiResult<RecommendedListings>
}
