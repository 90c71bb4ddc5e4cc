/*
 * Wraps three legacy GraphQL operations: looking up a consumer id by email, fetching the premier
 * agent contact for a sale and consumer, and cancelling a my-agent relation. Each response is
 * turned into an ApiResult through handleResult. The contact returned by the query and the one
 * returned by the mutation are both mapped into a single PremierAgentContact type. Only the
 * consumer id lookup forces a network fetch.
 */
package com.galvedex.android.streeteasy.flagship.repository

import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.apollographql.apollo3.cache.normalized.fetchPolicy
import com.galvedex.android.streeteasy.legacy.graphql.CancelMyAgentMutation
import com.galvedex.android.streeteasy.legacy.graphql.ConsumerIdQuery
import com.galvedex.android.streeteasy.legacy.graphql.OpaqueContactQuery
import com.galvedex.android.streeteasy.utility.ApiResult
import com.galvedex.android.streeteasy.utility.handleResult
import com.galvedex.android.streeteasy.remote.graphql.GraphqlClient

class OpaqueContactRepository {

    data class PremierAgentContact(
        val businessName: String?,
        val displayName: String,
        val encodedData: String?,
        val hash: String,
        val imageUrl: String?,
        val myAgentInfo: String?,
        val phone: String?
    ) {

        companion object {
            const val INVALID_CONTACT_HASH = "0"
            const val MY_AGENT_EXPLICIT = "Explicit"
            const val MY_AGENT_INFERRED = "Inferred"
        }

        /**
         * Copies the query's contact field by field, mapping the response's image field to
         * imageUrl.
         */
        constructor(contact: OpaqueContactQuery.Premier_agent_contact) : this(
            businessName = contact.business_name,
            displayName = contact.display_name,
            encodedData = contact.encoded_data,
            hash = contact.hash,
            imageUrl = contact.image,
            myAgentInfo = contact.my_agent_info,
            phone = contact.phone
        )

        /**
         * Makes the same mapping as the query constructor, so cancelMyAgent and
         * getPremierAgentContact return the same shape.
         */
        constructor(contact: CancelMyAgentMutation.Cancel_my_agent_relation) : this(
            businessName = contact.business_name,
            displayName = contact.display_name,
            encodedData = contact.encoded_data,
            hash = contact.hash,
            imageUrl = contact.image,
            myAgentInfo = contact.my_agent_info,
            phone = contact.phone
        )
    }

    /**
     * If data or cancel_my_agent_relation is null, the result is Success with a null payload, not
     * an error.
     */
    suspend fun cancelMyAgent(
        hash: String,
        saleId: String,
        consumerId: String
    ): ApiResult<PremierAgentContact> =
        GraphqlClient.legacyClient.mutation(
            CancelMyAgentMutation(
                hash, saleId, consumerId
            )
        ).handleResult { data ->

            ApiResult.Success(
                data?.cancel_my_agent_relation?.let {
                    PremierAgentContact(it)
                }
            )
        }

    /**
     * NetworkOnly skips the normalized cache, so a stale id is never returned; the value read is
     * premier_agent.beth_id and may be null.
     */
    suspend fun getConsumerId(email: String): ApiResult<String?> =
        GraphqlClient.legacyClient.query(
            ConsumerIdQuery(email)
        ).fetchPolicy(FetchPolicy.NetworkOnly).handleResult { data ->

            ApiResult.Success(
                data?.premier_agent?.beth_id
            )
        }

    /**
     * Uses the client's default fetch policy, so a cached response may be returned; a missing sale
     * or contact gives Success with null.
     */
    suspend fun getPremierAgentContact(
        saleId: String,
        consumerId: String
    ): ApiResult<PremierAgentContact> =
        GraphqlClient.legacyClient.query(
            OpaqueContactQuery(saleId, consumerId)
        ).handleResult { data ->

            ApiResult.Success(
                data?.sale?.premier_agent_contact?.let {
                    PremierAgentContact(it)
                }
            )
        }
}
