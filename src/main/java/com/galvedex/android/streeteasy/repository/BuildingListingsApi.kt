/*
 * Defines a suspend API for loading a building's or a community's active listings and paged search
 * results, plus data classes that turn query result objects into lists of
 * ListingModels.LargeListingCard. Each secondary constructor maps every sale or rental item by
 * passing its card fragment together with that fragment's nested largeListingCardFragment, so one
 * card type serves both kinds. Sales-only and rentals-only sources fill the other list with an
 * empty list. Page results keep page info only when the query returned it.
 */
package com.galvedex.android.streeteasy.repository

import com.galvedex.android.streeteasy.legacy.graphql.BuildingActiveListingsQuery
import com.galvedex.android.streeteasy.legacy.graphql.BuildingActiveRentalsQuery
import com.galvedex.android.streeteasy.legacy.graphql.BuildingActiveSalesQuery
import com.galvedex.android.streeteasy.legacy.graphql.BuildingRentalsQuery
import com.galvedex.android.streeteasy.legacy.graphql.BuildingSalesQuery
import com.galvedex.android.streeteasy.legacy.graphql.CommunityActiveRentalsQuery
import com.galvedex.android.streeteasy.legacy.graphql.CommunityActiveSalesQuery
import com.galvedex.android.streeteasy.models.ListingModels
import com.galvedex.android.streeteasy.utility.ApiResult

/**
 * Every fetch takes either an id or a query string with a page number, and wraps a possibly null
 * payload in ApiResult, so callers must handle both a failed result and a successful one that
 * carries null.
 */
interface BuildingListingsApi {
    /** Active rentals and sales for buildings */
    data class Building(
        val activeSales: List<ListingModels.LargeListingCard>,
        val activeRentals: List<ListingModels.LargeListingCard>,
    ) {
        /**
         * activeRentals is always empty here whatever the building really has, because only
         * active_sales is read.
         */
        constructor(building: BuildingActiveSalesQuery.Building) : this(
            building.active_sales.map {
                // Cards keep the order of active_sales, each built from the sale fragment and its
                // embedded listing fragment.
                ListingModels.LargeListingCard(
                    it.largeSaleCardFragment,
                    it.largeSaleCardFragment.largeListingCardFragment
                )
            },
            emptyList()
        )

        /**
         * Mirror of the sales constructor: activeSales is always empty and only active_rentals is
         * read.
         */
        constructor(building: BuildingActiveRentalsQuery.Building) : this(
            emptyList(),
            building.active_rentals.map {
                ListingModels.LargeListingCard(
                    it.largeRentalCardFragment,
                    it.largeRentalCardFragment.largeListingCardFragment
                )
            }
        )

        /**
         * Fills both lists from one result; sales and rentals stay in separate lists and are not
         * merged.
         */
        constructor(building: BuildingActiveListingsQuery.Building) : this(
            building.active_sales.map {
                ListingModels.LargeListingCard(
                    it.largeSaleCardFragment,
                    it.largeSaleCardFragment.largeListingCardFragment
                )
            },
            building.active_rentals.map {
                ListingModels.LargeListingCard(
                    it.largeRentalCardFragment,
                    it.largeRentalCardFragment.largeListingCardFragment
                )
            }
        )
    }

    /** List of buildings with active listings in a community */
    data class CommunityDetails(
        val buildings: List<Building>
    ) {
        /**
         * Yields one Building per community building, in source order, each holding sales only; a
         * building with no active sales still appears, with two empty lists.
         */
        constructor(community: CommunityActiveSalesQuery.Community_details) : this(
            community.buildings.map { building ->
                Building(
                    building.active_sales.map {
                        ListingModels.LargeListingCard(
                            it.largeSaleCardFragment,
                            it.largeSaleCardFragment.largeListingCardFragment
                        )
                    },
                    emptyList())
            }
        )
        /**
         * Mirror of the sales version: each Building gets an empty sales list and its mapped
         * rentals.
         */
        constructor(community: CommunityActiveRentalsQuery.Community_details) : this(
            community.buildings.map { building ->
                Building(
                    emptyList(),
                    building.active_rentals.map {
                        ListingModels.LargeListingCard(
                            it.largeRentalCardFragment,
                            it.largeRentalCardFragment.largeListingCardFragment
                        )
                    })
            }
        )
    }

    /** The Page Info returned when getting an entire page of sales or rentals */
    data class PageInfo(
        val currentPage: Int,
        val hasNextPage: Boolean
        ) {
        /**
         * Copies the fields unchanged, e.g. current_page 2 with has_next_page true becomes
         * PageInfo(2, true).
         */
        constructor(pageInfo: BuildingSalesQuery.Page_info) : this(
            pageInfo.current_page,
            pageInfo.has_next_page
        )

        constructor(pageInfo: BuildingRentalsQuery.Page_info) : this(
            pageInfo.current_page,
            pageInfo.has_next_page
        )
    }

    /** A page of sales or rentals with its optional page info */
    data class ResultsPage(
        val items: List<ListingModels.LargeListingCard>,
        val pageInfo: PageInfo?
    ) {
        /**
         * A null page_info gives a null pageInfo rather than a default, while items are still
         * mapped; an empty items list gives an empty page.
         */
        constructor(resultsPage: BuildingSalesQuery.Search_sales) : this(
            resultsPage.items.map {
                ListingModels.LargeListingCard(
                    it.largeSaleCardFragment,
                    it.largeSaleCardFragment.largeListingCardFragment
                )
            },
            resultsPage.page_info?.let { PageInfo(it) }
        )
        /**
         * Same as the sales page, but uses the rental fragment and the rentals Page_info
         * constructor.
         */
        constructor(resultsPage: BuildingRentalsQuery.Search_rentals) : this(
            resultsPage.items.map {
                ListingModels.LargeListingCard(
                    it.largeRentalCardFragment,
                    it.largeRentalCardFragment.largeListingCardFragment
                )
            },
            resultsPage.page_info?.let { PageInfo (it) }
        )
    }

    /** Active rentals */
    suspend fun getBuildingActiveRentals(id: String): ApiResult<List<ListingModels.LargeListingCard>?>

    /** Active sales */
    suspend fun getBuildingActiveSales(id: String): ApiResult<List<ListingModels.LargeListingCard>?>

    /** Active rentals and sales */
    suspend fun getBuildingActiveListings(id: String): ApiResult<List<ListingModels.LargeListingCard>?>

    /** Page of rentals for a building query */
    suspend fun getBuildingRentals(query: String, page: Int): ApiResult<ResultsPage?>

    /** Page of sales for a building query */
    suspend fun getBuildingSales(query: String, page: Int): ApiResult<ResultsPage?>

    /** Active rentals in a community */
    suspend fun getCommunityActiveRentals(id: String): ApiResult<List<ListingModels.LargeListingCard>?>

    /** Active sales in a community */
    suspend fun getCommunityActiveSales(id: String): ApiResult<List<ListingModels.LargeListingCard>?>

}
