/*
 * Declares the suspend calls for listing search, result images and keyword search, each returning
 * an ApiResult. The nested data classes turn GraphQL query results, with separate sale and rental
 * variants, and a REST search result into one set of app models. Callers can then handle sales and
 * rentals through the same ResultsPage, PageInfo and SearchResultImageData types. The ResultsPage
 * and PageInfo constructors mirror each other field for field, so a change to one query shape
 * usually needs the matching change in its twin.
 */
package com.galvedex.android.streeteasy.repository

import com.galvedex.android.streeteasy.legacy.graphql.KeywordSearchQuery
import com.galvedex.android.streeteasy.legacy.graphql.RentalResultsImagesQuery
import com.galvedex.android.streeteasy.legacy.graphql.SaleResultsImagesQuery
import com.galvedex.android.streeteasy.legacy.graphql.SearchRentalsQuery
import com.galvedex.android.streeteasy.legacy.graphql.SearchSalesQuery
import com.galvedex.android.streeteasy.legacy.graphql.type.ImageTreatment
import com.galvedex.android.streeteasy.legacy.graphql.type.ListingSearchOrder
import com.galvedex.android.streeteasy.models.Area
import com.galvedex.android.streeteasy.models.BuildingModels.PartialBuilding
import com.galvedex.android.streeteasy.models.CommunityModels.PartialCommunity
import com.galvedex.android.streeteasy.models.ListingModels.Contact
import com.galvedex.android.streeteasy.models.ListingModels.LargeListingCard
import com.galvedex.android.streeteasy.models.School
import com.galvedex.android.streeteasy.models.criterion.SearchCriteria
import com.galvedex.android.streeteasy.utility.ApiResult

interface SearchApi {
    /**
     * The list inside the ApiResult is nullable, so a caller must handle both a failed call and a
     * successful call that carries no list.
     */
    suspend fun saleResultsImages(
        ids: List<String>,
        treatment: ImageTreatment
    ): ApiResult<List<SearchResultImageData>?>

    suspend fun rentalResultsImages(
        ids: List<String>,
        treatment: ImageTreatment
    ): ApiResult<List<SearchResultImageData>?>

    /**
     * Both the query string and the order may be null, and the page comes back as a nullable
     * ResultsPage inside the ApiResult.
     */
    suspend fun searchSales(
        query: String?,
        order: ListingSearchOrder?,
        page: Int,
        featuredMaxCount: Int,
        interestingChanges: Boolean
    ): ApiResult<ResultsPage?>

    suspend fun searchRentals(
        query: String?,
        order: ListingSearchOrder?,
        page: Int,
        featuredMaxCount: Int,
        interestingChanges: Boolean
    ): ApiResult<ResultsPage?>

    suspend fun searchText(query: String): ApiResult<KeywordSearch>

    /**
     * Unlike the GraphQL searches, this returns a non-null SearchResult on success, built through
     * the REST constructor of SearchResult.
     */
    suspend fun searchListings(
        searchCriteria: SearchCriteria,
        page: Int,
        pageSize: Int,
        isInteresting: Boolean
    ): ApiResult<SearchResult>

    data class SearchResultImageData(
        val id: String,
        val floorplans: List<String>,
        val images: List<String>
    ) {
        // Sale floorplans and images are mapped straight to their URLs, so the output lists match
        // the query lists one to one.
        constructor(sale: SaleResultsImagesQuery.Sale) : this(
            sale.id, sale.floorplans.map { it.url }, sale.images.map { it.url }
        )

        // Rental entries may be null, and mapNotNull drops them, so a rental image list of [a,
        // null, b] becomes [a, b] and can be shorter than the server's list.
        constructor(rental: RentalResultsImagesQuery.Rental) : this(
            rental.id, rental.floorplans.mapNotNull { it?.url }, rental.images.mapNotNull { it?.url }
        )
    }

