/*
 * Declares the suspend calls behind the activity screens: hidden counts, a paged list of customer
 * activities, an unpaged unread summary and saved searches, each wrapped in an ApiResult whose
 * value may be null. The nested data classes are app-side models, each with a secondary
 * constructor that copies one generated GraphQL query type into it. Conversion runs top down:
 * MyActivity builds an ActivitiesPage, which builds a MyActivityItem for every returned item plus
 * a PageInfo, so a single bad item aborts the whole page.
 */
package com.galvedex.android.streeteasy.repository

import com.galvedex.android.streeteasy.legacy.graphql.HiddenListingsCountQuery
import com.galvedex.android.streeteasy.legacy.graphql.PagedActivitiesQuery
import com.galvedex.android.streeteasy.legacy.graphql.PagedActivitiesSummaryQuery
import com.galvedex.android.streeteasy.legacy.graphql.SavedSearchesQuery
import com.galvedex.android.streeteasy.legacy.graphql.type.CustomerActivityFilterOption
import com.galvedex.android.streeteasy.legacy.graphql.type.CustomerActivitySortOption
import com.galvedex.android.streeteasy.legacy.graphql.type.ListingClass
import com.galvedex.android.streeteasy.legacy.graphql.type.ListingJourneyStatus
import com.galvedex.android.streeteasy.models.ListingModels
import com.galvedex.android.streeteasy.utility.ApiResult

interface MyActivityApi {
    /**
     * Rentals and sales are counted separately; see HiddenListingsCount.
     */
    suspend fun hiddenListingsCount(): ApiResult<HiddenListingsCount?>
    suspend fun hiddenBuildingsCount(): ApiResult<Int?>
    /**
     * page and perPage choose the slice of activities to fetch; the result carries PageInfo so the
     * caller can tell whether more pages exist.
     */
    suspend fun getCustomerActivities(
        filterOption: CustomerActivityFilterOption?,
        listingClass: ListingClass,
        page: Int,
        perPage: Int,
        sortOption: CustomerActivitySortOption,
    ): ApiResult<MyActivity?>
    /**
     * Takes the same filter, listing class and sort as getCustomerActivities but no paging, and
     * yields only unread counts.
     */
    suspend fun getCustomerActivitiesSummary(
        filterOption: CustomerActivityFilterOption?,
        listingClass: ListingClass,
        sortOption: CustomerActivitySortOption,
    ): ApiResult<MyActivitySummary?>
    suspend fun savedSearches(): ApiResult<List<SavedSearch>?>

    data class HiddenListingsCount(
        val rentalsCount: Int,
        val salesCount: Int
    ) {
        // Both totals come from the excluded_rentals and excluded_sales totals in the query data.
        constructor(count: HiddenListingsCountQuery.Data) : this(
            rentalsCount = count.excluded_rentals.total_count,
            salesCount = count.excluded_sales.total_count
        )
    }

    data class MyActivity(
        val activitiesPage: ActivitiesPage,
        val activitiesCount: Int
    ) {
        constructor(customer: PagedActivitiesQuery.Customer) : this(
            activitiesPage = ActivitiesPage(customer.activities_page),
            activitiesCount = customer.activities_count
        )
    }

    data class MyActivitySummary(
        val activitiesSummaryPage: ActivitiesSummaryPage
    ) {
        constructor(customer: PagedActivitiesSummaryQuery.Customer) : this(
            activitiesSummaryPage = ActivitiesSummaryPage(customer.activities_page)
        )
    }

    data class ActivitiesPage(
        val myActivityItems: List<MyActivityItem>,
        val pageInfo: PageInfo,
        val totalCount: Int
    ) {
        /**
         * map keeps server order, so myActivityItems lines up index for index with the query's
         * items.
         */
        constructor(activitiesPage: PagedActivitiesQuery.Activities_page) : this(
            myActivityItems = activitiesPage.items.map(::MyActivityItem),
            pageInfo = PageInfo(activitiesPage.page_info),
            totalCount = activitiesPage.total_count
        )
    }

    data class ActivitiesSummaryPage(
        val myActivityItems: List<Int>
    ) {
        /**
         * Keeps one unread count per activity in server order, so items with 2, 0 and 5 unread
         * notifications become [2, 0, 5].
         */
        constructor(activitiesPage: PagedActivitiesSummaryQuery.Activities_page) : this(
            myActivityItems = activitiesPage.items.map({it.unread_notification_count})
        )
    }

    data class MyActivityItem(
        val listing: ListingModels.LargeListingCard,
        val progress: ListingJourneyStatus,
        val unreadNotificationCount: Int
    ) {
        /**
         * A listing that matches neither the sale nor the rental fragment throws
         * IllegalStateException, which escapes through ActivitiesPage and MyActivity.
         */
        constructor(item: PagedActivitiesQuery.Item) : this(
            listing = item.listing.onSale?.let {
                // Sale is tried before rental, so the sale card wins if both fragments are
                // present.
                ListingModels.LargeListingCard(it.largeSaleCardFragment, it.largeSaleCardFragment.largeListingCardFragment)
            } ?: item.listing.onRental?.let {
                ListingModels.LargeListingCard(it.largeRentalCardFragment, it.largeRentalCardFragment.largeListingCardFragment)
            } ?: throw IllegalStateException(),
            progress = item.progress,
            unreadNotificationCount = item.unread_notification_count
        )
    }

    data class PageInfo(
        val currentPage: Int,
        val hasNextPage: Boolean
    ) {
        /**
         * Copies current_page and has_next_page from the query as they are.
         */
        constructor(pageInfo: PagedActivitiesQuery.Page_info) : this(
            currentPage = pageInfo.current_page,
            hasNextPage = pageInfo.has_next_page
        )
    }

    data class SavedSearch(
        val id: String,
        val isSaved: Boolean,
        val titleForSearch: String
    ) {
        /**
         * Copies id, saved flag and title from one saved search in the query result.
         */
        constructor(search: SavedSearchesQuery.Saved_search) : this(
            id = search.id,
            isSaved = search.is_saved,
            titleForSearch = search.title_for_search
        )
    }
}
