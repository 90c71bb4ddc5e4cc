/*
 * Turns building and community listing queries into app-side listing cards, search result pages
 * and pairs of building id and hero image key. Each public method runs one GraphQL query with the
 * NetworkOnly fetch policy and maps the response inside handleResult into an ApiResult.Success.
 * Only the hero image lookup uses the federated client; every other query goes to the legacy
 * client. The nested data classes hold the mapping: they have one secondary constructor per
 * generated query type, so each method picks its mapping by the type of the object it passes in.
 */
package com.galvedex.android.streeteasy.flagship.repository

import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.apollographql.apollo3.cache.normalized.fetchPolicy
import com.galvedex.android.streeteasy.federated.graphql.BuildingsHeroImagesQuery
import com.galvedex.android.streeteasy.models.ListingModels.LargeListingCard
import com.galvedex.android.streeteasy.legacy.graphql.BuildingActiveListingsQuery
import com.galvedex.android.streeteasy.legacy.graphql.BuildingActiveRentalsQuery
import com.galvedex.android.streeteasy.legacy.graphql.BuildingActiveSalesQuery
import com.galvedex.android.streeteasy.legacy.graphql.BuildingRentalsQuery
import com.galvedex.android.streeteasy.legacy.graphql.BuildingSalesQuery
import com.galvedex.android.streeteasy.legacy.graphql.CommunityActiveRentalsQuery
import com.galvedex.android.streeteasy.legacy.graphql.CommunityActiveSalesQuery
import com.galvedex.android.streeteasy.utility.ApiResult
import com.galvedex.android.streeteasy.utility.handleResult
import com.galvedex.android.streeteasy.remote.graphql.GraphqlClient

class BuildingListingsRepository {
    // Rentals come first, followed by sales
    suspend fun getBuildingActiveListings(id: String): ApiResult<List<LargeListingCard>> =
            GraphqlClient.legacyClient
                    .query(BuildingActiveListingsQuery(id))
                    .fetchPolicy(FetchPolicy.NetworkOnly)
                    .handleResult { data ->
                        ApiResult.Success(data?.building?.let {
                            // Building(it) resolves to the BuildingActiveListingsQuery overload
                            // because of the static type of it, which fills both the sales and the
                            // rentals lists.
                            val building = Building(it)
                            // Building's primary constructor takes sales first, but this sum puts
                            // rentals first. With 2 rentals and 3 sales, indexes 0 and 1 are
                            // rentals and indexes 2 to 4 are sales.
                            building.activeRentals + building.activeSales
                        })
                    }

    /**
     * Only the rentals side is filled here, and a missing building yields Success holding null
     * rather than an empty list.
     */
    suspend fun getBuildingActiveRentals(id: String): ApiResult<List<LargeListingCard>> =
            GraphqlClient.legacyClient
                    .query(BuildingActiveRentalsQuery(id))
                    .fetchPolicy(FetchPolicy.NetworkOnly)
                    .handleResult { data ->
                        ApiResult.Success(data?.building?.let { Building(it).activeRentals })
                    }

    /**
     * Mirrors getBuildingActiveRentals and reads only the sales side of Building.
     */
    suspend fun getBuildingActiveSales(id: String): ApiResult<List<LargeListingCard>> =
            GraphqlClient.legacyClient
                    .query(BuildingActiveSalesQuery(id))
                    .fetchPolicy(FetchPolicy.NetworkOnly)
                    .handleResult { data ->
                        ApiResult.Success(data?.building?.let { Building(it).activeSales })
                    }

    // Pairs each building id with its hero image key, or an empty key when there is none
    suspend fun getBuildingHeroImages(ids: List<String>): ApiResult<List<Pair<String, String>>> =
            GraphqlClient.federatedClient
                    .query(BuildingsHeroImagesQuery(ids))
                    .fetchPolicy(FetchPolicy.NetworkOnly)
                    .handleResult { data ->
                        ApiResult.Success(data?.buildingsByIds?.map {
                            // Produces one pair per building in the response, in response order,
                            // with no filtering or deduplication of ids.
                            it.id to (it.heroImage?.key ?: "")
                        })
                    }

    /**
     * The page number is passed to the query unchanged. If search_rentals is absent, the result is
     * Success holding null.
     */
    suspend fun getBuildingRentals(query: String, page: Int): ApiResult<ResultsPage> =
            GraphqlClient.legacyClient
                    .query(BuildingRentalsQuery(query, page))
                    .fetchPolicy(FetchPolicy.NetworkOnly)
                    .handleResult { data ->
                        ApiResult.Success(data?.search_rentals?.let { ResultsPage(it) })
                    }

    /**
     * Same shape as getBuildingRentals, but it reads search_sales.
     */
    suspend fun getBuildingSales(query: String, page: Int): ApiResult<ResultsPage> =
            GraphqlClient.legacyClient
                    .query(BuildingSalesQuery(query, page))
                    .fetchPolicy(FetchPolicy.NetworkOnly)
                    .handleResult { data ->
                        ApiResult.Success(data?.search_sales?.let { ResultsPage(it) })
                    }

