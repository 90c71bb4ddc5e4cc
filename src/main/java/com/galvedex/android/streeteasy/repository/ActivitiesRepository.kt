/*
 * Fetches a customer's listing activities from a GraphQL service as a paged list, a one-page
 * summary, or the progress of a single listing. Each method builds an input object, wraps it in a
 * generated query, and runs it on the shared GraphqlClient.apolloClient with a cache-first
 * fetcher. The response data goes to handleResult, whose lambda maps the viewer's customer into an
 * ApiResult.Success value. The class keeps no state of its own, so calls need no set order.
 */
package com.galvedex.android.streeteasy.repository

import com.apollographql.apollo.fetcher.ApolloResponseFetchers
import com.galvedex.android.streeteasy.graphql.FetchCustomerActivityQuery
import com.galvedex.android.streeteasy.graphql.GraphqlClient
import com.galvedex.android.streeteasy.graphql.PagedActivitiesQuery
import com.galvedex.android.streeteasy.graphql.PagedActivitiesSummaryQuery
import com.galvedex.android.streeteasy.graphql.type.CustomerActivitiesPageInput
import com.galvedex.android.streeteasy.graphql.type.CustomerActivityFilterOption
import com.galvedex.android.streeteasy.graphql.type.CustomerActivityForListingInput
import com.galvedex.android.streeteasy.graphql.type.CustomerActivitySortOption
import com.galvedex.android.streeteasy.graphql.type.ListingClass
import com.galvedex.android.streeteasy.repository.ActivitiesApi.MyActivity
import com.galvedex.android.streeteasy.repository.ActivitiesApi.MyActivitySummary
import com.galvedex.android.streeteasy.utility.ApiResult
import com.galvedex.android.streeteasy.utility.handleResult

class ActivitiesRepository : ActivitiesApi {

    override suspend fun getCustomerActivities(
        filterOption: CustomerActivityFilterOption,
        listingClass: ListingClass,
        page: Int,
        perPage: Int,
        sortOption: CustomerActivitySortOption
    ): ApiResult<MyActivity?> {
        // The single filter option is wrapped in a one-element list because the input takes a list
        // of filters.
        val pageInput = CustomerActivitiesPageInput.builder()
            .filters(arrayListOf(filterOption))
            .listing_class(listingClass)
            .page(page)
            .per_page(perPage)
            .sort(sortOption)
            .build()

        val query = PagedActivitiesQuery.builder()
            .input(pageInput)
            .build()

        // CACHE_FIRST answers from Apollo's cache when a matching entry exists and goes to the
        // network only otherwise, so repeated calls with the same input may return cached data.
        return GraphqlClient.apolloClient
            .query(query)
            .toBuilder()
            .responseFetcher(ApolloResponseFetchers.CACHE_FIRST)
            .build()
            .handleResult {
                // A null at any step of the viewer-to-customer chain gives Success(null), not a
                // failure.
                ApiResult.Success(it?.viewer()?.customer()?.let { customer->
                    MyActivity(customer)
                })
            }
    }

    override suspend fun getCustomerActivitiesSummary(
        filterOption: CustomerActivityFilterOption,
        listingClass: ListingClass,
        sortOption: CustomerActivitySortOption
    ): ApiResult<MyActivitySummary?> {
        // The page is fixed at 1 with 2000 items per page, so the summary covers at most the first
        // 2000 matching activities.
        val pageInput = CustomerActivitiesPageInput.builder()
            .filters(arrayListOf(filterOption))
            .listing_class(listingClass)
            .page(1)
            .per_page(2000)
            .sort(sortOption)
            .build()

        val query = PagedActivitiesSummaryQuery.builder()
            .input(pageInput)
            .build()

        return GraphqlClient.apolloClient
            .query(query)
            .toBuilder()
            .responseFetcher(ApolloResponseFetchers.CACHE_FIRST)
            .build()
            .handleResult {
                ApiResult.Success(it?.viewer()?.customer()?.let { MyActivitySummary(it) })
            }

    }

    override suspend fun getCustomerActivity(listingId: String, listingClass: ListingClass): ApiResult<String?> {
        val query = FetchCustomerActivityQuery.builder()
            .input(
                CustomerActivityForListingInput.builder()
                    .listing_id(listingId)
                    .listing_class(listingClass)
                    .build()
            ).build()

        return GraphqlClient.apolloClient
            .query(query)
            .toBuilder()
            .responseFetcher(ApolloResponseFetchers.CACHE_FIRST)
            .build()
            .handleResult {
                // Reads the raw value of the listing's progress, so callers get a plain string.
                val listingJourneyState = it
                    ?.viewer()
                    ?.customer()
                    ?.activity_for_listing()
                    ?.progress()
                    ?.rawValue()
                // If any link in the chain is null, the result is Success(null).
                return@handleResult ApiResult.Success(listingJourneyState)
            }
    }
}
