/*
 * ContactRepository implements ContactApi as a set of independent suspend calls that each turn
 * their arguments into a generated GraphQL input or query, send it through
 * GraphqlClient.legacyClient, and pass the response to handleResult, whose lambda builds the
 * ApiResult the caller receives. The mutations send contact messages to agents, experts, contact
 * boxes and opaque owners. The queries look up agent contact ids, a sale's spotlight agent, expert
 * message flags, expert segments and industry professionals. The class holds no fields, so calls
 * share no state and need no particular order.
 */
package com.galvedex.android.streeteasy.repository

import com.apollographql.apollo3.api.Optional
import com.galvedex.android.streeteasy.legacy.graphql.AgentInfoIdQuery
import com.galvedex.android.streeteasy.legacy.graphql.AgentSpotlightQuery
import com.galvedex.android.streeteasy.legacy.graphql.ContactAgentMutation
import com.galvedex.android.streeteasy.legacy.graphql.ContactAgentProfileMutation
import com.galvedex.android.streeteasy.legacy.graphql.ContactEcbMutation
import com.galvedex.android.streeteasy.legacy.graphql.ContactExpertMutation
import com.galvedex.android.streeteasy.legacy.graphql.ContactOpaqueMutation
import com.galvedex.android.streeteasy.legacy.graphql.ExpertsFlagsQuery
import com.galvedex.android.streeteasy.legacy.graphql.ExpertsQuery
import com.galvedex.android.streeteasy.legacy.graphql.SearchIndustryProfessionalQuery
import com.galvedex.android.streeteasy.legacy.graphql.TrackBuildingExpertMutation
import com.galvedex.android.streeteasy.legacy.graphql.type.ConnectionRole
import com.galvedex.android.streeteasy.legacy.graphql.type.ContactAgentInput
import com.galvedex.android.streeteasy.legacy.graphql.type.ContactItemType
import com.galvedex.android.streeteasy.legacy.graphql.type.ContactMessageType
import com.galvedex.android.streeteasy.legacy.graphql.type.ExpertSegment
import com.galvedex.android.streeteasy.legacy.graphql.type.MessageFlagsInput
import com.galvedex.android.streeteasy.legacy.graphql.type.MessageOwnerClass
import com.galvedex.android.streeteasy.legacy.graphql.type.ProcessEcbContactInput
import com.galvedex.android.streeteasy.legacy.graphql.type.ProcessOpaqueContactInput
import com.galvedex.android.streeteasy.legacy.graphql.type.ProcessRegularContactInput
import com.galvedex.android.streeteasy.remote.graphql.GraphqlClient
import com.galvedex.android.streeteasy.remote.graphql.GraphqlError
import com.galvedex.android.streeteasy.utility.ApiResult
import com.galvedex.android.streeteasy.utility.handleResult

class ContactRepository : ContactApi {
    override suspend fun contactAgentProfile(
        messageOwnerId: String,
        messageOwnerClass: MessageOwnerClass,
        contactId: String,
        deviceFingerprint: String,
        messageDetails: ContactApi.MessageDetails,
        segment: ExpertSegment,
        role: ConnectionRole
    ): ApiResult<String> {
        // Every field except message_details is wrapped in Optional.present, so it is sent
        // explicitly in the mutation input. message_details comes from the MessageDetails
        // conversion.
        val input = ContactAgentInput(
            owner_id = Optional.present(messageOwnerId),
            owner_type = Optional.present(messageOwnerClass),
            contact_id = Optional.present(contactId),
            message_details = messageDetails.toMessageDetailsInput(),
            segment_name = Optional.present(segment),
            role = Optional.present(role)
        )

        return GraphqlClient.legacyClient
            .mutation(ContactAgentProfileMutation(input))
            .handleResult { data ->
                data?.contact_agent_profile?.let {
                    // The response is checked first for the result fragment and then for the
                    // errors fragment, so a result wins if both are set. A missing origin_label,
                    // null data, or a payload matching neither fragment all give Success(""), so
                    // callers cannot tell an empty label from no payload.
                    when {
                        it.onContactAgentResult != null -> ApiResult.Success(
                            it.onContactAgentResult.origin_label ?: ""
                        )

                        // Each server error becomes one GraphqlError whose text joins its messages
                        // with newlines, e.g. ["Email invalid", "Too long"] becomes "Email
                        // invalid\nToo long", paired with the raw value of the error's type.
                        it.onContactAgentErrors != null -> ApiResult.Error(it.onContactAgentErrors.errors.map { error ->
                            GraphqlError(error.messages.joinToString("\n"), error.type.rawValue)
                        })

                        else -> ApiResult.Success("")
                    }
                } ?: ApiResult.Success("")
            }
    }

