/*
 * Wraps the contact and expert-matching GraphQL operations, turning each server response into an
 * ApiResult. Each suspend method builds a generated input or query from its parameters, sends it
 * through GraphqlClient.legacyClient (or federatedClient for getExpertsFederated), and maps the
 * response data inside handleResult into a string, a flag pair or one of the nested data classes.
 * The only shared state is the contacts data source: getExperts and getExpertsFederated write the
 * expert segment to it and getExpertsSegmentCached reads it back, so the cached value reflects
 * whichever of those two calls finished most recently. MessageDetails turns form fields into the
 * message-details input that the concierge, expert and agent-profile mutations share.
 */
package com.galvedex.android.streeteasy.flagship.repositories

import com.apollographql.apollo3.api.Optional
import com.galvedex.android.streeteasy.flagship.datasource.contact.ContactsDataSource
import com.galvedex.android.streeteasy.flagship.datasource.contact.ContactsDataSourceCache
import com.galvedex.android.streeteasy.models.PhotoTreatment
import com.galvedex.android.streeteasy.models.federatedPhotoUrl
import com.galvedex.android.streeteasy.legacy.graphql.AgentInfoIdQuery
import com.galvedex.android.streeteasy.legacy.graphql.AgentSpotlightQuery
import com.galvedex.android.streeteasy.legacy.graphql.BuildingDetailsQuery
import com.galvedex.android.streeteasy.legacy.graphql.ContactAgentMutation
import com.galvedex.android.streeteasy.legacy.graphql.ContactAgentProfileMutation
import com.galvedex.android.streeteasy.legacy.graphql.ContactConciergeMutation
import com.galvedex.android.streeteasy.legacy.graphql.ContactEcbMutation
import com.galvedex.android.streeteasy.legacy.graphql.ContactExpertMutation
import com.galvedex.android.streeteasy.legacy.graphql.ContactOpaqueMutation
import com.galvedex.android.streeteasy.legacy.graphql.ExpertsFlagsQuery
import com.galvedex.android.streeteasy.legacy.graphql.ExpertsQuery
import com.galvedex.android.streeteasy.legacy.graphql.SearchIndustryProfessionalQuery
import com.galvedex.android.streeteasy.legacy.graphql.TrackBuildingExpertMutation
import com.galvedex.android.streeteasy.legacy.graphql.type.ConnectionRole
import com.galvedex.android.streeteasy.legacy.graphql.type.ContactAgentInput
import com.galvedex.android.streeteasy.legacy.graphql.type.ContactConciergeInput
import com.galvedex.android.streeteasy.legacy.graphql.type.ContactItemType
import com.galvedex.android.streeteasy.legacy.graphql.type.ContactMessageType
import com.galvedex.android.streeteasy.legacy.graphql.type.ExpertSegment
import com.galvedex.android.streeteasy.legacy.graphql.type.MessageDetailsInput
import com.galvedex.android.streeteasy.legacy.graphql.type.MessageFlagsInput
import com.galvedex.android.streeteasy.legacy.graphql.type.MessageOwnerClass
import com.galvedex.android.streeteasy.legacy.graphql.type.OriginLabel
import com.galvedex.android.streeteasy.legacy.graphql.type.ProcessEcbContactInput
import com.galvedex.android.streeteasy.legacy.graphql.type.ProcessOpaqueContactInput
import com.galvedex.android.streeteasy.legacy.graphql.type.ProcessRegularContactInput
import com.galvedex.android.streeteasy.shared.ApiError
import com.galvedex.android.streeteasy.utility.ApiResult
import com.galvedex.android.streeteasy.utility.handleResult
import com.galvedex.android.streeteasy.remote.graphql.GraphqlClient

/**
 * With no argument, every instance uses ContactsDataSourceCache, so a segment saved through one
 * default instance is the one read through another; passing a different data source isolates the
 * cache.
 */
