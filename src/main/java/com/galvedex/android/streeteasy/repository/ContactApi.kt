/*
 * Declares the suspend network calls for contacting listing owners, agents and experts, plus the
 * models those calls exchange. Each call returns its outcome wrapped in ApiResult, except
 * trackBuildingExpert, which returns nothing. Most data classes have secondary constructors that
 * turn generated GraphQL query results into app models and replace missing values with defaults.
 * Data flows the other way only through MessageDetails, which becomes the GraphQL
 * MessageDetailsInput. Expert results nest: a Segment holds Experts, each Expert holds a Contact,
 * and each Contact may hold a License.
 */
package com.galvedex.android.streeteasy.repository

import com.apollographql.apollo3.api.Optional
import com.galvedex.android.streeteasy.legacy.graphql.BuildingQuery
import com.galvedex.android.streeteasy.legacy.graphql.ExpertsFlagsQuery
import com.galvedex.android.streeteasy.legacy.graphql.ExpertsQuery
import com.galvedex.android.streeteasy.legacy.graphql.SearchIndustryProfessionalQuery
import com.galvedex.android.streeteasy.legacy.graphql.type.ConnectionRole
import com.galvedex.android.streeteasy.legacy.graphql.type.ContactItemType
import com.galvedex.android.streeteasy.legacy.graphql.type.ContactMessageType
import com.galvedex.android.streeteasy.legacy.graphql.type.ExpertSegment
import com.galvedex.android.streeteasy.legacy.graphql.type.MessageDetailsInput
import com.galvedex.android.streeteasy.legacy.graphql.type.MessageOwnerClass
import com.galvedex.android.streeteasy.legacy.graphql.type.OriginLabel
import com.galvedex.android.streeteasy.utility.ApiResult

/*
 * Network calls related to the contact feature.
 */
