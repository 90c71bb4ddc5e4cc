/*
 * Serves the Home screen's data by running queries on the legacy GraphQL client and turning each
 * response into an ApiResult through handleResult, whose lambda maps the raw query data into app
 * models. Null data or null lists become empty lists or null success values rather than errors.
 * The contact-id lookup forces a network fetch instead of reading the normalized cache. Recently
 * viewed listings come from the callback-based SEApi instead, which recentListings wraps in
 * suspendCoroutine so callers can await it like the GraphQL calls.
 */
package com.galvedex.android.streeteasy.repository

import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.apollographql.apollo3.cache.normalized.fetchPolicy
import com.galvedex.android.streeteasy.legacy.graphql.AgentProfileDeepLinkQuery
import com.galvedex.android.streeteasy.legacy.graphql.HelpfulBlogPostsQuery
import com.galvedex.android.streeteasy.legacy.graphql.HighlightedRentalsQuery
import com.galvedex.android.streeteasy.legacy.graphql.HighlightedSalesQuery
import com.galvedex.android.streeteasy.legacy.graphql.RecommendedRentalsQuery
import com.galvedex.android.streeteasy.legacy.graphql.RecommendedSalesQuery
import com.galvedex.android.streeteasy.models.ListingModels
import com.galvedex.android.streeteasy.remote.graphql.GraphqlClient
import com.galvedex.android.streeteasy.remote.graphql.GraphqlError
import com.galvedex.android.streeteasy.remote.rest.api.RecentHistory
import com.galvedex.android.streeteasy.util.api.SEApi
import com.galvedex.android.streeteasy.utility.ApiResult
import com.galvedex.android.streeteasy.utility.handleResult
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * Provides data for the Home screen.
 */
internal class HomeRepository : HomeApi {

    /**
     * Returns helpful blog posts.
     */
    override suspend fun getBlogPosts() = GraphqlClient.legacyClient
        .query(HelpfulBlogPostsQuery())
        .handleResult { data ->
            ApiResult.Success(data?.helpful_blog_posts?.map { HomeApi.BlogPost(it) }.orEmpty())
        }

    /**
     * Returns a list of highlighted rental listings.
     */
    override suspend fun getHighlightedRentals() = GraphqlClient.legacyClient
        .query(HighlightedRentalsQuery())
        .handleResult { data ->
            ApiResult.Success(
                data
                    ?.highlighted_rental_listings
                    ?.filterNotNull()?.map {
                        // filterNotNull drops null entries before mapping, and a missing data
                        // object or list becomes an empty list through orEmpty, so this returns
                        // success even when nothing came back. Each card gets both the rental
                        // fragment and the shared listing-card fragment nested inside it.
                        ListingModels.LargeListingCard(
                            it.largeRentalCardFragment,
                            it.largeRentalCardFragment.largeListingCardFragment
                        )
                    }
                    .orEmpty()
            )
        }

    /**
     * Returns a list of highlighted sale listings.
     */
    override suspend fun getHighlightedSales() = GraphqlClient.legacyClient
        .query(HighlightedSalesQuery())
        .handleResult { data ->
            ApiResult.Success(
                data
                    ?.highlighted_sale_listings
                    ?.filterNotNull()?.map {
                        // Mirrors the rental mapping but reads the sale fragment, so both builders
                        // need the same change if LargeListingCard's constructor changes.
                        ListingModels.LargeListingCard(
                            it.largeSaleCardFragment,
                            it.largeSaleCardFragment.largeListingCardFragment
                        )
                    }
                    .orEmpty()
            )
        }

    /**
     * Uses a GraphQL query, always hitting the network, to fetch the contact id of a profile
     */
    override suspend fun getProfileContactId(
        profileId: String
    ) = GraphqlClient.legacyClient
        .query(AgentProfileDeepLinkQuery(profileId))
        .fetchPolicy(FetchPolicy.NetworkOnly)
        .handleResult { data ->
            ApiResult.Success(data?.profile_page?.contact_id)
        }

    /**
     * Gets the recommended rental listings
     */
    override suspend fun getRecommendedRentals() = GraphqlClient.legacyClient
        .query(RecommendedRentalsQuery())
        .handleResult { data ->
            ApiResult.Success(data?.recommended_listings?.let { HomeApi.RecommendedListings(it) })
        }

    /**
     * Gets the recommended sale listings
     */
    override suspend fun getRecommendedSales() = GraphqlClient.legacyClient
        .query(RecommendedSalesQuery())
        .handleResult { data ->
            ApiResult.Success(data?.recommended_listings?.let { HomeApi.RecommendedListings(it) })
        }

    /**
     * Gets a list of users recently viewed listings
     */
    override suspend fun recentListings(maxListings: Int): ApiResult<RecentHistory> =
        suspendCoroutine { cont ->
            SEApi.getRecentActivity(
                "listings",
                0,
                maxListings,
                object : SEApi.SEApiCallbackListener {
                    // The request start and end hooks are left empty, because only completion
                    // resumes the coroutine.
                    override fun apiRequestStarted() {}
                    override fun apiRequestEnded() {}

                    // callType is not checked, since a new listener is created for each call of
                    // recentListings and serves that single request.
                    override fun apiCompleted(callType: SEApi.ApiCallType?, result: Any?) {
                        // A continuation may be resumed only once per suspension, because a second
                        // resume throws IllegalStateException. An SEApi.Error is wrapped in a
                        // GraphqlError so callers see the same error type as the GraphQL methods.
                        // A RecentHistory becomes a success, and any other result, including null,
                        // becomes an error with an empty error list.
                        cont.resume(
                            when (result) {
                                is SEApi.Error -> ApiResult.Error(listOf(GraphqlError(result)))
                                is RecentHistory -> ApiResult.Success(result)
                                else -> ApiResult.Error(emptyList())
                            }
                        )
                    }
                }
            )
        }
}
