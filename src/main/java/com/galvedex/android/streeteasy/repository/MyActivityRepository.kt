/*
 * Loads a customer's activity data from the legacy GraphQL client: paged activities, an activity
 * summary, hidden-item counts and saved searches. Each method builds an Apollo query, sets a fetch
 * policy, and passes the response to handleResult with a lambda that maps the data into
 * ApiResult.Success. The activity queries use NetworkFirst, so Apollo can fall back to its
 * normalized cache when the network request fails. The count and saved-search queries use
 * NetworkOnly, so they never answer from the cache.
 */
package com.galvedex.android.streeteasy.repository

import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.apollographql.apollo3.cache.normalized.fetchPolicy
import com.galvedex.android.streeteasy.legacy.graphql.HiddenBuildingCountQuery
import com.galvedex.android.streeteasy.legacy.graphql.HiddenListingsCountQuery
import com.galvedex.android.streeteasy.legacy.graphql.PagedActivitiesQuery
import com.galvedex.android.streeteasy.legacy.graphql.PagedActivitiesSummaryQuery
import com.galvedex.android.streeteasy.legacy.graphql.SavedSearchesQuery
import com.galvedex.android.streeteasy.legacy.graphql.type.CustomerActivitiesPageInput
import com.galvedex.android.streeteasy.legacy.graphql.type.CustomerActivityFilterOption
import com.galvedex.android.streeteasy.legacy.graphql.type.CustomerActivitySortOption
import com.galvedex.android.streeteasy.legacy.graphql.type.ListingClass
import com.galvedex.android.streeteasy.remote.graphql.GraphqlClient
import com.galvedex.android.streeteasy.utility.ApiResult
import com.galvedex.android.streeteasy.utility.handleResult

class MyActivityRepository : MyActivityApi {

    override suspend fun getCustomerActivities(
        filterOption: CustomerActivityFilterOption?,
        listingClass: ListingClass,
        page: Int,
        perPage: Int,
        sortOption: CustomerActivitySortOption
    ): ApiResult<MyActivityApi.MyActivity?> {
        // presentIfNotNull leaves a null filterOption as an absent field, so the server applies no
        // filter. A non-null option is sent as a one-element list, for example filters = [option].
        // The non-null page and perPage are always sent.
        val response = GraphqlClient.legacyClient
            .query(
                PagedActivitiesQuery(
                    input = CustomerActivitiesPageInput(
                        listing_class = Optional.presentIfNotNull(listingClass),
                        sort = Optional.presentIfNotNull(sortOption),
                        filters = Optional.presentIfNotNull(
                            filterOption?.let { listOf(it) }
                        ),
                        page = Optional.presentIfNotNull(page),
                        per_page = Optional.presentIfNotNull(perPage)
                    )
                )
            )
            .fetchPolicy(FetchPolicy.NetworkFirst)

        // A null data object, viewer or customer still gives Success(null) rather than an error.
        // Callers must therefore treat a null payload as "no activity data".
        return response.handleResult {
            ApiResult.Success(
                it?.viewer?.customer?.let {
                    MyActivityApi.MyActivity(it)
                }
            )
        }
    }

    override suspend fun getCustomerActivitiesSummary(
        filterOption: CustomerActivityFilterOption?,
        listingClass: ListingClass,
        sortOption: CustomerActivitySortOption
    ): ApiResult<MyActivityApi.MyActivitySummary?> {
        // Paging is fixed at page 1 with per_page 2000. Activities past the first 2000 are not
        // included in the summary.
        val response = GraphqlClient.legacyClient
            .query(
                PagedActivitiesSummaryQuery(
                    input = CustomerActivitiesPageInput(
                        listing_class = Optional.presentIfNotNull(listingClass),
                        sort = Optional.presentIfNotNull(sortOption),
                        filters = Optional.presentIfNotNull(
                            filterOption?.let { listOf(it) }
                        ),
                        page = Optional.presentIfNotNull(1),
                        per_page = Optional.presentIfNotNull(2000) // one large first page for the summary
                    )
                )
            )
            .fetchPolicy(FetchPolicy.NetworkFirst)

        return response.handleResult {
            ApiResult.Success(
                it?.viewer?.customer?.let {
                    // The whole customer object is handed to MyActivitySummary, which builds the
                    // summary from it.
                    MyActivityApi.MyActivitySummary(it)
                }
            )
        }
    }

    override suspend fun hiddenBuildingsCount(): ApiResult<Int?> {
        // NetworkOnly means each call returns the server's current count, even if a cached count
        // exists.
        val response = GraphqlClient.legacyClient
            .query(
                HiddenBuildingCountQuery()
            )
            .fetchPolicy(FetchPolicy.NetworkOnly)

        // A missing excluded_items or total_count gives Success(null), not zero.
        return response.handleResult {
            ApiResult.Success(
                it?.excluded_items?.total_count
            )
        }
    }

    override suspend fun hiddenListingsCount(): ApiResult<MyActivityApi.HiddenListingsCount?> {
        val response = GraphqlClient.legacyClient
            .query(
                HiddenListingsCountQuery()
            )
            .fetchPolicy(FetchPolicy.NetworkOnly)

        return response.handleResult {
            ApiResult.Success(
                it?.let {
                    // The whole response data object is handed to HiddenListingsCount rather than
                    // a single field.
                    MyActivityApi.HiddenListingsCount(it)
                }
            )
        }
    }

    override suspend fun savedSearches(): ApiResult<List<MyActivityApi.SavedSearch>?> {
        val response = GraphqlClient.legacyClient
            .query(
                SavedSearchesQuery()
            )
            .fetchPolicy(FetchPolicy.NetworkOnly)

        // A null saved_searches list gives Success(null), while an empty list stays an empty list.
        // Each entry is wrapped in SavedSearch and keeps the server's order.
        return response.handleResult {
            ApiResult.Success(
                it?.saved_searches?.map {
                    MyActivityApi.SavedSearch(it)
                }
            )
        }
    }
}