class ContactRepository(
    private val contactsDataSource: ContactsDataSource = ContactsDataSourceCache
) {

    /**
     * Sends a contact request for one owner and contact, tagged with the expert segment and
     * connection role, and resolves to the origin label the server returns or to a list of server
     * errors.
     */
    suspend fun contactAgentProfile(
        messageOwnerId: String,
        messageOwnerClass: MessageOwnerClass,
        contactId: String,
        deviceFingerprint: String,
        messageDetails: MessageDetails,
        segment: ExpertSegment,
        role: ConnectionRole
    ): ApiResult<String> {
        // Every parameter here is a non-null type, so each presentIfNotNull yields a present value
        // and none of these fields is omitted, even when a string is empty.
        val input = ContactAgentInput(
            owner_id = Optional.presentIfNotNull(messageOwnerId),
            owner_type = Optional.presentIfNotNull(messageOwnerClass),
            contact_id = Optional.presentIfNotNull(contactId),
            consumer_id = Optional.presentIfNotNull(deviceFingerprint),
            message_details = messageDetails.toMessageDetailsInput(),
            segment_name = Optional.presentIfNotNull(segment),
            role = Optional.presentIfNotNull(role)
        )
        // Same input shape and result handling as contactExpert; only the mutation and the
        // response field it reads differ.
        return GraphqlClient.legacyClient.mutation(ContactAgentProfileMutation(input))
            .handleResult {
                // data is null when the response itself is null or has no contact_agent_profile,
                // and that case goes to the else branch.
                val data = it?.contact_agent_profile
                when {
                    // The mutation result is a union. A result branch yields its origin label or
                    // "" when the label is absent, and an error branch becomes one ApiError per
                    // server error with its messages joined by newlines.
                    data?.onContactAgentResult != null -> {
                        return@handleResult ApiResult.Success(data.onContactAgentResult.origin_label ?: "")
                    }
                    data?.onContactAgentErrors != null -> {
                        val errors = data.onContactAgentErrors.errors.map { error ->
                            ApiError(error.messages.joinToString(separator = "\n"), error.type.rawValue)
                        }
                        return@handleResult ApiResult.Error(errors)
                    }
                    else -> {
                        // A response that matches neither union branch gives the same Success("")
                        // as a result branch whose origin label is absent.
                        return@handleResult ApiResult.Success("")
                    }
                }
            }
    }

    /**
     * Sends one regular contact message about a single item to all agents in agentsIds at once.
     */
    suspend fun contactAgents(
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
        ccSender: Boolean?
    ): ApiResult<String> {
        // item_id, contact_ids, email and origin_label are required fields and are passed
        // directly. Of the wrapped fields only cc_myself can be omitted, because ccSender is the
        // only nullable parameter; an empty ccRecipients is still sent as a present "".
        val input = ProcessRegularContactInput(
            item_id = itemId,
            contact_ids = agentsIds,
            email = senderEmail,
            origin_label = originLabel,
            message_type = Optional.presentIfNotNull(messageType),
            item_type = Optional.presentIfNotNull(itemType),
            cc_email = Optional.presentIfNotNull(ccRecipients),
            cc_myself = Optional.presentIfNotNull(ccSender),
            message_body = Optional.presentIfNotNull(messageBody),
            phone = Optional.presentIfNotNull(senderPhone),
            name = Optional.presentIfNotNull(senderName)
        )
        // Any response that handleResult passes through is reported as Success with an empty
        // string; no field of the response is read.
        return GraphqlClient.legacyClient.mutation(ContactAgentMutation(input))
            .handleResult {
                return@handleResult ApiResult.Success("")
            }
    }

    /**
     * Sends the user's message to a concierge for a listing and reports only success or failure,
     * with no data read from the response.
     */
    suspend fun contactConcierge(
        listingId: String?,
        deviceFingerprint: String?,
        messageDetails: MessageDetails
    ): ApiResult<Unit> {
        // Optional.present is used rather than presentIfNotNull, so a null listingId or
        // deviceFingerprint is sent as an explicit null instead of being left out of the input.
        val input = ContactConciergeInput(
            Optional.present(listingId),
            Optional.present(deviceFingerprint),
            messageDetails.toMessageDetailsInput()
        )
        return GraphqlClient.legacyClient.mutation(ContactConciergeMutation(input))
            .handleResult {
                return@handleResult ApiResult.Success(Unit)
            }
    }

    /**
     * Sends a message through a contact box and resolves to the server's communication activity
     * record id.
     */
    suspend fun contactEcb(
        contactBoxId: String,
        messageFrom: String,
        senderName: String,
        senderPhone: String,
        messageBody: String
    ): ApiResult<String> {
        // Unlike the other methods, empty strings are dropped here: takeIf turns "" into null and
        // presentIfNotNull then leaves the field out. For example, senderPhone "" omits phone,
        // while a non-empty phone is sent. contact_box_id and message_from are required and are
        // sent even when empty.
        val input = ProcessEcbContactInput(
            contact_box_id = contactBoxId,
            message_from = messageFrom,
            message_body = Optional.presentIfNotNull(messageBody.takeIf { it.isNotEmpty() }),
            phone = Optional.presentIfNotNull(senderPhone.takeIf { it.isNotEmpty() }),
            name = Optional.presentIfNotNull(senderName.takeIf { it.isNotEmpty() })
        )
        return GraphqlClient.legacyClient.mutation(ContactEcbMutation(input))
            .handleResult {
                // Success may carry a null record id when the response or process_ecb_contact is
                // missing, even though the declared type is ApiResult<String>.
                return@handleResult ApiResult.Success(
                    it?.process_ecb_contact?.communication_activity_record_id
                )
            }
    }

    /**
     * Sends a contact request to an expert with the same ContactAgentInput fields as
     * contactAgentProfile, resolving to the returned origin label or to a list of server errors.
     */
    suspend fun contactExpert(
        messageOwnerId: String,
        messageOwnerClass: MessageOwnerClass,
        contactId: String,
        deviceFingerprint: String,
        messageDetails: MessageDetails,
        segment: ExpertSegment,
        role: ConnectionRole
    ): ApiResult<String> {
        val input = ContactAgentInput(
            owner_id = Optional.presentIfNotNull(messageOwnerId),
            owner_type = Optional.presentIfNotNull(messageOwnerClass),
            contact_id = Optional.presentIfNotNull(contactId),
            consumer_id = Optional.presentIfNotNull(deviceFingerprint),
            message_details = messageDetails.toMessageDetailsInput(),
            segment_name = Optional.presentIfNotNull(segment),
            role = Optional.presentIfNotNull(role)
        )
        return GraphqlClient.legacyClient.mutation(ContactExpertMutation(input))
            .handleResult {
                // The branches below mirror those in contactAgentProfile but read the
                // contact_expert field.
                val data = it?.contact_expert
                when {
                    data?.onContactAgentResult != null -> {
                        return@handleResult ApiResult.Success(data.onContactAgentResult.origin_label ?: "")
                    }
                    data?.onContactAgentErrors != null -> {
                        // Each server error becomes one ApiError. For example, two errors with
                        // messages ["a", "b"] and ["c"] give two ApiErrors with texts "a\nb" and
                        // "c", each carrying its error type's raw value.
                        val errors = data.onContactAgentErrors.errors.map { error ->
                            ApiError(error.messages.joinToString(separator = "\n"), error.type.rawValue)
                        }
                        return@handleResult ApiResult.Error(errors)
                    }
                    else -> {
                        return@handleResult ApiResult.Success("")
                    }
                }
            }
    }

    /**
     * Sends a contact message whose recipient is identified by an owner id and type together with
     * an authentication token and encoded agent data.
     */
    suspend fun contactOpaque(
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
        // hash is sent as authentication_token and encodedData as agent_info. The seven required
        // fields are passed directly, and the four optional ones are always present because every
        // parameter is non-null.
        val input = ProcessOpaqueContactInput(
            my_agent_info = myAgentInfo,
            origin_label = originLabel,
            consumer_id = consumerId,
            owner_type = ownerType,
            owner_id = ownerId,
            email = email,
            authentication_token = hash,
            message_body = Optional.presentIfNotNull(message),
            name = Optional.presentIfNotNull(name),
            phone = Optional.presentIfNotNull(phone),
            agent_info = Optional.presentIfNotNull(encodedData)
        )
        // No response field is read, so the result is Success("") whenever handleResult runs this
        // block.
        return GraphqlClient.legacyClient.mutation(ContactOpaqueMutation(input))
            .handleResult {
                return@handleResult ApiResult.Success("")
            }
    }

    /**
     * Looks up agents by email address and resolves to their contact ids in the order the server
     * returns them.
     */
    suspend fun getAgentInfoId(
        email: String
    ): ApiResult<List<String?>> {
        return GraphqlClient.legacyClient.query(AgentInfoIdQuery(email))
            .handleResult {
                // Each agent maps to its contact id, which may be null. The list itself is null
                // when agents_info is missing.
                return@handleResult ApiResult.Success(
                    it?.agents_info?.map { it.contact?.id }
                )
            }
    }

    /**
     * Resolves to the id of the sale's current agent spotlight, or to Success(null) when the sale
     * or its spotlight is absent.
     */
    suspend fun getAgentSpotlight(
        saleId: String
    ): ApiResult<String?> {
        return GraphqlClient.legacyClient.query(AgentSpotlightQuery(saleId))
            .handleResult {
                return@handleResult ApiResult.Success(
                    it?.sale?.current_agent_spotlight?.id
                )
            }
    }

    /**
     * Asks the experts program which flags apply to a draft message, based on its text and the
     * sender's details.
     */
    suspend fun getExpertFlags(
        body: String,
        subject: String,
        senderId: String?,
        senderName: String?,
        senderPhone: String?,
        expertsApiUuid: String?,
        deviceGuid: String?
    ): ApiResult<ExpertFlags?> {
        // message and subject are required. Each nullable sender field is left out when null.
        // senderId is sent in the email field and expertsApiUuid as zesty_uuid.
        val messageFlagsInput = MessageFlagsInput(
            message = body,
            subject = subject,
            name = Optional.presentIfNotNull(senderName),
            email = Optional.presentIfNotNull(senderId),
            phone = Optional.presentIfNotNull(senderPhone),
            zesty_uuid = Optional.presentIfNotNull(expertsApiUuid),
            device_guid = Optional.presentIfNotNull(deviceGuid)
        )
        return GraphqlClient.legacyClient.query(ExpertsFlagsQuery(messageFlagsInput))
            .handleResult {
                // Null when experts_program or message_flags is absent, so callers get
                // Success(null) rather than default flags.
                return@handleResult ApiResult.Success(
                    it?.experts_program?.message_flags?.let { ExpertFlags(it) }
                )
            }
    }

    /**
     * Fetches the expert segment for a building and sale from the legacy API and caches the result
     * before returning it.
     */
    suspend fun getExperts(
        buildingId: String,
        saleId: String
    ): ApiResult<Segment?> {
        return GraphqlClient.legacyClient.query(
            ExpertsQuery(
                buildingId,
                saleId
            )
        ).handleResult {
            // segment is null when experts_program or its segment is missing.
            val segment = it?.experts_program?.segment?.let { segment -> Segment(segment) }
            // The cache is overwritten even when the response has no segment, so a null result
            // clears any previously cached segment.
            contactsDataSource.saveExpertsSegment(segment)
            return@handleResult ApiResult.Success(segment)
        }
    }

    /**
     * Fetches the expert segment for a sale from the federated API. The federated ExpertsQuery is
     * fully qualified because the legacy ExpertsQuery is imported under the same simple name.
     * GraphqlClient.appUser is passed along with the sale id.
     */
    suspend fun getExpertsFederated(
        saleId: String
    ): ApiResult<Segment?> =
        GraphqlClient
            .federatedClient
            .query(
                com.galvedex.android.streeteasy.federated.graphql.ExpertsQuery(
                    saleId,
                    GraphqlClient.appUser
                )
            ).handleResult {
                // A missing getExpertMatchExpressBySaleId gives a null segment, which is still
                // saved to the cache.
                val segment = it?.getExpertMatchExpressBySaleId?.let { segment -> Segment(segment) }
                // Shares the cache with getExperts; whichever call finishes last decides what
                // getExpertsSegmentCached returns.
                contactsDataSource.saveExpertsSegment(segment)
                return@handleResult ApiResult.Success(segment)
            }

    /**
     * Reads only what getExperts or getExpertsFederated last saved; no network call is made.
     */
    fun getExpertsSegmentCached(): Segment? {
        return contactsDataSource.getExpertsSegment()
    }

    /**
     * Looks up the industry professional linked to a shared listing token, resolving to
     * Success(null) when the search returns no contact.
     */
    suspend fun getIndustryProfessionalFromSha(
        sharedListingToken: String
    ): ApiResult<IndustryProfessionalContact?> {
        return GraphqlClient.legacyClient.query(SearchIndustryProfessionalQuery(sharedListingToken))
            .handleResult {
                return@handleResult ApiResult.Success(
                    it?.search_industry_professional?.industryProfessionalContact?.let { contact ->
                        IndustryProfessionalContact(contact)
                    }
                )
            }
    }

    /**
     * Records an expert-related event against a building or a sale. Both ids default to null, so a
     * caller can supply either one, both or neither.
     */
    suspend fun trackBuildingExpert(
        eventName: String,
        expertId: String,
        buildingId: Int? = null,
        saleId: Int? = null
    ) {
        // The result is discarded, so failures of this tracking mutation are not reported to the
        // caller.
        GraphqlClient.legacyClient.mutation(
            TrackBuildingExpertMutation(
                eventName,
                expertId,
                buildingId,
                saleId
            )
        ).handleResult {
            return@handleResult ApiResult.Success(Unit)
        }
    }

    /**
     * Gives the legacy and federated experts responses one app-side shape, so callers and the
     * cache handle a single type whichever API supplied it.
     */
    data class Segment(
        val segmentName: ExpertSegment?,
        val modelVersion: String,
        val experts: List<Expert>,
        val expertUuid: String?
    ) {
        /**
         * A missing model_version becomes "" and a missing experts list becomes an empty list, so
         * those two fields are never null after this conversion.
         */
        constructor(segment: ExpertsQuery.Segment) : this(
            segmentName = segment.segment_name,
            modelVersion = segment.model_version ?: "",
            experts = segment.experts?.map { Expert(it) } ?: listOf(),
            expertUuid = segment.experts_api_uuid
        )
        /**
         * The federated API gives the segment as a string, which is converted with
         * ExpertSegment.safeValueOf; a null segment is passed as "". Its experts list is
         * non-nullable here and is mapped directly, and uuid becomes expertUuid.
         */
        constructor(data: com.galvedex.android.streeteasy.federated.graphql.ExpertsQuery.GetExpertMatchExpressBySaleId) : this(
            segmentName = ExpertSegment.safeValueOf(data.segment ?: ""),
            modelVersion = data.modelVersion ?: "",
            experts = data.experts.map { Expert(it) },
            expertUuid = data.uuid
        )
    }

    /**
     * The default id "-1" and the empty Contact stand in for values the responses do not supply.
     */
    data class Expert(
        val id: String = "-1",
        val contact: Contact = Contact(),
        val recentDealsCount: Int? = null
    ) {
        /**
         * The legacy experts response and the building details response expose the same field
         * names, so this constructor and the next one copy fields one for one.
         */
        constructor(expert: ExpertsQuery.Expert) : this(
            id = expert.id,
            contact = Contact(expert.contact),
            recentDealsCount = expert.recent_deals_count
        )

        constructor(expert: BuildingDetailsQuery.Expert) : this(
            id = expert.id,
            contact = Contact(expert.contact),
            recentDealsCount = expert.recent_deals_count
        )
        /**
         * The federated id is converted to a string, and a missing id becomes the default "-1".
         * The contact is built from this same expert object because the federated expert carries
         * the contact fields itself. pastDealsCount fills recentDealsCount.
         */
        constructor(experts: com.galvedex.android.streeteasy.federated.graphql.ExpertsQuery.Expert) : this(
            id = experts.expertId?.toString() ?: "-1",
            contact = Contact(experts),
            recentDealsCount = experts.pastDealsCount
        )
    }

    /**
     * Defaults give empty strings, "-1" for id, false for isPro and null for license and userId,
     * so a partly filled response still yields a complete Contact.
     */
    data class Contact(
        val id: String = "-1",
        val name: String = "",
        val businessName: String = "",
        val email: String = "",
        val photo: String = "",
        val isPro: Boolean = false,
        val license: License? = null,
        val userId: String? = null
    ) {
        /**
         * A missing photo_uri becomes "", a missing is_pro becomes false, and license is null
         * whenever the response has none.
         */
        constructor(contact: ExpertsQuery.Contact) : this(
            id = contact.id,
            name = contact.name,
            businessName = contact.business_name,
            email = contact.email,
            photo = contact.photo_uri ?: "",
            isPro = contact.is_pro ?: false,
            license = contact.license?.let { License(it) },
            userId = contact.user_id
        )

        /**
         * The building details contact has no user id field, so userId is always null here, and
         * the license keeps only its display type.
         */
        constructor(contact: BuildingDetailsQuery.Contact) : this(
            id = contact.id,
            name = contact.name,
            businessName = contact.business_name,
            email = contact.email,
            photo = contact.photo_uri ?: "",
            isPro = contact.is_pro ?: false,
            license = contact.license?.let { License(it.display_type) },
            userId = null
        )

        /**
         * Numeric ids are converted to strings, and a missing contact id becomes "-1".
         * businessName comes from the license. The photo is a federated thumbnail URL built from
         * the profile image key, or "" when there is no key. license is set from licenseType, and
         * profileId becomes userId.
         */
        constructor(expert: com.galvedex.android.streeteasy.federated.graphql.ExpertsQuery.Expert) : this(
            id = expert.contactId?.toString() ?: "-1",
            name = expert.name ?: "",
            businessName = expert.license?.businessName ?: "",
            email = expert.email ?: "",
            photo = expert.profileImage?.key?.let { federatedPhotoUrl(it, PhotoTreatment.THUMB) }.orEmpty(),
            isPro = expert.isPro ?: false,
            license = expert.license?.let { License(it.licenseType) },
            userId = expert.profileId?.toString()
        )
    }

    /**
     * Keeps only the license's display type, which may be null.
     */
    data class License(
        val displayType: String?
    ) {
        constructor(license: ExpertsQuery.License) : this(
            displayType = license.display_type
        )
    }

    /**
     * App-side copy of the industry professional search result, with the image reduced to its URL.
     */
    data class IndustryProfessionalContact(
        val id: String,
        val businessName: String?,
        val businessUrl: String?,
        val displayName: String,
        val email: String,
        val firstName: String,
        val image: String?,
        val phone: String?
    ) {
        constructor(contact: SearchIndustryProfessionalQuery.IndustryProfessionalContact) : this(
            id = contact.id,
            businessName = contact.business_name,
            businessUrl = contact.business_url,
            displayName = contact.display_name,
            email = contact.email,
            firstName = contact.first_name,
            image = contact.image?.url,
            phone = contact.phone
        )
    }

    /**
     * Both flags are non-null Booleans copied straight from the response's message_flags.
     */
    data class ExpertFlags(
        val agentFlag: Boolean,
        val rentFlag: Boolean
    ) {
        constructor(messageFlags: ExpertsFlagsQuery.Message_flags) : this(
            agentFlag = messageFlags.agent_flag,
            rentFlag = messageFlags.rent_flag
        )
    }

    /**
     * Holds the user's message form for the concierge, expert and agent-profile mutations. name,
     * email, phone, subject and body are always sent as given, while expertUuid, originLabel and
     * the tour dates are optional.
     */
    data class MessageDetails(
        val name: String,
        val email: String,
        val phone: String,
        val subject: String,
        val body: String,
        val expertUuid: String?,
        val originLabel: OriginLabel?,
        val tourDates: List<TourDate>
    ) {

        /**
         * At most three tour dates are sent, in list order; any beyond the third are dropped. Each
         * date and time that is missing is left out of the input rather than sent as null.
         */
        fun toMessageDetailsInput(): MessageDetailsInput {

            // Example: with two tour dates A and B, tour_date_1 and tour_time_1 come from A, the
            // second pair comes from B, and the third pair is omitted. body is sent as message.
            return MessageDetailsInput(
                tour_date_1 = Optional.presentIfNotNull(tourDates.firstOrNull()?.date),
                tour_time_1 = Optional.presentIfNotNull(tourDates.firstOrNull()?.time),
                tour_date_2 = Optional.presentIfNotNull(tourDates.getOrNull(1)?.date),
                tour_time_2 = Optional.presentIfNotNull(tourDates.getOrNull(1)?.time),
                tour_date_3 = Optional.presentIfNotNull(tourDates.getOrNull(2)?.date),
                tour_time_3 = Optional.presentIfNotNull(tourDates.getOrNull(2)?.time),
                origin_label = Optional.presentIfNotNull(originLabel),
                email = email,
                phone = phone,
                name = name,
                message = body,
                subject = subject,
                experts_api_uuid = Optional.presentIfNotNull(expertUuid)
            )
        }

        /**
         * Both fields are non-null, so every listed tour date fills both its date and time slots.
         */
        data class TourDate(
            val date: String,
            val time: String
        )
    }
}
