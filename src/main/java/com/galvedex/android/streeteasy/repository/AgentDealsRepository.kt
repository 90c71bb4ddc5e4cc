/*
 * Fetches a building's active expert and that expert's recent deals through the shared Apollo
 * client, and hands the results to a caller-supplied Listener instead of returning them. Each
 * method builds its query, switches the call to a cache-first fetcher and enqueues it. The
 * callback sends GraphQL errors to onError. Otherwise it maps the nested experts_program, campaign
 * and active_expert data to an AgentDealsApi type for onUpdate. Transport failures become a
 * one-element error list.
 */
package com.galvedex.android.streeteasy.repository

import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.fetcher.ApolloResponseFetchers
import com.galvedex.android.streeteasy.graphql.BuildingExpertDetailsQuery
import com.galvedex.android.streeteasy.graphql.GetRecentDealsQuery
import com.galvedex.android.streeteasy.graphql.GraphqlClient
import com.galvedex.android.streeteasy.remote.graphql.GraphqlError
import com.galvedex.android.streeteasy.graphql.Listener
import com.galvedex.android.streeteasy.graphql.type.ExpertSegment
import com.galvedex.android.streeteasy.graphql.type.ListingClass

class AgentDealsRepository : AgentDealsApi {

    override fun getBuildingExpertDetails(contactId: String, buildingId: String, segment: ExpertSegment,
                                          listener: Listener<in AgentDealsApi.Expert?>) {
        val query = BuildingExpertDetailsQuery.builder()
            .contact_id(contactId)
            .building_id(buildingId)
            .segment_name(segment)
            .build()

        // The query is rebuilt with CACHE_FIRST, so a cached result is returned without a network
        // request and only a cache miss goes to the server.
        val builder = GraphqlClient.apolloClient.query(query)
            .toBuilder()
        builder.responseFetcher(ApolloResponseFetchers.CACHE_FIRST)
        val call = builder.build()

        call.enqueue(object : ApolloCall.Callback<BuildingExpertDetailsQuery.Data>() {
            override fun onResponse(response: Response<BuildingExpertDetailsQuery.Data>) {
                // GraphQL errors take priority: even if partial data came back, the listener gets
                // only onError, with each error wrapped in a GraphqlError.
                if (response.hasErrors()) {
                    val errors = response.errors() ?: emptyList()
                    listener.onError(errors.map { GraphqlError(it) })
                } else {
                    // Any missing link in this chain, such as a campaign with no active expert,
                    // yields null, which is reported through onUpdate rather than as an error.
                    val expert = response.data()
                        ?.experts_program()?.campaign()?.active_expert()
                        ?.let { AgentDealsApi.Expert(it) }
                    listener.onUpdate(expert)
                }
            }

            // Network or parsing failures arrive here; a null message is replaced by an empty one,
            // so the listener still receives exactly one error.
            override fun onFailure(e: ApolloException) {
                listener.onError(listOf(GraphqlError(e.message ?: "")))
            }
        })
    }

    override fun getRecentDeals(listingClass: ListingClass, contactId: String, buildingId: String,
                                segment: ExpertSegment, page: Int, size: Int,
                                listener: Listener<in AgentDealsApi.DealsPage?>) {
        val query = GetRecentDealsQuery.builder()
            .listing_class(listingClass)
            .contact_id(contactId)
            .building_id(buildingId)
            .segment_name(segment)
            .page(page)
            .per_page(size)
            .build()

        val builder = GraphqlClient.apolloClient.query(query)
            .toBuilder()
        builder.responseFetcher(ApolloResponseFetchers.CACHE_FIRST)
        val call = builder.build()

        call.enqueue(object : ApolloCall.Callback<GetRecentDealsQuery.Data>() {
            override fun onResponse(response: Response<GetRecentDealsQuery.Data>) {
                if (response.hasErrors()) {
                    val errors = response.errors() ?: emptyList()
                    listener.onError(errors.map { GraphqlError(it) })
                } else {
                    // The page and per_page values sent above decide which slice agent_listings
                    // holds; a missing expert or listings object results in onUpdate(null).
                    val deals = response.data()
                        ?.experts_program()?.campaign()?.active_expert()?.agent_listings()
                        ?.let { AgentDealsApi.DealsPage(it) }
                    listener.onUpdate(deals)
                }
            }

            override fun onFailure(e: ApolloException) {
                listener.onError(listOf(GraphqlError(e.message ?: "")))
            }
        })
    }
}
