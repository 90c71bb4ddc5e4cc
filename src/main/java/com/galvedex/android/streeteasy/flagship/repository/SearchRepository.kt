/*
 * Builds and runs listing searches against GraphQL backends: pages of sale or rental results,
 * their total counts, and free-text keyword lookups. Each sale or rental call turns a
 * SearchCriteria into a filter input in four steps. It gathers school ids and hidden-item ids,
 * passes them to the mapping extension, fills in the default status and areas, and then sends a
 * network-only query with an ad strategy read from preferences. Query data is converted into the
 * nested PageInfo, ResultsPage and KeywordSearch types. Hidden items and the ad strategy are read
 * again on every sale or rental request rather than kept in fields.
 */
package com.galvedex.android.streeteasy.flagship.repository

import com.apollographql.apollo3.api.Optional
import android.content.Context
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.apollographql.apollo3.cache.normalized.fetchPolicy
import com.galvedex.android.streeteasy.federated.graphql.SearchRentalCountQuery
import com.galvedex.android.streeteasy.federated.graphql.SearchRentalsQuery
import com.galvedex.android.streeteasy.federated.graphql.SearchSaleCountQuery
import com.galvedex.android.streeteasy.federated.graphql.SearchSalesQuery
import com.galvedex.android.streeteasy.federated.graphql.fragment.PageInfoFragment
import com.galvedex.android.streeteasy.federated.graphql.type.AdStrategy
import com.galvedex.android.streeteasy.federated.graphql.type.RentalFiltersInput
import com.galvedex.android.streeteasy.federated.graphql.type.RentalStatusFilterInput
import com.galvedex.android.streeteasy.federated.graphql.type.SaleFiltersInput
import com.galvedex.android.streeteasy.federated.graphql.type.SaleStatusFilterInput
import com.galvedex.android.streeteasy.federated.graphql.type.SearchRentalsInput
import com.galvedex.android.streeteasy.federated.graphql.type.SearchSalesInput
import com.galvedex.android.streeteasy.federated.graphql.type.SortingAttributeInput
import com.galvedex.android.streeteasy.federated.graphql.type.SortingDirectionInput
import com.galvedex.android.streeteasy.federated.graphql.type.SortingInput
import com.galvedex.android.streeteasy.flagship.datasource.saveditems.HiddenItemsDataSource
import com.galvedex.android.streeteasy.flagship.datasource.saveditems.HiddenItemsDataSourceCache
import com.galvedex.android.streeteasy.flagship.local.datastore.intefaces.PreferencesDataStore
import com.galvedex.android.streeteasy.flagship.local.datastore.preferences.EncryptedPreferencesDataStore
import com.galvedex.android.streeteasy.models.School
import com.galvedex.android.streeteasy.models.Area
import com.galvedex.android.streeteasy.models.criterion.SearchCriteria
import com.galvedex.android.streeteasy.models.criterion.SearchCriterionType
import com.galvedex.android.streeteasy.models.criterion.StringCriterion
import com.galvedex.android.streeteasy.models.ListingModels.LargeListingCard
import com.galvedex.android.streeteasy.models.BuildingModels.PartialBuilding
import com.galvedex.android.streeteasy.models.CommunityModels.PartialCommunity
import com.galvedex.android.streeteasy.models.ListingModels.Contact
import com.galvedex.android.streeteasy.flagship.models.mappers.toRentalFiltersInput
import com.galvedex.android.streeteasy.flagship.models.mappers.toSaleFiltersInput
import com.galvedex.android.streeteasy.flagship.models.mappers.toSortingInput
import com.galvedex.android.streeteasy.util.api.SEApi
import com.galvedex.android.streeteasy.legacy.graphql.KeywordSearchQuery
import com.galvedex.android.streeteasy.legacy.graphql.type.ExcludedItemType
import com.galvedex.android.streeteasy.utility.ApiResult
import com.galvedex.android.streeteasy.utility.handleResult
import com.galvedex.android.streeteasy.remote.graphql.GraphqlClient

/**
 * Collaborators are constructor parameters with defaults, so tests can pass substitutes; the
 * default SearchOptionsRepository is built from the same context.
 */