    /**
     * flatMap joins each building's rentals in building order, so buildings with 2 and 1 rentals
     * give 3 cards. An empty buildings list gives an empty list, while a missing community_details
     * gives null.
     */
    suspend fun getCommunityActiveRentals(id: String): ApiResult<List<LargeListingCard>> =
            GraphqlClient.legacyClient
                    .query(CommunityActiveRentalsQuery(id))
                    .fetchPolicy(FetchPolicy.NetworkOnly)
                    .handleResult { data ->
                        ApiResult.Success(data?.community_details?.let { CommunityDetails(it).buildings }
                                ?.flatMap { it.activeRentals })
                    }

    suspend fun getCommunityActiveSales(id: String): ApiResult<List<LargeListingCard>> =
            GraphqlClient.legacyClient
                    .query(CommunityActiveSalesQuery(id))
                    .fetchPolicy(FetchPolicy.NetworkOnly)
                    .handleResult { data ->
                        ApiResult.Success(data?.community_details?.let { CommunityDetails(it).buildings }
                                ?.flatMap { it.activeSales })
                    }

    /**
     * The constructor parameter order is sales, then rentals. The single-kind constructors leave
     * the other list empty rather than null.
     */
    data class Building(
            val activeSales: List<LargeListingCard>,
            val activeRentals: List<LargeListingCard>
    ) {
        constructor(building: BuildingActiveSalesQuery.Building) : this(
                building.active_sales.map {
                    // Each card is built from the sale fragment together with the listing fragment
                    // nested inside that same sale fragment.
                    LargeListingCard(it.largeSaleCardFragment, it.largeSaleCardFragment.largeListingCardFragment)
                },
                emptyList()
        )

        constructor(building: BuildingActiveRentalsQuery.Building) : this(
                emptyList(),
                building.active_rentals.map {
                    // Rental cards are built the same way, from the rental fragment and its nested
                    // listing fragment.
                    LargeListingCard(it.largeRentalCardFragment, it.largeRentalCardFragment.largeListingCardFragment)
                }
        )

        constructor(building: BuildingActiveListingsQuery.Building) : this(
                building.active_sales.map {
                    LargeListingCard(it.largeSaleCardFragment, it.largeSaleCardFragment.largeListingCardFragment)
                },
                building.active_rentals.map {
                    LargeListingCard(it.largeRentalCardFragment, it.largeRentalCardFragment.largeListingCardFragment)
                }
        )
    }

    /**
     * Holds one Building per community building. Each constructor fills only the side that matches
     * its query and leaves the other side empty.
     */
    data class CommunityDetails(val buildings: List<Building>) {
        constructor(community: CommunityActiveSalesQuery.Community_details) : this(
                community.buildings.map { building ->
                    Building(
                            building.active_sales.map {
                                // This duplicates Building's sale mapping inline, because Building
                                // has no constructor for the community query's building type.
                                LargeListingCard(it.largeSaleCardFragment, it.largeSaleCardFragment.largeListingCardFragment)
                            },
                            emptyList()
                    )
                }
        )

        constructor(community: CommunityActiveRentalsQuery.Community_details) : this(
                community.buildings.map { building ->
                    Building(
                            emptyList(),
                            building.active_rentals.map {
                                // The rental counterpart of the sale mapping above; any change to
                                // the card mapping must be made in both places.
                                LargeListingCard(it.largeRentalCardFragment, it.largeRentalCardFragment.largeListingCardFragment)
                            }
                    )
                }
        )
    }

    /**
     * Both constructors copy current_page and has_next_page unchanged from the generated sales or
     * rentals page info.
     */
    data class PageInfo(val currentPage: Int, val hasNextPage: Boolean) {
        constructor(pageInfo: BuildingSalesQuery.Page_info) : this(pageInfo.current_page, pageInfo.has_next_page)

        constructor(pageInfo: BuildingRentalsQuery.Page_info) : this(pageInfo.current_page, pageInfo.has_next_page)
    }

    /**
     * pageInfo is nullable because the response may omit page_info. Callers must treat null as
     * having no paging information.
     */
    data class ResultsPage(val items: List<LargeListingCard>, val pageInfo: PageInfo?) {
        constructor(resultsPage: BuildingSalesQuery.Search_sales) : this(
                resultsPage.items.map {
                    LargeListingCard(it.largeSaleCardFragment, it.largeSaleCardFragment.largeListingCardFragment)
                },
                resultsPage.page_info?.let { PageInfo(it) }
        )

        constructor(resultsPage: BuildingRentalsQuery.Search_rentals) : this(
                resultsPage.items.map {
                    // Rental results map their items the same way as sale results, and page_info
                    // is handled identically.
                    LargeListingCard(it.largeRentalCardFragment, it.largeRentalCardFragment.largeListingCardFragment)
                },
                resultsPage.page_info?.let { PageInfo(it) }
        )
    }
}
