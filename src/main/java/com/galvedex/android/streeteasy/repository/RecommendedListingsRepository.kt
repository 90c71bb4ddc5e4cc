/*
 * Fetches recommended and highlighted listings through the shared Apollo client and reports each
 * result to a caller-supplied Listener. Each of the four methods builds a GraphQL query, enqueues
 * it, and returns before any result arrives. The Apollo callback then makes one listener call:
 * onFailure and error responses go to onError as GraphqlError lists, and other responses go to
 * onUpdate. The two recommended methods send the same query and differ only in the is_rentals
 * flag. The highlighted methods use their own queries and turn each item's partial-listing
 * fragment into a PartialListing.
 */
package com.galvedex.android.streeteasy.repository

import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.galvedex.android.streeteasy.graphql.GraphqlClient
import com.galvedex.android.streeteasy.remote.graphql.GraphqlError
import com.galvedex.android.streeteasy.graphql.HighlightedRentalsQuery
import com.galvedex.android.streeteasy.graphql.HighlightedSalesQuery
import com.galvedex.android.streeteasy.graphql.Listener
import com.galvedex.android.streeteasy.graphql.RecommendedListingsQuery

/**
 * Holds no fields, so calls do not share state, and each call starts a separate request with its
 * own callback object.
 */
class RecommendedListingsRepository : RecommendedListingsAPI {
    override fun getRecommendedRentals(listener: Listener<RecommendedListingsAPI.RecommendedListings?>) {
        // Setting is_rentals to true asks for rental recommendations; getRecommendedSales builds
        // this same query with false.
        val query = RecommendedListingsQuery.builder()
                .is_rentals(true)
                .build()
        // The client is fetched for each request, and enqueue runs the query asynchronously, so
        // the listener is always called after this method has returned.
        GraphqlClient.getApolloClient().query(query)
                .enqueue(object : ApolloCall.Callback<RecommendedListingsQuery.Data>() {
                    // A transport or parsing failure becomes a one-element list; a null exception
                    // message becomes an empty string, so onError never gets an empty list from
                    // this path.
                    override fun onFailure(e: ApolloException) {
                        listener.onError(listOf(GraphqlError(e.message ?: "")))
                    }

                    override fun onResponse(response: Response<RecommendedListingsQuery.Data>) {
                        // When hasErrors() is true the response goes to onError and never to
                        // onUpdate, so each callback yields exactly one listener call.
                        when (response.hasErrors()) {
                            true -> {
                                // A response flagged by hasErrors() but carrying no errors() list
                                // still reaches onError, with an empty list rather than null.
                                listener.onError(response.errors()?.map {
                                    // Each server error is wrapped one to one, so a response with
                                    // three errors gives onError a list of three GraphqlError
                                    // values in the same order.
                                    GraphqlError(it)
                                } ?: listOf<GraphqlError>())
                            }
                            else -> {
                                // onUpdate receives null when data() or recommended_listings() is
                                // null, so listeners must accept null here.
                                listener.onUpdate(response
                                        .data()?.recommended_listings()?.let {
                                            // The whole recommended_listings object is wrapped as
                                            // one value, not split into separate listings.
                                            RecommendedListingsAPI.RecommendedListings(it)
                                        })
                            }
                        }
                    }
                })
    }

    /**
     * Follows the same callback rules as getRecommendedRentals: one listener call per response, an
     * empty error list when errors() is null, and null to onUpdate when data is missing.
     */
    override fun getRecommendedSales(listener: Listener<RecommendedListingsAPI.RecommendedListings?>) {
        val query = RecommendedListingsQuery.builder()
                .is_rentals(false)
                .build()
        GraphqlClient.getApolloClient().query(query)
                .enqueue(object : ApolloCall.Callback<RecommendedListingsQuery.Data>() {
                    override fun onFailure(e: ApolloException) {
                        // As in the rentals path, a null exception message becomes an empty
                        // string.
                        listener.onError(listOf(GraphqlError(e.message ?: "")))
                    }

                    override fun onResponse(response: Response<RecommendedListingsQuery.Data>) {
                        // Only the flag sent in the query differs from the rentals path; the
                        // response is handled the same way.
                        when (response.hasErrors()) {
                            true -> {
                                listener.onError(response.errors()?.map {
                                    GraphqlError(it)
                                } ?: listOf<GraphqlError>())
                            }
                            else -> {
                                listener.onUpdate(response
                                        .data()?.recommended_listings()?.let {
                                            RecommendedListingsAPI.RecommendedListings(it)
                                        })
                            }
                        }
                    }
                })

    }

    /**
     * HighlightedRentalsQuery takes no arguments, so every call requests the same highlighted
     * rentals.
     */
    override fun getHighlightedRentals(listener: Listener<List<ListingApi.PartialListing>>) {
        val query = HighlightedRentalsQuery.builder().build()
        GraphqlClient.getApolloClient().query(query)
                .enqueue(object : ApolloCall.Callback<HighlightedRentalsQuery.Data>() {
                    override fun onFailure(e: ApolloException) {
                        // Network or parsing failures reach onError as one wrapped message, as in
                        // the recommended methods.
                        listener.onError(listOf(GraphqlError(e.message ?: "")))
                    }

                    override fun onResponse(response: Response<HighlightedRentalsQuery.Data>) {
                        when (response.hasErrors()) {
                            true -> {
                                listener.onError(response.errors()?.map {
                                    GraphqlError(it)
                                } ?: listOf<GraphqlError>())
                            }
                            else -> {
                                // Items whose partialListingFragment() is null are dropped, so the
                                // list may be shorter than the response; a missing data() or field
                                // gives onUpdate null, not an empty list.
                                listener.onUpdate(response.data()?.highlighted_rental_listings()?.mapNotNull {
                                    // The inner it shadows the outer list item and refers to the
                                    // fragment; only items whose fragment is not null produce a
                                    // PartialListing.
                                    it.fragments().partialListingFragment()?.let {
                                        ListingApi.PartialListing(it)
                                    }
                                })
                            }
                        }
                    }
                })
    }

    /**
     * Sales counterpart of getHighlightedRentals, reading highlighted_sale_listings instead and
     * applying the same null and error handling.
     */
    override fun getHighlightedSales(listener: Listener<List<ListingApi.PartialListing>>) {
        val query = HighlightedSalesQuery.builder().build()
        GraphqlClient.getApolloClient().query(query)
                .enqueue(object : ApolloCall.Callback<HighlightedSalesQuery.Data>() {
                    override fun onFailure(e: ApolloException) {
                        listener.onError(listOf(GraphqlError(e.message ?: "")))
                    }

                    override fun onResponse(response: Response<HighlightedSalesQuery.Data>) {
                        when (response.hasErrors()) {
                            true -> {
                                listener.onError(response.errors()?.map {
                                    GraphqlError(it)
                                } ?: listOf<GraphqlError>())
                            }
                            else -> {
                                // For example, four sale items where one has a null fragment give
                                // onUpdate a list of three PartialListing values, kept in response
                                // order.
                                listener.onUpdate(response.data()?.highlighted_sale_listings()?.mapNotNull {
                                    it.fragments().partialListingFragment()?.let {
                                        ListingApi.PartialListing(it)
                                    }
                                })
                            }
                        }
                    }
                })
    }
}
