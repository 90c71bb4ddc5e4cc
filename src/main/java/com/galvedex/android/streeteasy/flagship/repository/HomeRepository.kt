/*
 * Fetches home-screen data through the legacy GraphQL client and maps the generated query results
 * into plain Kotlin models. All three queries use a network-only fetch policy and pass
 * handleResult a lambda that builds an ApiResult.Success from the possibly null response data.
 * getHomePageData turns a HomePageDataInput of include flags into the query. When data comes back,
 * it first hands the returned recent searches to the recent-history data source and then builds
 * HomePageData. The nested models convert generated query types through secondary constructors and
 * companion helpers, which turn missing sections into null or empty lists.
 */
package com.galvedex.android.streeteasy.flagship.repository

import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.apollographql.apollo3.cache.normalized.fetchPolicy
import com.galvedex.android.streeteasy.flagship.datasource.recenthistory.RecentHistoryDataSource
import com.galvedex.android.streeteasy.flagship.datasource.recenthistory.RecentHistoryDataSourceCache
import com.galvedex.android.streeteasy.models.ListingModels.LargeListingCard
import com.galvedex.android.streeteasy.models.ListingModels.PartialListing
import com.galvedex.android.streeteasy.legacy.graphql.AgentProfileDeepLinkQuery
import com.galvedex.android.streeteasy.legacy.graphql.HomePageDataQuery
import com.galvedex.android.streeteasy.legacy.graphql.HomeRecentListingsQuery
import com.galvedex.android.streeteasy.utility.ApiResult
import com.galvedex.android.streeteasy.utility.handleResult
import com.galvedex.android.streeteasy.remote.graphql.GraphqlClient

/**
 * The data source defaults to RecentHistoryDataSourceCache; passing another one changes where
 * getHomePageData stores recent searches.
 */
