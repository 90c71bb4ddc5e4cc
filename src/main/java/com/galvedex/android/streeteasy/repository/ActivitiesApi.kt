/*
 * Declares the suspend calls for a customer's listing activities and the models their GraphQL
 * results are mapped into. Each model has a secondary constructor that takes the generated query
 * type, so a Customer result is converted top-down: the customer to a page, the page to items and
 * page info, and each item to a partial listing. The summary path keeps only each item's unread
 * notification count, while the full path also carries paging and totals. Every call wraps its
 * result in ApiResult with a nullable payload.
 */
package com.galvedex.android.streeteasy.repository

import com.galvedex.android.streeteasy.graphql.PagedActivitiesQuery
import com.galvedex.android.streeteasy.graphql.PagedActivitiesSummaryQuery
import com.galvedex.android.streeteasy.graphql.type.CustomerActivityFilterOption
import com.galvedex.android.streeteasy.graphql.type.CustomerActivitySortOption
import com.galvedex.android.streeteasy.graphql.type.ListingClass
import com.galvedex.android.streeteasy.graphql.type.ListingJourneyStatus
import com.galvedex.android.streeteasy.utility.ApiResult

interface ActivitiesApi {
    data class MyActivitySummary(
        val activitiesSummaryPage: ActivitiesSummaryPage
    ) {
        constructor(customer: PagedActivitiesSummaryQuery.Customer) : this(
            activitiesSummaryPage = ActivitiesSummaryPage(customer.activities_page()),
        )
    }

    data class ActivitiesSummaryPage(
        val myActivityItems: List<Int>
    ) {
        /**
         * Maps each summary item to its unread notification count, giving one Int per item in page
         * order.
         */
        constructor(activitiesPage: PagedActivitiesSummaryQuery.Activities_page) : this(
            myActivityItems = activitiesPage.items().map {
                it.unread_notification_count()
            }
        )
    }

    data class MyActivity(
        val activitiesPage: ActivitiesPage,
        val activitiesCount: Int
    ) {
        /**
         * activitiesCount comes from the customer, separately from the page's totalCount; the code
         * does not relate the two.
         */
        constructor(customer: PagedActivitiesQuery.Customer) : this(
            activitiesPage = ActivitiesPage(customer.activities_page()),
            activitiesCount = customer.activities_count(),
        )
    }

    /**
     * totalCount is copied as reported and is not derived from myActivityItems.size.
     */
    data class ActivitiesPage(
        val myActivityItems: List<MyActivityItem>,
        val pageInfo: PageInfo,
        val totalCount: Int
    ) {
        constructor(activitiesPage: PagedActivitiesQuery.Activities_page) : this(
            myActivityItems = activitiesPage.items().map {
                MyActivityItem(it)
            },
            pageInfo = PageInfo(activitiesPage.page_info()),
            totalCount = activitiesPage.total_count()
        )
    }

    data class MyActivityItem(
        val listing: ListingApi.PartialListing,
        val progress: ListingJourneyStatus,
        val unreadNotificationCount: Int
    ) {
        /**
         * The item's listing must carry a partialListingFragment, which becomes
         * ListingApi.PartialListing.
         */
        constructor(item: PagedActivitiesQuery.Item) : this(
            listing = ListingApi.PartialListing(item.listing().fragments().partialListingFragment()),
            progress = item.progress(),
            unreadNotificationCount = item.unread_notification_count()
        )
    }

    data class PageInfo(
        val currentPage: Int,
        val hasNextPage: Boolean
    ) {
        constructor(pageInfo: PagedActivitiesQuery.Page_info) : this(
            currentPage = pageInfo.current_page(),
            hasNextPage = pageInfo.has_next_page()
        )
    }

    suspend fun getCustomerActivities(
        filterOption: CustomerActivityFilterOption,
        listingClass: ListingClass,
        page: Int,
        perPage: Int,
        sortOption: CustomerActivitySortOption
    ): ApiResult<MyActivity?>

    suspend fun getCustomerActivitiesSummary(
        filterOption: CustomerActivityFilterOption,
        listingClass: ListingClass,
        sortOption: CustomerActivitySortOption
    ): ApiResult<MyActivitySummary?>

    /**
     * Unlike the paged calls, it takes no filter, sort or paging arguments and yields a nullable
     * String rather than a model.
     */
    suspend fun getCustomerActivity(
        listingId: String,
        listingClass: ListingClass
    ): ApiResult<String?>
}
