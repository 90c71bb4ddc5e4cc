/*
 * Loads a single rental or sale listing by numeric id through the shared Apollo client as suspend
 * calls, returning an ApiResult instead of using listeners. Both methods turn the id into a
 * string, query with a cache-first fetcher and await the response. They then map its
 * listingFragment into the matching ListingApi type. GraphQL errors and thrown ApolloExceptions
 * both end up as ApiResult.Error.
 */
package com.galvedex.android.streeteasy.repository

import com.apollographql.apollo.coroutines.await
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.fetcher.ApolloResponseFetchers
import com.galvedex.android.streeteasy.graphql.GraphqlClient
import com.galvedex.android.streeteasy.remote.graphql.GraphqlError
import com.galvedex.android.streeteasy.graphql.RentalQuery
import com.galvedex.android.streeteasy.graphql.SaleQuery
import com.galvedex.android.streeteasy.utility.ApiResult
import com.galvedex.android.util.Logger

class ListingRepository(
) : ListingApi {

    override suspend fun rental(id: Int): ApiResult<ListingApi.Rental> {
        return try {
            val query = RentalQuery.builder().id(id.toString()).build()
            val builder = GraphqlClient.apolloClient.query(query).toBuilder()
            builder.responseFetcher(ApolloResponseFetchers.CACHE_FIRST)
            val call = builder.build()

            // await suspends until the call completes and throws ApolloException on failure, which
            // the catch below turns into an error result.
            val response = call.await()
            if (response.hasErrors()) {
                val errors = response.errors()?.map { GraphqlError(it) } ?: emptyList()
                ApiResult.Error(errors)
            } else {
                // Success may carry null when the rental or its fragment is absent, so callers
                // must tell an empty success apart from an error.
                ApiResult.Success(
                    response.data()?.rental()?.fragments()?.listingFragment()?.let { ListingApi.Rental(it) }
                )
            }
        } catch (e: ApolloException) {
            // The exception is logged before being reduced to one GraphqlError, since only its
            // message survives in the returned result.
            Logger.logException(e)
            ApiResult.Error(listOf(GraphqlError(e.message ?: "")))
        }
    }

    override suspend fun sale(id: Int): ApiResult<ListingApi.Sale> {
        return try {
            val query = SaleQuery.builder().id(id.toString()).build()
            val builder = GraphqlClient.apolloClient.query(query).toBuilder()
            builder.responseFetcher(ApolloResponseFetchers.CACHE_FIRST)
            val call = builder.build()

            val response = call.await()
            if (response.hasErrors()) {
                val errors = response.errors()?.map { GraphqlError(it) } ?: emptyList()
                ApiResult.Error(errors)
            } else {
                ApiResult.Success(
                    response.data()?.sale()?.fragments()?.listingFragment()?.let { ListingApi.Sale(it) }
                )
            }
        } catch (e: ApolloException) {
            Logger.logException(e)
            ApiResult.Error(listOf(GraphqlError(e.message ?: "")))
        }
    }
}
