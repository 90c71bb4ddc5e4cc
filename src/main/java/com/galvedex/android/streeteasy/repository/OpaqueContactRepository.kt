/*
 * Looks up a consumer id by email, fetches the premier agent contact for a sale and cancels a
 * consumer's agent relation, all through the legacy GraphQL client. handleResult turns each
 * response into an ApiResult. The suspend methods are the core, and the companion wraps them in
 * callback form: each call launches on MainScope and reports to a Listener either the errors or a
 * mapped value. getPremierAgentContact and cancelMyAgent both build the same PremierAgentContact
 * type and yield null when the response lacks the field.
 */
package com.galvedex.android.streeteasy.repository

import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.apollographql.apollo3.cache.normalized.fetchPolicy
import com.galvedex.android.streeteasy.legacy.graphql.CancelMyAgentMutation
import com.galvedex.android.streeteasy.legacy.graphql.ConsumerIdQuery
import com.galvedex.android.streeteasy.legacy.graphql.OpaqueContactQuery
import com.galvedex.android.streeteasy.remote.graphql.GraphqlClient
import com.galvedex.android.streeteasy.utility.ApiResult
import com.galvedex.android.streeteasy.utility.handleResult
import com.galvedex.android.streeteasy.graphql.Listener
import com.galvedex.android.streeteasy.util.api.OpaqueContact
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class OpaqueContactRepository : OpaqueContactApi {
    /**
     * A missing premier_agent or beth_id gives Success(null), not an error, and NetworkOnly skips
     * the normalized cache.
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
            // From the network, so a relation just cancelled doesn't come back from the cache.
            .fetchPolicy(FetchPolicy.NetworkOnly)
            .handleResult {
                val premierAgentContact = it?.sale?.premier_agent_contact

                // The outer let is a plain let, not ?.let, so a null contact still becomes
                // Success(null). Callers therefore tell "no agent" apart from a failure only by
                // the ApiResult type.
                premierAgentContact
                    ?.let {
                        OpaqueContactApi.PremierAgentContact(premierAgentContact)
                    }
                    .let { ApiResult.Success(it) }
            }
    }

    override suspend fun cancelMyAgent(
        hash: String,
        saleId: String,
        consumerId: String
    ): ApiResult<OpaqueContactApi.PremierAgentContact?> {
        // No fetch policy is set on the mutation. Its result is mapped like
        // getPremierAgentContact, so a missing cancel_my_agent_relation yields Success(null).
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

    // The contact box's calls, in listener form on the class: each runs the query and tells the listener.
    companion object {
        /**
         * An Error goes to onError with its error list. Otherwise value is called, and only then,
         * with its result passed to onUpdate. The callers' casts to Success run inside value, so
         * they run only after the Error case has been ruled out.
         */
        private fun <T> ApiResult<*>.tell(listener: Listener<T>, value: () -> T?) =
            if (this is ApiResult.Error) listener.onError(errors) else listener.onUpdate(value())

        /**
         * Each call creates a fresh MainScope that is not kept anywhere, and returns the launched
         * Job, which is the only handle the caller has for cancelling it.
         */
        fun getConsumerId(email: String, listener: Listener<String>) = MainScope().launch {
            OpaqueContactRepository().getConsumerId(email).let { r -> r.tell(listener) { (r as ApiResult.Success).data } }
        }

        /**
         * This delegates to ContactRepository rather than this class. saleId is accepted as Any
         * and turned into a string, so an Int 42 is sent as "42".
         */
        fun getAgentSpotlight(saleId: Any, listener: Listener<String>) = MainScope().launch {
            ContactRepository().getAgentSpotlight(saleId.toString()).let { r -> r.tell(listener) { (r as ApiResult.Success).data } }
        }

        fun cancelMyAgent(hash: String, saleId: Any, consumerId: String, listener: Listener<Boolean?>) = MainScope().launch {
            // The returned contact is discarded, so any non-error result, even Success(null),
            // reports true.
            OpaqueContactRepository().cancelMyAgent(hash, saleId.toString(), consumerId).tell(listener) { true }
        }

        /**
         * Copies each field of the PremierAgentContact onto a new OpaqueContact. A null contact
         * reaches onUpdate as null rather than as an empty OpaqueContact.
         */
        fun getOpaqueContact(saleId: Any, consumerId: String, listener: Listener<OpaqueContact>) = MainScope().launch {
            OpaqueContactRepository().getPremierAgentContact(saleId.toString(), consumerId).let { r ->
                r.tell(listener) { (r as ApiResult.Success).data?.let { c ->
                    OpaqueContact().apply { businessName = c.businessName; displayName = c.displayName; encodedData = c.encodedData
                        hash = c.hash; imageUrl = c.imageUrl; myAgentInfo = c.myAgentInfo; phone = c.phone; pixelUrl = c.pixelUrl } } }
            }
        }
    }
}