interface ContactApi {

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
    ): ApiResult<String>

    /**
     * Unlike the other contact calls, the success value here is nullable, so callers must handle a
     * successful result that carries no string.
     */
    suspend fun contactEcb(
        contactBoxId: String,
        messageFrom: String,
        senderName: String,
        senderPhone: String,
        messageBody: String
    ): ApiResult<String?>

    /**
     * Several agents are contacted in one call through agentsIds, while ccRecipients is a single
     * string rather than a list.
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
        ccSender: Boolean,
    ): ApiResult<String>

    /**
     * Contact an expert
     * @param messageOwnerId Open ECB expert_uuid
     * @param messageOwnerClass Frontend UI class
     * @param contactId Front end UI expert_id
     * @param deviceFingerprint Session or device ID
     * @param segment Segment value passed from the UI
     */
    suspend fun contactExpert(
        messageOwnerId: String,
        messageOwnerClass: MessageOwnerClass,
        contactId: String,
        deviceFingerprint: String,
        messageDetails: MessageDetails,
        segment: ExpertSegment,
        role: ConnectionRole
    ): ApiResult<String>

    /**
     * Reach out from an expert profile
     * @param messageOwnerId Open ECB expert_uuid
     * @param messageOwnerClass Frontend UI class
     * @param contactId Front end UI expert_id
     * @param deviceFingerprint Session or device ID
     * @param segment Segment value passed from the UI
     */
    suspend fun contactAgentProfile(
        messageOwnerId: String,
        messageOwnerClass: MessageOwnerClass,
        contactId: String,
        deviceFingerprint: String,
        messageDetails: MessageDetails,
        segment: ExpertSegment,
        role: ConnectionRole
    ): ApiResult<String>

    /**
     * Analytics tracking for "experts" on the building page
     */
    suspend fun trackBuildingExpert(
        eventName: String,
        expertId: String,
        buildingId: Int? = null,
        saleId: Int? = null,
    )

    /**
     * expertUuid must always be passed, even as null, while originLabel may be left out and
     * defaults to null.
     */
    data class MessageDetails(
        val name: String,
        val email: String,
        val phone: String,
        val subject: String,
        val body: String,
        val expertUuid: String?,
        val originLabel: OriginLabel? = null,
    ) {
        // body is sent as the input's message field. A null expertUuid or originLabel becomes
        // Optional.Absent through presentIfNotNull, so that field is left out of the request
        // instead of being sent as an explicit null.
        fun toMessageDetailsInput() = MessageDetailsInput(
            email = email,
            phone = phone,
            name = name,
            message = body,
            subject = subject,
            experts_api_uuid = Optional.Companion.presentIfNotNull(expertUuid),
            origin_label = Optional.Companion.presentIfNotNull(originLabel),
        )
    }

    /**
     * Holds the two flag rules returned by getExpertFlags.
     */
    data class ExpertFlags(
        val agentFlag: Boolean,
        val rentFlag: Boolean
    ) {
        /**
         * Copies agent_flag and rent_flag from the query result unchanged.
         */
        constructor(
            messageFlags: ExpertsFlagsQuery.Message_flags
        ) : this(messageFlags.agent_flag, messageFlags.rent_flag)
    }

    /**
     * Get message flag rules for a group of experts
     */
    suspend fun getExpertFlags(
        body: String,
        subject: String,
        senderId: String,
        senderName: String,
        senderPhone: String,
        expertsApiUuid: String,
        deviceGuid: String,
    ): ApiResult<ExpertFlags?>

    /**
     * Both the list and each entry in it may be null, so callers must check at two levels.
     */
    suspend fun getAgentInfoId(email: String): ApiResult<List<String?>?>
    suspend fun getAgentSpotlight(saleId: String): ApiResult<String?>
    suspend fun getIndustryProfessionalFromSha(sharedListingToken: String): ApiResult<IndustryProfessionalContact?>

    data class IndustryProfessionalContact(
        val id: String,
        val businessName: String?,
        val businessUrl: String?,
        val displayName: String,
        val email: String,
        val firstName: String,
        val image: String?,
        val phone: String?,
    ) {
        // Only the URL of the image is kept, so a contact with no image ends up with a null image.
        constructor(
            contact: SearchIndustryProfessionalQuery.IndustryProfessionalContact,
        ) : this(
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
     * With every default in place, Expert() yields an empty id and a default Contact, which can
     * serve as a placeholder value.
     */
    data class Expert(
        val id: String = "",
        val contact: Contact = Contact(),
        val recentDealsCount: Int? = null
    ) {
        /**
         * This constructor and the next one map fields the same way; they differ only in which
         * generated query type they accept.
         */
        constructor(
            expert: ExpertsQuery.Expert
        ) : this(expert.id, Contact(expert.contact), expert.recent_deals_count)

        constructor(
            expert: BuildingQuery.Expert
        ) : this(expert.id, Contact(expert.contact), expert.recent_deals_count)
    }

    /**
     * The defaults give an id of "-1" and empty strings, so a default Contact does not look like a
     * real one.
     */
    data class Contact(
        val id: String = "-1",
        val name: String = "",
        val businessName: String = "",
        val email: String = "",
        val photo: String = "",
        val isPro: Boolean = false,
        val license: License? = null
    ) {
        /**
         * A null photo_uri becomes "", and is_pro == true treats a null flag as false. For
         * example, is_pro of null gives isPro = false.
         */
        constructor(
            contact: ExpertsQuery.Contact
        ) : this(
            id = contact.id,
            name = contact.name,
            businessName = contact.business_name,
            email = contact.email,
            photo = contact.photo_uri ?: "",
            isPro = contact.is_pro == true,
            license = contact.license?.let { License(it) }
        )

        /**
         * License has no constructor for BuildingQuery.License, so display_type is passed to its
         * primary constructor instead.
         */
        constructor(
            contact: BuildingQuery.Contact
        ) : this(
            id = contact.id,
            name = contact.name,
            businessName = contact.business_name,
            email = contact.email,
            photo = contact.photo_uri ?: "",
            isPro = contact.is_pro == true,
            license = contact.license?.let { License(it.display_type) }
        )
    }

    data class License(
        val displayType: String?
    ) {
        /**
         * Keeps only display_type from the query's license.
         */
        constructor(
            license: ExpertsQuery.License
        ) : this(
            license.display_type
        )
    }

    data class Segment(
        val segmentName: ExpertSegment?,
        val modelVersion: String,
        val experts: List<Expert>,
        val expertUuid: String?
    ) {
        /**
         * Missing values fall back to defaults. A null model_version becomes "", and a null
         * experts list becomes an empty list, so a segment whose experts are null yields
         * Segment(experts = []). Each expert present goes through Expert(ExpertsQuery.Expert).
         */
        constructor(
            segment: ExpertsQuery.Segment
        ) : this(
            segmentName = segment.segment_name,
            modelVersion = segment.model_version ?: "",
            experts = segment.experts?.map { Expert(it) } ?: emptyList(),
            expertUuid = segment.experts_api_uuid
        )
    }

    /**
     * Both ids are passed as strings, though trackBuildingExpert takes building and sale ids as
     * Int. A successful result may still hold a null Segment.
     */
    suspend fun getExperts(buildingId: String, saleId: String): ApiResult<ContactApi.Segment?>
}