class HomeRepository(
    private val recentHistoryDataSource: RecentHistoryDataSource = RecentHistoryDataSourceCache
) {

    /**
     * Null response data or a null recently_viewed_listings field both yield Success with an empty
     * list, so callers get null only if handleResult itself produces something other than this
     * lambda's result.
     */
    suspend fun recentListings() =
        GraphqlClient.legacyClient.query(HomeRecentListingsQuery())
            .fetchPolicy(FetchPolicy.NetworkOnly)
            .handleResult {
                ApiResult.Success(
                    data = it?.recently_viewed_listings?.map { recentListing ->
                        PartialListing(recentListing.partialListingFragment)
                    } ?: listOf()
                )
            }

    suspend fun getHomePageData(input: HomePageDataInput): ApiResult<HomePageData?> {
        // Each named flag is copied from the input unchanged. The unnamed false is bound by
        // position to the seventh constructor parameter, so reordering that constructor's
        // parameters changes which argument receives it.
        val query = HomePageDataQuery(
            includeOwnerDashboard = input.includeOwnerDashboard,
            includeBlogPosts = input.includeBlogPosts,
            includeRecommendedListingsSales = input.includeRecommendedListingsSales,
            includeRecommendedListingsRentals = input.includeRecommendedListingsRentals,
            includeHighlightedSaleListings = input.includeHighlightedSaleListings,
            includeHighlightedRentalListings = input.includeHighlightedRentalListings,
            false,
            includeRecentlyViewedListings = input.includeRecentlyViewedListings,
        )

        return GraphqlClient.legacyClient.query(query)
            .fetchPolicy(FetchPolicy.NetworkOnly)
            .handleResult { data ->
                ApiResult.Success(
                    data = data?.let {
                        // The searches are saved only when data is non-null, and before
                        // HomePageData is built. A null response skips the save and yields
                        // Success(null).
                        recentHistoryDataSource.saveRecentSearches(data.recent_searches.map { RecentHistoryRepository.Search(it.searchFragment) })
                        HomePageData(it)
                    }
                )
            }
    }

    /**
     * Returns Success with the profile page's contact_id, which is null if the data, profile_page
     * or contact_id is missing.
     */
    suspend fun getProfileContactId(profileId: String): ApiResult<String?> {
        return GraphqlClient.legacyClient
            .query(AgentProfileDeepLinkQuery(id = profileId))
            .fetchPolicy(FetchPolicy.NetworkOnly)
            .handleResult { data ->
                ApiResult.Success(
                    data = data?.profile_page?.contact_id
                )
            }
    }

    /**
     * Each flag maps one-to-one onto the matching include argument of HomePageDataQuery.
     */
    data class HomePageDataInput(
        val includeOwnerDashboard: Boolean,
        val includeBlogPosts: Boolean,
        val includeRecommendedListingsSales: Boolean,
        val includeRecommendedListingsRentals: Boolean,
        val includeHighlightedSaleListings: Boolean,
        val includeHighlightedRentalListings: Boolean,
        val includeRecentlyViewedListings: Boolean,
    )

    data class HomePageData(
        val ownerDashboardData: OwnerDashboardData?,
        val blogPosts: List<BlogPost>,
        val recommendedListings: List<HomeListing>,
        val recentlyViewedListings: List<PartialListing>
    ) {
        /**
         * Each field is derived independently by a companion helper from the same query data.
         */
        constructor(data: HomePageDataQuery.Data) : this(
            ownerDashboardData = ownerDashboardDataOf(data),
            blogPosts = blogPostsOf(data),
            recommendedListings = recommendedListingsOf(data),
            recentlyViewedListings = recentlyViewedListingsOf(data)
        )

        companion object {
            private fun ownerDashboardDataOf(data: HomePageDataQuery.Data): OwnerDashboardData? =
                data.latest_home_claim_for_user?.property?.let {
                    // A property whose id is null or empty yields no dashboard at all. Because of
                    // this check, the id ?: "" fallback below is never taken.
                    if (it.id.isNullOrEmpty()) {
                        null
                    } else {
                        // The street and unit fall back to empty strings. For example, id "p1"
                        // with a null addr_unit gives OwnerDashboardData("p1", street, "").
                        OwnerDashboardData(
                            propertyId = it.id ?: "",
                            address = it.addr_street ?: "",
                            unit = it.addr_unit ?: ""
                        )
                    }
                }

            private fun blogPostsOf(data: HomePageDataQuery.Data): List<BlogPost> =
                data.helpful_blog_posts?.map { BlogPost(it) } ?: listOf()

            private fun recentlyViewedListingsOf(data: HomePageDataQuery.Data): List<PartialListing> =
                data.recently_viewed_listings?.map { PartialListing(it.partialListingFragment) } ?: listOf()

            // Recommended sales win over recommended rentals, then highlighted sales, then highlighted rentals
            private fun recommendedListingsOf(data: HomePageDataQuery.Data): List<HomeListing> =
                data.recommended_listings?.sales?.map { HomeListing(it) }
                    ?: data.recommended_listings?.rentals?.map { HomeListing(it) }
                    ?: data.highlighted_sale_listings?.map { HomeListing(it) }
                    ?: data.highlighted_rental_listings?.map { HomeListing(it) }
                    ?: listOf()
        }
    }

    data class OwnerDashboardData(
        val propertyId: String,
        val address: String,
        val unit: String
    )

    data class BlogPost(
        val imageUrl: String,
        val shortHeadline: String,
        val title: String,
        val url: String,
    ) {
        /**
         * Copies the four query fields directly, with no null handling.
         */
        constructor(blogPost: HomePageDataQuery.Helpful_blog_post) : this(
            imageUrl = blogPost.image_url,
            shortHeadline = blogPost.short_headline,
            title = blogPost.title,
            url = blogPost.url
        )
    }

    /**
     * There are four constructors, one for each query list that recommendedListingsOf may pick.
     */
    data class HomeListing(
        val model: String,
        val trackingId: String,
        val listing: LargeListingCard
    ) {
        /**
         * A sale whose listing lacks largeSaleCardFragment still yields a HomeListing, whose card
         * is built from "-1" instead of dropping the entry.
         */
        constructor(sale: HomePageDataQuery.Sale) : this(
            trackingId = sale.tracking_id,
            model = sale.model,
            listing = sale.listing.largeSaleCardFragment?.let {
                LargeListingCard(it, it.largeListingCardFragment)
            } ?: LargeListingCard("-1")
        )

        /**
         * This mirrors the sale constructor, using the rental card fragment and the same "-1"
         * fallback.
         */
        constructor(rental: HomePageDataQuery.Rental) : this(
            trackingId = rental.tracking_id,
            model = rental.model,
            listing = rental.listing.largeRentalCardFragment?.let {
                LargeListingCard(it, it.largeListingCardFragment)
            } ?: LargeListingCard("-1")
        )

        /**
         * Highlighted listings carry no tracking id or model, so both are empty strings. The card
         * fragment is read without a null check, so no fallback card is built.
         */
        constructor(sale: HomePageDataQuery.Highlighted_sale_listing) : this(
            trackingId = "",
            model = "",
            listing = LargeListingCard(sale.largeSaleCardFragment, sale.largeSaleCardFragment.largeListingCardFragment)
        )

        constructor(rental: HomePageDataQuery.Highlighted_rental_listing) : this(
            trackingId = "",
            model = "",
            listing = LargeListingCard(rental.largeRentalCardFragment, rental.largeRentalCardFragment.largeListingCardFragment)
        )

    }
}
