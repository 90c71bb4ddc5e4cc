/*
 * Fetches a customer's activity feed, an activity summary, hidden-item counts and saved searches
 * through the legacy GraphQL client, and maps the generated query data into the data classes
 * nested here. Each suspend method builds a query, sets an Apollo fetch policy and hands a mapper
 * lambda to handleResult, which produces the ApiResult. The two activity methods use NetworkFirst,
 * while the count and saved-search methods use NetworkOnly. Mapping runs top-down: MyActivity
 * builds ActivitiesPage, which builds PageInfo and one MyActivityItem per returned item.
 */
package com.galvedex.android.streeteasy.flagship.repository

import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.apollographql.apollo3.cache.normalized.fetchPolicy
import com.galvedex.android.streeteasy.models.ListingModels.LargeListingCard
import com.galvedex.android.streeteasy.legacy.graphql.HiddenBuildingCountQuery
import com.galvedex.android.streeteasy.legacy.graphql.HiddenListingsCountQuery
import com.galvedex.android.streeteasy.legacy.graphql.PagedActivitiesQuery
import com.galvedex.android.streeteasy.legacy.graphql.PagedActivitiesSummaryQuery
import com.galvedex.android.streeteasy.legacy.graphql.SavedSearchesQuery
import com.galvedex.android.streeteasy.legacy.graphql.type.CustomerActivitiesPageInput
import com.galvedex.android.streeteasy.legacy.graphql.type.CustomerActivityFilterOption
import com.galvedex.android.streeteasy.legacy.graphql.type.CustomerActivitySortOption
import com.galvedex.android.streeteasy.legacy.graphql.type.ListingClass
import com.galvedex.android.streeteasy.legacy.graphql.type.ListingJourneyStatus
import com.galvedex.android.streeteasy.utility.ApiResult
import com.galvedex.android.streeteasy.utility.handleResult
import com.galvedex.android.streeteasy.remote.graphql.GraphqlClient

class MyActivityRepository {
    suspend fun getCustomerActivities(filterOption: CustomerActivityFilterOption?, listingClass: ListingClass?, page: Int, perPage: Int, sortOption: CustomerActivitySortOption?): ApiResult<MyActivity> {
        // The arguments are positional: listing class, sort, filter list, page, per-page.
        // presentIfNotNull turns a null into Optional.Absent, so that field is left out of the
        // request instead of being sent as null. A single filter is sent as a one-element list.
        val input = CustomerActivitiesPageInput(
            Optional.presentIfNotNull(listingClass),
            Optional.presentIfNotNull(sortOption),
            Optional.presentIfNotNull(filterOption?.let { listOf(it) }),
            Optional.presentIfNotNull(page),
            Optional.presentIfNotNull(perPage),
        )

        val request = GraphqlClient.legacyClient.query(PagedActivitiesQuery(input))
            .fetchPolicy(FetchPolicy.NetworkFirst)
        return request.handleResult { data ->
            ApiResult.Success(data?.viewer?.customer?.let { MyActivity(it) })
        }
    }

    suspend fun getCustomerActivitiesSummary(filterOption: CustomerActivityFilterOption?, listingClass: ListingClass?, sortOption: CustomerActivitySortOption?): ApiResult<MyActivitySummary> {
        // Requests everything as one large first page
        val input = CustomerActivitiesPageInput(
            Optional.presentIfNotNull(listingClass),
            Optional.presentIfNotNull(sortOption),
            Optional.presentIfNotNull(filterOption?.let { listOf(it) }),
            Optional.presentIfNotNull(1),
            Optional.presentIfNotNull(2000),
        )

        val request = GraphqlClient.legacyClient.query(PagedActivitiesSummaryQuery(input))
            .fetchPolicy(FetchPolicy.NetworkFirst)
        return request.handleResult { data ->
            ApiResult.Success(data?.viewer?.customer?.let { MyActivitySummary(it) })
        }
    }

