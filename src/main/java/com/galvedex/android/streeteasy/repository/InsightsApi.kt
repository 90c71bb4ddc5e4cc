/*
 * Declares the insights contract and the plain models it returns, each built from the matching
 * generated GraphQL query type by a secondary constructor. Converting a sale builds its Address
 * and converts each agent, so callers receive a nested model with no generated types left in it.
 */
package com.galvedex.android.streeteasy.repository

import com.galvedex.android.streeteasy.legacy.graphql.ListingInsightsRequestQuery
import com.galvedex.android.streeteasy.utility.ApiResult

interface InsightsApi {
    data class Address(
        val prettyAddress: String,
        val unit: String?,
    ) {
        constructor(
            address: ListingInsightsRequestQuery.Address,
        ) : this(
            prettyAddress = address.pretty_address,
            unit = address.unit,
        )
    }

    data class Agent(
        val id: String,
        val name: String,
        val email: String,
        val headshot: String?,
        val isPro: Boolean,
        val license: String?,
    ) {
        /**
         * Headshot and license are flattened to single nullable strings; each is null as soon as
         * any link in its safe-call chain is null.
         */
        constructor(
            agent: ListingInsightsRequestQuery.Agent,
        ) : this(
            id = agent.id,
            name = agent.name,
            email = agent.email,
            headshot = agent.headshot?.url,
            isPro = agent.is_pro,
            license = agent.license?.license_type?.label,
        )
    }

    data class InsightsSale(
        val id: String,
        val address: Address,
        val agents: List<Agent>,
        val sourceGroup: String,
    ) {
        /**
         * Agents keep the order of the query's list, and an empty list stays empty.
         */
        constructor(
            sale: ListingInsightsRequestQuery.Sale,
        ) : this(
            id = sale.id,
            address = Address(sale.address),
            agents = sale.agents.map { Agent(it) },
            sourceGroup = sale.source_group_label,
        )
    }

    suspend fun createInsightsRequest(
        id: String,
        agentId: String,
        name: String,
        message: String,
    ): ApiResult<Unit>

    /**
     * A successful result can still hold null, which the implementation returns when the response
     * has no data or no sale.
     */
    suspend fun getInsightsSale(id: String): ApiResult<InsightsSale?>
}
