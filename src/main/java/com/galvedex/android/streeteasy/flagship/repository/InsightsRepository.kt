/*
 * Creates insights requests and reads insights data for a sale listing through the legacy GraphQL
 * client. createInsightsRequest builds a CreateRequestInput and runs a mutation. getInsightsSale
 * queries a sale by id and converts the generated Sale into InsightsSale, whose Address and each
 * Agent come from their own secondary constructors. Both calls pass through handleResult, and they
 * share no state.
 */
package com.galvedex.android.streeteasy.flagship.repository

import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.apollographql.apollo3.cache.normalized.fetchPolicy
import com.galvedex.android.streeteasy.legacy.graphql.CreateInsightsRequestMutation
import com.galvedex.android.streeteasy.legacy.graphql.ListingInsightsRequestQuery
import com.galvedex.android.streeteasy.legacy.graphql.type.CreateRequestInput
import com.galvedex.android.streeteasy.utility.ApiResult
import com.galvedex.android.streeteasy.utility.handleResult
import com.galvedex.android.streeteasy.remote.graphql.GraphqlClient

class InsightsRepository {

    suspend fun createInsightsRequest(id: String, agentId: String, name: String, message: String): ApiResult<Unit> {
        // The input's id field receives agentId, while sale receives the listing id. message is
        // always sent as a present value rather than left absent.
        val input = CreateRequestInput(
            id = agentId,
            sale = id,
            message = Optional.present(message),
            name = name
        )

        return handleResult(
            queryResponse = GraphqlClient.legacyClient.mutation(
                mutation = CreateInsightsRequestMutation(input)
            )
        ) {
            // The mutation's response data is ignored, so success carries only Unit.
            ApiResult.Success(Unit)
        }
    }

    suspend fun getInsightsSale(id: String): ApiResult<InsightsSale?> {
        // NetworkOnly bypasses the normalized cache, so the sale and its agents are always fetched
        // fresh.
        val queryCall = GraphqlClient.legacyClient.query(
            query = ListingInsightsRequestQuery(
                id = id
            )
        ).fetchPolicy(FetchPolicy.NetworkOnly)

        // A response with no data or no sale yields Success(null), not an error, so callers must
        // handle a null sale.
        return handleResult(queryCall) { data ->
            ApiResult.Success(data?.sale?.let(::InsightsSale))
        }
    }

    data class InsightsSale(
        val id: String,
        val address: Address,
        val agents: List<Agent>,
        val sourceGroup: String
    ) {
        /**
         * sourceGroup is taken from source_group_label. Agents keep the order returned by the
         * query.
         */
        constructor(sale: ListingInsightsRequestQuery.Sale) : this(
            id = sale.id,
            address = sale.address.let(::Address),
            agents = sale.agents.map(::Agent),
            sourceGroup = sale.source_group_label
        )
    }

    data class Agent(
        val id: String,
        val name: String,
        val email: String,
        val headshot: String?,
        val isPro: Boolean,
        val license: String?
    ) {
        /**
         * headshot and license become null when the nested headshot, license or license_type
         * objects are missing. license holds the license type's label.
         */
        constructor(agent: ListingInsightsRequestQuery.Agent) : this(
            id = agent.id,
            name = agent.name,
            email = agent.email,
            headshot = agent.headshot?.url,
            isPro = agent.is_pro,
            license = agent.license?.license_type?.label
        )
    }

    data class Address(
        val prettyAddress: String,
        val unit: String?
    ) {
        constructor(address: ListingInsightsRequestQuery.Address) : this(
            prettyAddress = address.pretty_address,
            unit = address.unit
        )
    }
}