    data class KeywordSearch(
        val areas: List<Area>?,
        val buildings: List<PartialBuilding>?,
        val communities: List<PartialCommunity>?,
        val contacts: List<Contact>?,
        val schools: List<School>?
    ) {
        /**
         * Each list stays null when its query field is null, so a missing category stays distinct
         * from an empty one.
         */
        constructor(keywordSearch: KeywordSearchQuery.Keyword_search) : this(
            keywordSearch.areas?.map { Area(it) },
            keywordSearch.buildings?.map { PartialBuilding(it.partialBuildingFragment) },
            keywordSearch.communities?.map { PartialCommunity(it.partialCommunityFragment) },
            keywordSearch.contacts?.map { Contact(it) },
            keywordSearch.schools?.map { School(it) },
        )
    }

    data class ResultsPage(
        val encodedBoundaries: List<String>,
        val featured: List<LargeListingCard>?,
        val items: List<LargeListingCard>,
        val pageInfo: PageInfo?
    ) {
        /**
         * Featured cards and page info stay null when the query omits them, while boundaries and
         * items are always copied. Each card gets both the sale card fragment and the listing card
         * fragment nested in it.
         */
        constructor(resultsPage: SearchSalesQuery.Search_sales) : this(
            resultsPage.encoded_boundaries,
            resultsPage.featured?.map {
                LargeListingCard(
                    it.largeSaleCardFragment,
                    it.largeSaleCardFragment.largeListingCardFragment
                )
            },
            resultsPage.items.map {
                LargeListingCard(
                    it.largeSaleCardFragment,
                    it.largeSaleCardFragment.largeListingCardFragment
                )
            },
            resultsPage.page_info?.let { PageInfo(it) }
        )

        /**
         * Same mapping as the sale constructor, using the rental card fragment.
         */
        constructor(resultsPage: SearchRentalsQuery.Search_rentals) : this(
            resultsPage.encoded_boundaries,
            resultsPage.featured?.map {
                LargeListingCard(
                    it.largeRentalCardFragment,
                    it.largeRentalCardFragment.largeListingCardFragment
                )
            },
            resultsPage.items.map {
                LargeListingCard(
                    it.largeRentalCardFragment,
                    it.largeRentalCardFragment.largeListingCardFragment
                )
            },
            resultsPage.page_info?.let { PageInfo(it) }
        )
    }

    data class SearchResult(
        val count: Int,
        val encodedBoundaries: List<String>,
        val items: List<LargeListingCard>,
        val relatedAreasIds: List<Int>,
        val searchId: Int,
        val criteriaDescription: String
    ) {
        /**
         * Items lists rentals first and then sales, so 2 rentals and 3 sales give 5 cards, with
         * rentals at indexes 0 and 1. Count is copied from the server, not from items.size. Null
         * boundaries become an empty list and a null description becomes an empty string.
         */
        constructor(v4SearchResult: com.galvedex.android.streeteasy.remote.rest.api.SearchResult) : this(
            count = v4SearchResult.count,
            encodedBoundaries = v4SearchResult.encodedBoundaries?.toList() ?: emptyList(),
            items = v4SearchResult.rentals.map { LargeListingCard(it) } + v4SearchResult.sales.map {
                LargeListingCard(
                    it
                )
            },
            relatedAreasIds = v4SearchResult.relatedAreasIds,
            searchId = v4SearchResult.searchId,
            criteriaDescription = v4SearchResult.criteriaDescription ?: ""
        )
    }

    /**
     * Both constructors copy the current page and the next-page flag unchanged from the sale or
     * rental page info.
     */
    data class PageInfo(val currentPage: Int, val hasNextPage: Boolean) {
        constructor(pageInfo: SearchSalesQuery.Page_info) : this(
            pageInfo.current_page,
            pageInfo.has_next_page
        )

        constructor(pageInfo: SearchRentalsQuery.Page_info) : this(
            pageInfo.current_page,
            pageInfo.has_next_page
        )
    }
}