    override suspend fun contactAgents(
        agentsIds: List<String>,
        itemId: String,
        itemType: ContactItemType,
        messageType: ContactMessageType,
        senderName: String,
        senderEmail: String,
        senderPhone: String,
        messageBody: String,
        originLabel: String,
        ccRecipients: String,
        ccSender: Boolean
    ): ApiResult<String> {
        // origin_label, email, item_id and contact_ids are passed directly. Message type, item
        // type, CC list, body and the cc_myself flag are wrapped in Optional.present.
        val input = ProcessRegularContactInput(
            origin_label = originLabel,
            email = senderEmail,
            item_id = itemId,
            contact_ids = agentsIds,
            message_type = Optional.present(messageType),
            item_type = Optional.present(itemType),
            cc_email = Optional.present(ccRecipients),
            message_body = Optional.present(messageBody),
            cc_myself = Optional.present(ccSender)
        )

        // The response data is ignored, so the lambda always produces Success("") and returns no
        // identifier.
        return GraphqlClient.legacyClient.mutation(ContactAgentMutation(input)).handleResult { ApiResult.Success("") }
    }

    override suspend fun contactEcb(
        contactBoxId: String,
        messageFrom: String,
        senderName: String,
        senderPhone: String,
        messageBody: String
    ): ApiResult<String?> {
        // ifEmpty turns an empty string into null, so a blank body, phone or name is sent as an
        // explicit null rather than "". For example, senderPhone "" becomes phone = null.
        val input = ProcessEcbContactInput(
            contact_box_id = contactBoxId,
            message_from = messageFrom,
            message_body = Optional.present(messageBody.ifEmpty { null }),
            phone = Optional.present(senderPhone.ifEmpty { null }),
            name = Optional.present(senderName.ifEmpty { null }),
        )

        // Yields the created record id, or Success(null) when the data or the process_ecb_contact
        // payload is absent.
        return GraphqlClient.legacyClient
            .mutation(ContactEcbMutation(input))
            .handleResult { data ->
                ApiResult.Success(data?.process_ecb_contact?.communication_activity_record_id)
            }
    }

    override suspend fun contactExpert(
        messageOwnerId: String,
        messageOwnerClass: MessageOwnerClass,
        contactId: String,
        deviceFingerprint: String,
        messageDetails: ContactApi.MessageDetails,
        segment: ExpertSegment,
        role: ConnectionRole
    ): ApiResult<String> {
        // Builds the same input shape as contactAgentProfile but sends it through the expert
        // mutation, which returns its payload under contact_expert.
        val input = ContactAgentInput(
            owner_id = Optional.present(messageOwnerId),
            owner_type = Optional.present(messageOwnerClass),
            contact_id = Optional.present(contactId),
            message_details = messageDetails.toMessageDetailsInput(),
            segment_name = Optional.present(segment),
            role = Optional.present(role)
        )

        // Maps the union the same way as contactAgentProfile: a result gives its origin_label or
        // "", errors become GraphqlError values, and anything else gives Success("").
        return GraphqlClient.legacyClient.mutation(ContactExpertMutation(input)).handleResult { data ->
            data?.contact_expert?.let {
                when {
                    it.onContactAgentResult != null -> ApiResult.Success(
                        it.onContactAgentResult.origin_label ?: ""
                    )

                    it.onContactAgentErrors != null -> ApiResult.Error(it.onContactAgentErrors.errors.map { error ->
                        GraphqlError(error.messages.joinToString("\n"), error.type.rawValue)
                    })

                    else -> ApiResult.Success("")
                }
            } ?: ApiResult.Success("")
        }
    }