    suspend fun hiddenBuildingsCount(): ApiResult<Int> {
        // NetworkOnly skips the cache, so every call reflects the current server count.
        val request = GraphqlClient.legacyClient.query(HiddenBuildingCountQuery()).fetchPolicy(FetchPolicy.NetworkOnly)
        return request.handleResult { data ->
            ApiResult.Success(data?.excluded_items?.total_count)
        }
    }

    suspend fun hiddenListingsCount(): ApiResult<HiddenListingsCount> {
        val request = GraphqlClient.legacyClient.query(HiddenListingsCountQuery()).fetchPolicy(FetchPolicy.NetworkOnly)
        return request.handleResult { data ->
            ApiResult.Success(data?.let { HiddenListingsCount(it) })
        }
    }

    suspend fun savedSearches(): ApiResult<List<SavedSearch>> {
        val request = GraphqlClient.legacyClient.query(SavedSearchesQuery()).fetchPolicy(FetchPolicy.NetworkOnly)
        // A null saved_searches list gives Success(null), while an empty list gives Success with
        // an empty list.
        return request.handleResult { data ->
            ApiResult.Success(data?.saved_searches?.map { SavedSearch(it) })
        }
    }

    data class ActivitiesPage(
        val myActivityItems: List<MyActivityItem>,
        val pageInfo: PageInfo,
        val totalCount: Int
    ) {
        constructor(activitiesPage: PagedActivitiesQuery.Activities_page) : this(
            activitiesPage.items.map { MyActivityItem(it) },
            PageInfo(activitiesPage.page_info),
            activitiesPage.total_count
        )
    }

    data class ActivitiesSummaryPage(
        val myActivityItems: List<Int?>
    ) {
        constructor(activitiesPage: PagedActivitiesSummaryQuery.Activities_page) : this(
            activitiesPage.items.map { it.unread_notification_count }
        )
    }

    data class HiddenListingsCount(
        val rentalsCount: Int,
        val salesCount: Int
    ) {
        /**
         * Rentals come from excluded_rentals and sales from excluded_sales.
         */
        constructor(count: HiddenListingsCountQuery.Data) : this(
            count.excluded_rentals.total_count,
            count.excluded_sales.total_count
        )
    }

    data class MyActivity(
        val activitiesPage: ActivitiesPage,
        val activitiesCount: Int
    ) {
        /**
         * activities_count is copied straight from the customer and is kept separate from the
         * page's total_count.
         */
        constructor(customer: PagedActivitiesQuery.Customer) : this(
            ActivitiesPage(customer.activities_page),
            customer.activities_count
        )
    }

    data class MyActivityItem(
        val listing: LargeListingCard,
        val progress: ListingJourneyStatus,
        val unreadNotificationCount: Int
    ) {
        /**
         * The sale card fragment is tried first, then the rental fragment. An item with neither
         * throws IllegalStateException, which abandons mapping for the whole page.
         */
        constructor(item: PagedActivitiesQuery.Item) : this(
            item.listing.onSale?.largeSaleCardFragment?.let { LargeListingCard(it, it.largeListingCardFragment) }
                ?: item.listing.onRental?.largeRentalCardFragment?.let { LargeListingCard(it, it.largeListingCardFragment) }
                ?: throw IllegalStateException(),
            item.progress,
            item.unread_notification_count
        )
    }

    data class MyActivitySummary(
        val activitiesSummaryPage: ActivitiesSummaryPage
    ) {
        constructor(customer: PagedActivitiesSummaryQuery.Customer) : this(
            ActivitiesSummaryPage(customer.activities_page)
        )
    }

    data class PageInfo(
        val currentPage: Int,
        val hasNextPage: Boolean
    ) {
        constructor(pageInfo: PagedActivitiesQuery.Page_info) : this(
            pageInfo.current_page,
            pageInfo.has_next_page
        )
    }

    data class SavedSearch(
        val id: String,
        val isSaved: Boolean,
        val titleForSearch: String
    ) {
        /**
         * The fully qualified type names the generated Saved_search class directly. The three
         * fields are copied unchanged.
         */
        constructor(search: com.galvedex.android.streeteasy.legacy.graphql.SavedSearchesQuery.Saved_search) : this(
            search.id,
            search.is_saved,
            search.title_for_search
        )
    }
}