class SearchRepository(
    private val context: Context,
    private val searchOptionsRepository: SearchOptionsRepository = SearchOptionsRepository(context),
    private val hiddenItemsDataSource: HiddenItemsDataSource = HiddenItemsDataSourceCache,
    private val preferencesDataStore: PreferencesDataStore = EncryptedPreferencesDataStore(),
) {

    /**
     * Reads ids only from the first SCHOOL criterion, and only when it is a StringCriterion. If
     * the criterion is absent or of another type, an empty id list is passed to the lookup.
     */
    private suspend fun getSchools(searchCriteria: SearchCriteria): List<School> {
        val schoolIds = searchCriteria
            .getAllForType(SearchCriterionType.SCHOOL)
            .firstOrNull()
            ?.let { it as? StringCriterion }
            ?.values
            .orEmpty()

        return searchOptionsRepository.getSchoolsByIdstr(schoolIds)
    }

    /**
     * Hidden buildings and communities are excluded whatever the search type, but hidden listings
     * are narrowed to the current type. Example: hidden [sale 5, rental 7, building 9, community
     * 3] with the Sales context gives listing ids [5] and building/community ids [9, 3]. Any
     * context other than Sales is treated as rental, giving [7] and [9, 3].
     */
    private suspend fun getSearchFilterParams(searchCriteria: SearchCriteria): SearchFilterParams {
        val schoolIds = getSchools(searchCriteria).map { it.id }
        val hiddenItems = hiddenItemsDataSource.getHiddenItems()
        val hiddenBuildingsAndCommunities = hiddenItems.filter {
            it.type == ExcludedItemType.building || it.type == ExcludedItemType.community
        }
        val hiddenBuildingAndCommunityIds = hiddenBuildingsAndCommunities.map { it.id }
        val hiddenItemsType = if (searchCriteria.searchContext == SEApi.SearchContext.Sales) {
            ExcludedItemType.sale
        } else {
            ExcludedItemType.rental
        }
        val hiddenItemsIds = hiddenItems.filter { it.type == hiddenItemsType }
        val hiddenItemsForType = hiddenItemsIds.map { it.id }

        return SearchFilterParams(schoolIds, hiddenItemsForType, hiddenBuildingAndCommunityIds)
    }

    /**
     * The returned filter always carries a present rentalStatus; a status already set is kept
     * unchanged.
     */
    private fun setRentalDefaultFiltersIfNeeded(filter: RentalFiltersInput): RentalFiltersInput {
        var newFilter = filter

        // default rentalStatus to ACTIVE when none is set
        val rentalStatus =
            filter.rentalStatus.a() ?: RentalStatusFilterInput.ACTIVE
        newFilter = newFilter.copy(
            rentalStatus = Optional.presentIfNotNull(rentalStatus),
        )

        // default areas to "1" when none are set
        if (filter.areas.a().orEmpty()
                .isEmpty()) {
            // The check reads the incoming filter, which has the same areas as newFilter because
            // only the status was changed above. An absent or empty list becomes ["1"]; a
            // non-empty list such as ["100"] is kept.
            newFilter = newFilter.copy(areas = Optional.presentIfNotNull(listOf("1")))
        }

        return newFilter
    }

    /**
     * Mirrors the rental version for sales: the result always has a present saleStatus, and it
     * gets ["1"] as areas when the incoming areas are absent or empty.
     */
    private fun setSaleDefaultFiltersIfNeeded(filter: SaleFiltersInput): SaleFiltersInput {
        var newFilter = filter

        // default saleStatus to ACTIVE when none is set
        val saleStatus = filter.saleStatus.a() ?: SaleStatusFilterInput.ACTIVE
        newFilter = newFilter.copy(
            saleStatus = Optional.presentIfNotNull(saleStatus),
        )

        // default areas to "1" when none are set
        if (filter.areas.a().orEmpty()
                .isEmpty()) {
            newFilter = newFilter.copy(areas = Optional.presentIfNotNull(listOf("1")))
        }

        return newFilter
    }

    /**
     * Paging state copied out of the generated PageInfoFragment so callers do not depend on
     * generated types.
     */
    data class PageInfo(
        val currentPage: Int,
        val hasNextPage: Boolean,
    ) {
        constructor(pageFragment: PageInfoFragment) : this(
            pageFragment.currentPage,
            pageFragment.hasNextPage,
        )
    }

    /**
     * totalCount is the server's count for the whole search, not items.size, so it can exceed the
     * number of cards on one page.
     */
    data class ResultsPage(
        val items: List<LargeListingCard>,
        val criteriaDescription: String,
        val pageInfo: PageInfo,
        val totalCount: Int,
    ) {
        /**
         * For each edge, the organic, featured and sponsored variants are tried in that order, and
         * the first present one becomes the card. Edges matching none of the three are dropped by
         * mapNotNull, so items can be shorter than edges.
         */
        constructor(resultsPage: SearchSalesQuery.SearchSales) : this(
            resultsPage.edges.mapNotNull { edge ->
                edge.onOrganicSaleEdge?.organicSaleEdge?.let { LargeListingCard(it) }
                    ?: edge.onFeaturedSaleEdge?.featuredSaleEdge?.let { LargeListingCard(it) }
                    ?: edge.onSponsoredSaleEdge?.sponsoredSaleEdge?.let { LargeListingCard(it) }
            },
            resultsPage.search.criteria,
            PageInfo(resultsPage.pageInfo.pageInfoFragment),
            resultsPage.totalCount,
        )

        /**
         * Same edge resolution as the sales constructor, over the rental edge variants.
         */
        constructor(resultsPage: SearchRentalsQuery.SearchRentals) : this(
            resultsPage.edges.mapNotNull { edge ->
                edge.onOrganicRentalEdge?.organicRentalEdge?.let { LargeListingCard(it) }
                    ?: edge.onFeaturedRentalEdge?.featuredRentalEdge?.let { LargeListingCard(it) }
                    ?: edge.onSponsoredRentalEdge?.sponsoredRentalEdge?.let { LargeListingCard(it) }
            },
            resultsPage.search.criteria,
            PageInfo(resultsPage.pageInfo.pageInfoFragment),
            resultsPage.totalCount,
        )
    }

    /**
     * The count query sends fixed RECOMMENDED ascending sorting and no page, perPage or channel,
     * unlike getSearchRentals.
     */
    suspend fun getSearchRentalCount(
        searchCriteria: SearchCriteria,
        excludeNoFee: Boolean,
    ): ApiResult<Int?> {
        // removeAllForType is called on the caller's own criteria object before the filters are
        // built, so the mapping below sees the criteria without NO_FEE entries.
        if (excludeNoFee) {
            searchCriteria.removeAllForType(SearchCriterionType.NO_FEE)
        }
        // Must run after the NO_FEE removal, since both the params and the filter mapping read the
        // same criteria.
        val searchFilterParams = getSearchFilterParams(searchCriteria)
        val rentalFilters = setRentalDefaultFiltersIfNeeded(
            searchCriteria.toRentalFiltersInput(searchFilterParams),
        )

        // The stored int is used directly as an index into AdStrategy.entries, so it must lie
        // between 0 and entries.size - 1.
        val adStrategy = AdStrategy.entries[preferencesDataStore.getZettingzSearchStrategy()]
        // NetworkOnly makes Apollo skip the normalized cache, so every count comes from the
        // server.
        return GraphqlClient.federatedClient
            .query(
                SearchRentalCountQuery(
                    searchRentalsInput = SearchRentalsInput(
                        filter = Optional.presentIfNotNull(rentalFilters),
                        sorting = SortingInput(
                            attribute = SortingAttributeInput.RECOMMENDED,
                            direction = SortingDirectionInput.ASCENDING,
                        ),
                        adStrategy = adStrategy,
                    ),
                ),
            )
            .fetchPolicy(FetchPolicy.NetworkOnly)
            .handleResult {
                // When the response data or searchRentals is null, the lambda yields Success(null)
                // rather than a failure.
                ApiResult.Success(it?.searchRentals?.totalCount)
            }
    }

    /**
     * page and perPage go to the server unchanged; the position of the first page and the limits
     * on perPage are decided by the backend.
     */
    suspend fun getSearchRentals(
        searchCriteria: SearchCriteria,
        page: Int,
        perPage: Int,
        excludeNoFee: Boolean,
    ): ApiResult<ResultsPage?> {
        // As in the count call, this mutates the passed criteria, so a later call with the same
        // object also lacks NO_FEE.
        if (excludeNoFee) {
            searchCriteria.removeAllForType(SearchCriterionType.NO_FEE)
        }

        val searchFilterParams = getSearchFilterParams(searchCriteria)
        val rentalFilters =
            setRentalDefaultFiltersIfNeeded(searchCriteria.toRentalFiltersInput(searchFilterParams))

        // Same index rule as in the count call: the preference must be a valid AdStrategy ordinal.
        val adStrategy = AdStrategy.entries[preferencesDataStore.getZettingzSearchStrategy()]
        // Unlike the count query, this uses the criteria's own sorting and tags the request with
        // the APP_USER channel.
        return GraphqlClient.federatedClient
            .query(
                SearchRentalsQuery(
                    searchRentalsInput = SearchRentalsInput(
                        filter = Optional.presentIfNotNull(rentalFilters),
                        sorting = searchCriteria.toSortingInput(),
                        adStrategy = adStrategy,
                        page = Optional.presentIfNotNull(page),
                        perPage = Optional.presentIfNotNull(perPage),
                        channel = Optional.presentIfNotNull(SEApi.APP_USER),
                    ),
                ),
            )
            .fetchPolicy(FetchPolicy.NetworkOnly)
            .handleResult {
                // A null searchRentals gives Success(null); otherwise the page is converted
                // through the rental constructor of ResultsPage.
                ApiResult.Success(it?.searchRentals?.let { ResultsPage(it) })
            }
    }

    /**
     * Sales have no NO_FEE step; otherwise this follows the same filter and default pipeline as
     * the rental count.
     */
    suspend fun getSearchSaleCount(searchCriteria: SearchCriteria): ApiResult<Int?> {
        val searchFilterParams = getSearchFilterParams(searchCriteria)
        val saleFilters =
            setSaleDefaultFiltersIfNeeded(searchCriteria.toSaleFiltersInput(searchFilterParams))

        // Reads the same preference as the rental calls, so one stored value drives the ad
        // strategy for both search types.
        val adStrategy = AdStrategy.entries[preferencesDataStore.getZettingzSearchStrategy()]
        return GraphqlClient.federatedClient
            .query(
                SearchSaleCountQuery(
                    searchSalesInput = SearchSalesInput(
                        filter = Optional.presentIfNotNull(saleFilters),
                        sorting = SortingInput(
                            attribute = SortingAttributeInput.RECOMMENDED,
                            direction = SortingDirectionInput.ASCENDING,
                        ),
                        adStrategy = adStrategy,
                    ),
                ),
            )
            .fetchPolicy(FetchPolicy.NetworkOnly)
            .handleResult {
                // Only totalCount is read; a missing searchSales gives Success(null).
                ApiResult.Success(it?.searchSales?.totalCount)
            }
    }

    /**
     * Sale counterpart of getSearchRentals with the same paging, sorting and channel inputs.
     */
    suspend fun getSearchSales(
        searchCriteria: SearchCriteria,
        page: Int,
        perPage: Int,
    ): ApiResult<ResultsPage?> {
        val searchFilterParams = getSearchFilterParams(searchCriteria)
        val saleFilters =
            setSaleDefaultFiltersIfNeeded(searchCriteria.toSaleFiltersInput(searchFilterParams))

        // Same index rule: the preference must be a valid AdStrategy ordinal.
        val adStrategy = AdStrategy.entries[preferencesDataStore.getZettingzSearchStrategy()]
        return GraphqlClient.federatedClient
            .query(
                SearchSalesQuery(
                    searchSalesInput = SearchSalesInput(
                        filter = Optional.presentIfNotNull(saleFilters),
                        sorting = searchCriteria.toSortingInput(),
                        adStrategy = adStrategy,
                        page = Optional.presentIfNotNull(page),
                        perPage = Optional.presentIfNotNull(perPage),
                        channel = Optional.presentIfNotNull(SEApi.APP_USER),
                    ),
                ),
            )
            .fetchPolicy(FetchPolicy.NetworkOnly)
            .handleResult {
                // Converts through the sales constructor of ResultsPage; a missing searchSales
                // gives Success(null).
                ApiResult.Success(it?.searchSales?.let { ResultsPage(it) })
            }
    }

    /**
     * Each list stays null when the response has null for that category, so null and an empty list
     * remain distinct for callers.
     */
    data class KeywordSearch(
        val areas: List<Area>?,
        val buildings: List<PartialBuilding>?,
        val communities: List<PartialCommunity>?,
        val contacts: List<Contact>?,
        val schools: List<School>?,
    ) {
        /**
         * Buildings and communities are built from their nested fragments, while areas, contacts
         * and schools are built from the query items directly.
         */
        constructor(keywordSearch: KeywordSearchQuery.Keyword_search) : this(
            keywordSearch.areas?.map { Area(it) },
            keywordSearch.buildings?.map { PartialBuilding(it.partialBuildingFragment) },
            keywordSearch.communities?.map { PartialCommunity(it.partialCommunityFragment) },
            keywordSearch.contacts?.map { Contact(it) },
            keywordSearch.schools?.map { School(it) },
        )
    }

    /**
     * Uses the legacy client rather than the federated one and applies no criteria, hidden items
     * or ad strategy; the raw query text is sent as given.
     */
    suspend fun searchText(query: String): ApiResult<KeywordSearch?> {
        return GraphqlClient.legacyClient
            .query(
                KeywordSearchQuery(query),
            )
            .fetchPolicy(FetchPolicy.NetworkOnly)
            .handleResult {
                // A null keyword_search gives Success(null) rather than an empty KeywordSearch.
                ApiResult.Success(it?.keyword_search?.let { KeywordSearch(it) })
            }
    }
}