    override suspend fun contactOpaque(
        ownerId: String,
        ownerType: String,
        name: String,
        email: String,
        phone: String,
        message: String,
        originLabel: String,
        hash: String,
        encodedData: String,
        myAgentInfo: String,
        consumerId: String
    ): ApiResult<String> {
        // The hash argument is sent as authentication_token and encodedData as agent_info. The
        // body, name and phone fields are wrapped in Optional.present.
        val input = ProcessOpaqueContactInput(
            my_agent_info = myAgentInfo,
            origin_label = originLabel,
            consumer_id = consumerId,
            owner_type = ownerType,
            owner_id = ownerId,
            email = email,
            authentication_token = hash,
            message_body = Optional.present(message),
            name = Optional.present(name),
            phone = Optional.present(phone),
            agent_info = Optional.present(encodedData),
        )

        // As with contactAgents, the response is discarded and Success("") is produced.
        return GraphqlClient.legacyClient.mutation(ContactOpaqueMutation(input)).handleResult { ApiResult.Success("") }
    }

    /**
     * The list holds one entry per agents_info element, with null for an element lacking a
     * contact. The whole list is null when the data or agents_info is absent.
     */
    override suspend fun getAgentInfoId(email: String): ApiResult<List<String?>?> {
        return GraphqlClient.legacyClient
            .query(AgentInfoIdQuery(email))
            .handleResult { data ->
                ApiResult.Success(data?.agents_info?.map {
                    it.contact?.id
                })
            }
    }

    /**
     * Any missing link in sale → current_agent_spotlight → id yields Success(null) rather than an
     * error.
     */
    override suspend fun getAgentSpotlight(saleId: String): ApiResult<String?> {
        return GraphqlClient.legacyClient
            .query(AgentSpotlightQuery(saleId))
            .handleResult { data ->
                ApiResult.Success(data?.sale?.current_agent_spotlight?.id)
            }
    }

    override suspend fun getExpertFlags(
        body: String,
        subject: String,
        senderId: String,
        senderName: String,
        senderPhone: String,
        expertsApiUuid: String,
        deviceGuid: String
    ): ApiResult<ContactApi.ExpertFlags?> {
        // senderId is sent in the email field and expertsApiUuid in zesty_uuid. The message and
        // subject are passed directly, and the other fields are wrapped in Optional.present.
        val messageFlagsInput = MessageFlagsInput(
            message = body,
            subject = subject,
            name = Optional.present(senderName),
            email = Optional.present(senderId),
            phone = Optional.present(senderPhone),
            zesty_uuid = Optional.present(expertsApiUuid),
            device_guid = Optional.present(deviceGuid),
        )

        return GraphqlClient.legacyClient
            .query(ExpertsFlagsQuery(messageFlagsInput))
            .handleResult { data ->
                ApiResult.Success(data?.experts_program?.message_flags?.let {
                    ContactApi.ExpertFlags(it)
                })
            }
    }

    override suspend fun getExperts(buildingId: String, saleId: String): ApiResult<ContactApi.Segment?> {
        return GraphqlClient.legacyClient
            .query(ExpertsQuery(buildingId, saleId))
            .handleResult { data ->
                ApiResult.Success(data?.experts_program?.segment?.let {
                    ContactApi.Segment(it)
                })
            }
    }

    override suspend fun getIndustryProfessionalFromSha(sharedListingToken: String): ApiResult<ContactApi.IndustryProfessionalContact?> {
        return GraphqlClient.legacyClient
            .query(SearchIndustryProfessionalQuery(sharedListingToken))
            .handleResult { data ->
                ApiResult.Success(data?.search_industry_professional?.industryProfessionalContact?.let {
                    ContactApi.IndustryProfessionalContact(
                        it
                    )
                })
            }
    }

    /**
     * Returns nothing, so the caller cannot see whether the tracking mutation succeeded.
     */
    override suspend fun trackBuildingExpert(
        eventName: String,
        expertId: String,
        buildingId: Int?,
        saleId: Int?
    ) {
        // The nullable buildingId and saleId are passed positionally to the mutation. The
        // ApiResult built by handleResult is dropped.
        GraphqlClient.legacyClient
            .mutation(
                TrackBuildingExpertMutation(
                    eventName,
                    expertId,
                    buildingId,
                    saleId
                )
            )
            .handleResult { ApiResult.Success(Unit) }
    }
}
