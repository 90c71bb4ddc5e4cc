/*
 * Runs listing search requests and wraps their responses in ApiResult values of SearchApi wrapper
 * types. Most methods send a legacy GraphQL query with a network-only fetch policy through
 * handleResult. Their mapping lambda wraps the needed field of the response data, or returns
 * Success(null) when that field is absent. searchListings instead bridges the callback-based SEApi
 * listing search into a suspend function and maps its untyped response by runtime type. No method
 * keeps state between calls, so they can be called in any order.
 */
package com.galvedex.android.streeteasy.repository

import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.apollographql.apollo3.cache.normalized.fetchPolicy
import com.galvedex.android.streeteasy.legacy.graphql.KeywordSearchQuery
import com.galvedex.android.streeteasy.legacy.graphql.RentalResultsImagesQuery
import com.galvedex.android.streeteasy.legacy.graphql.SaleResultsImagesQuery
import com.galvedex.android.streeteasy.legacy.graphql.SearchRentalsQuery
import com.galvedex.android.streeteasy.legacy.graphql.SearchSalesQuery
import com.galvedex.android.streeteasy.legacy.graphql.type.ImageTreatment
import com.galvedex.android.streeteasy.legacy.graphql.type.ListingSearchOrder
import com.galvedex.android.streeteasy.models.criterion.SearchCriteria
import com.galvedex.android.streeteasy.remote.graphql.GraphqlClient
import com.galvedex.android.streeteasy.remote.graphql.GraphqlError
import com.galvedex.android.streeteasy.util.api.SEApi
import com.galvedex.android.streeteasy.remote.rest.api.SearchResult
import com.galvedex.android.streeteasy.utility.ApiResult
import com.galvedex.android.streeteasy.utility.handleResult
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class SearchRepository : SearchApi {
    /**
     * Null entries in the rentals list are dropped before wrapping, so three returned entries with
     * one null give two image items.
     */
    override suspend fun rentalResultsImages(
        ids: List<String>,
        treatment: ImageTreatment,
    ): ApiResult<List<SearchApi.SearchResultImageData>?> =
        handleResult(GraphqlClient.legacyClient.query(RentalResultsImagesQuery(ids, treatment)).fetchPolicy(FetchPolicy.NetworkOnly)) { data ->
            data?.rentals?.let { rentals ->
                ApiResult.Success(rentals.filterNotNull().map { element -> SearchApi.SearchResultImageData(element) })
            } ?: ApiResult.Success(null)
        }

    /**
     * Unlike rentalResultsImages, the sales list is mapped without filterNotNull, so each returned
     * entry is passed to SearchResultImageData as it is.
     */
    override suspend fun saleResultsImages(
        ids: List<String>,
        treatment: ImageTreatment,
    ): ApiResult<List<SearchApi.SearchResultImageData>?> =
        handleResult(
            GraphqlClient.legacyClient
                .query(SaleResultsImagesQuery(ids, treatment))
                .fetchPolicy(FetchPolicy.NetworkOnly)
        ) { data ->
            data?.sales?.let { sales ->
                ApiResult.Success(
                    sales.map { element ->
                        SearchApi.SearchResultImageData(
                            element
                        )
                    }
                )
            } ?: ApiResult.Success(null)
        }

    override suspend fun searchListings(
        searchCriteria: SearchCriteria,
        page: Int,
        pageSize: Int,
        isInteresting: Boolean,
    ): ApiResult<SearchApi.SearchResult> =
        suspendCoroutine{ continuation ->
            SEApi.getListingsSearch(searchCriteria, page, pageSize, isInteresting, object : SEApi.SEApiCallbackListener {
                override fun apiCompleted(apiCallType: SEApi.ApiCallType?, responseData: Any?) {
                    // The response arrives as Any?, so the branch is chosen by its runtime type.
                    // An SEApi.Error becomes a one-item error list, and a REST SearchResult is
                    // wrapped in SearchApi.SearchResult. Anything else, null included, gives an
                    // error with no messages.
                    when(responseData) {
                        is SEApi.Error -> continuation.resume(ApiResult.Error(listOf(GraphqlError(responseData))))
                        is SearchResult -> continuation.resume(ApiResult.Success(SearchApi.SearchResult(responseData)))
                        else -> continuation.resume(ApiResult.Error(listOf()))
                    }
                }

                override fun apiRequestStarted() {}

                override fun apiRequestEnded() {}
            })
        }

    /**
     * All five arguments go straight into the query. A missing search_rentals field becomes
     * Success(null), which the nullable ResultsPage return type allows.
     */
    override suspend fun searchRentals(
        query: String?,
        order: ListingSearchOrder?,
        page: Int,
        featuredMaxCount: Int,
        interestingChanges: Boolean,
    ): ApiResult<SearchApi.ResultsPage?> =
        handleResult(
            GraphqlClient.legacyClient
                .query(SearchRentalsQuery(query, order, page, featuredMaxCount, interestingChanges))
                .fetchPolicy(FetchPolicy.NetworkOnly)
        ) { data ->
            data?.search_rentals?.let { rentals ->
                ApiResult.Success(SearchApi.ResultsPage(rentals))
            } ?: ApiResult.Success(null)
        }

    /**
     * Mirrors searchRentals against the search_sales field, taking the same arguments.
     */
    override suspend fun searchSales(
        query: String?,
        order: ListingSearchOrder?,
        page: Int,
        featuredMaxCount: Int,
        interestingChanges: Boolean,
    ): ApiResult<SearchApi.ResultsPage?> =
        handleResult(
            GraphqlClient.legacyClient
                .query(SearchSalesQuery(query, order, page, featuredMaxCount, interestingChanges))
                .fetchPolicy(FetchPolicy.NetworkOnly)
        ) { data ->
            data?.search_sales?.let { sales ->
                ApiResult.Success(SearchApi.ResultsPage(sales))
            } ?: ApiResult.Success(null)
        }

    /**
     * The query text is sent unchanged. A response without a keyword_search field still counts as
     * success, with a null value.
     */
    override suspend fun searchText(query: String): ApiResult<SearchApi.KeywordSearch> =
        handleResult(
            GraphqlClient.legacyClient
                .query(KeywordSearchQuery(query))
                .fetchPolicy(FetchPolicy.NetworkOnly)
        ) { data ->
            data?.keyword_search?.let { listingsSearch ->
                ApiResult.Success(
                    SearchApi.KeywordSearch(
                        listingsSearch
                    )
                )
            } ?: ApiResult.Success(null)
        }
}
