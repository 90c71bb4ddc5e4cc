package com.galvedex.android.streeteasy.repository

import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.apollographql.apollo3.cache.normalized.fetchPolicy
import com.galvedex.android.streeteasy.legacy.graphql.CancelMyAgentMutation
import com.galvedex.android.streeteasy.legacy.graphql.ConsumerIdQuery
import com.galvedex.android.streeteasy.legacy.graphql.OpaqueContactQuery
import com.galvedex.android.streeteasy.remote.graphql.GraphqlClient
import com.galvedex.android.streeteasy.utility.ApiResult
import com.galvedex.android.streeteasy.utility.handleResult

class OpaqueContactRepository : OpaqueContactApi {
    /**
     * Always goes to the network and skips the normalized cache, so a stale consumer id is never
     * returned; a missing premier_agent or beth_id gives Success(null), not an error.
     */
    override suspend fun getConsumerId(email: String): ApiResult<String?> {
        return GraphqlClient.legacyClient
            .query(ConsumerIdQuery(email))
            .fetchPolicy(FetchPolicy.NetworkOnly)
            .handleResult { data ->
                ApiResult.Success(data?.premier_agent?.beth_id)
            }
    }

    override suspend fun getPremierAgentContact(
        saleId: String,
        consumerId: String
    ): ApiResult<OpaqueContactApi.PremierAgentContact?> {
        return GraphqlClient.legacyClient
            .query(OpaqueContactQuery(saleId, consumerId))
            .handleResult {
                // A missing sale or contact is not a failure: the result is Success(null), and
                // only a populated contact is wrapped.
                val premierAgentContact = it?.sale?.premier_agent_contact

                premierAgentContact
                    ?.let {
                        OpaqueContactApi.PremierAgentContact(premierAgentContact)
                    }
                    .let { ApiResult.Success(it) }
            }
    }

    /**
     * Uses the mutation response, not a second query, so the caller gets the contact state after
     * cancelling; a null relation also gives Success(null).
     */
    override suspend fun cancelMyAgent(
        hash: String,
        saleId: String,
        consumerId: String
    ): ApiResult<OpaqueContactApi.PremierAgentContact?> {
        return GraphqlClient.legacyClient
            .mutation(CancelMyAgentMutation(hash, saleId, consumerId))
            .handleResult { data ->
                val opaqueContactAPIResponse = data?.cancel_my_agent_relation

                opaqueContactAPIResponse
                    ?.let {
                        OpaqueContactApi.PremierAgentContact(opaqueContactAPIResponse)
                    }.let { ApiResult.Success(it) }
            }
    }
}
