package com.galvedex.android.streeteasy.repository

import com.galvedex.android.streeteasy.legacy.graphql.CancelMyAgentMutation
import com.galvedex.android.streeteasy.legacy.graphql.OpaqueContactQuery
import com.galvedex.android.streeteasy.utility.ApiResult

interface OpaqueContactApi {
    /**
     * Represents a contact that refers to a premier agent.
     */
    data class PremierAgentContact(
        /** Business name associated with this agent */
        val businessName: String?,
        /** Display name of the agent */
        val displayName: String,
        /** Encoded data associated with this contact */
        val encodedData: String?,
        /** Opaque identifier representing the agent */
        val hash: String,
        /** Image url for the agent */
        val imageUrl: String?,
        /** My agent info for this contact */
        val myAgentInfo: String?,
        /** Phone number for the agent associated with this contact */
        val phone: String?,
        val pixelUrl: String = "",
    ) {
        /**
         * The query's image field maps to imageUrl; the argument order must match the primary
         * constructor, since several neighbouring fields are nullable strings of the same type.
         */
        constructor(contact: OpaqueContactQuery.Premier_agent_contact) : this(
            contact.business_name,
            contact.display_name,
            contact.encoded_data,
            contact.hash,
            contact.image,
            contact.my_agent_info,
            contact.phone,
            contact.pixel_url,
        )

        /**
         * Cancelling returns a contact of the same shape, so callers can replace the current
         * contact with the result directly.
         */
        constructor(contact: CancelMyAgentMutation.Cancel_my_agent_relation) : this(
            contact.business_name,
            contact.display_name,
            contact.encoded_data,
            contact.hash,
            contact.image,
            contact.my_agent_info,
            contact.phone,
        )

        companion object {
            // Expected values of myAgentInfo, which stays null when no agent relation is returned.
            const val MY_AGENT_EXPLICIT = "Explicit"
            const val MY_AGENT_INFERRED = "Inferred"
            // A hash equal to this value marks a contact with no usable agent.
            const val INVALID_CONTACT_HASH = "0"
        }
    }

    /** Fetches the premier agent contact for the sale */
    suspend fun getPremierAgentContact(
        saleId: String,
        consumerId: String,
    ): ApiResult<PremierAgentContact?>

    /** Cancels the selected premier agent for the sale */
    suspend fun cancelMyAgent(
        hash: String,
        saleId: String,
        consumerId: String,
    ): ApiResult<PremierAgentContact?>

    /** Looks up the consumer id for the provided email */
    suspend fun getConsumerId(email: String): ApiResult<String?>
}
